// The start (`mvn -q test -Dtest=Example`): the host's part, under Robolectric.
@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class Example
{
	// Drives each wrapper entry point once, as a host would, and only checks at the end that the
	// push reached its handler.
	@org.junit.Test
	public void run () throws Exception
	{
		var app = org.robolectric.RuntimeEnvironment.getApplication ();
		// The intent goes through Firebase's own broadcast processor, so it reaches the service
		// only through the manifest lookup in push.
		push (app, new android.content.Intent ("com.google.android.c2dm.intent.RECEIVE").putExtra ("message", "hello"));
		var service = new caldefen.MyFirebaseMessaging ();
		service.onNewToken ("token-1");
		service.onMessageReceived (new com.google.firebase.messaging.RemoteMessage (new android.os.Bundle ()));
		// The broadcast is only queued here; idling the main looper is what runs onReceive on the
		// receiver for this action.
		app.sendBroadcast (new android.content.Intent (android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra (android.app.DownloadManager.EXTRA_DOWNLOAD_ID, 42L));
		org.robolectric.shadows.ShadowLooper.idleMainLooper ();
		new ralverix.CircleBoxRenderer (app).draw (new android.graphics.Canvas (android.graphics.Bitmap.createBitmap (9, 9, android.graphics.Bitmap.Config.ARGB_8888)));
		args ("GetHandleIntent");
	}

	// Android starts the service that the manifest declares for Firebase's intent
	static void push (android.app.Application app, android.content.Intent push) throws Exception
	{
		new com.google.firebase.messaging.FcmBroadcastProcessor (app).process (push);
		// This is the intent that the processor passed to startService, so push needs a service to
		// have been started.
		android.content.Intent start = org.robolectric.Shadows.shadowOf (app).getNextStartedService ();
		// Every manifest service whose filter lists that action is created and given one start
		// command, with flags 0 and start id 1.
		for (org.robolectric.manifest.ServiceData s : new org.robolectric.manifest.AndroidManifest (java.nio.file.Path.of ("src/main/AndroidManifest.xml"), null, null).getServices ())
			if (s.getActions ().contains (start.getAction ()))
				org.robolectric.Robolectric.buildService ((Class<android.app.Service>) Class.forName (s.getName ()), start).create ().startCommand (0, 1);
	}

	// The arguments of the first call to that handler, waited for up to five seconds
	static java.util.List<Object> args (String handler)
	{
		// 100 rounds of 50 ms make the five seconds. Each round scans a copy, so calls added
		// meanwhile don't disturb the loop. The handler name is matched by prefix, and the
		// argument list of the earliest match is returned.
		for (int i = 0; i < 100; i++, java.util.concurrent.locks.LockSupport.parkNanos (50000000))
			for (java.util.List<Object> c : new java.util.ArrayList<> (mono.android.Runtime.calls))
				if (c.get (1).toString ().startsWith (handler))
					return (java.util.List<Object>) c.get (3);
		throw new AssertionError (handler);
	}
}
