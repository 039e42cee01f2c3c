/*
 * Checks that each Java wrapper method hands its exact arguments to the managed handler it names,
 * by reading the records in mono.android.Runtime.calls through Example.push and Example.args. The
 * last two tests cover peer activation by the constructors and the references a peer keeps alive.
 */
import static org.junit.Assert.*;

@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class WrappersTest
{
	android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication ();

	@org.junit.Test
	public void pushIntentReachesHandleIntent () throws Exception
	{
		var push = new android.content.Intent ("com.google.android.c2dm.intent.RECEIVE").putExtra ("k", "v");
		Example.push (app, push);
		// Intent does not override equals, so this holds only if the handler got the very same
		// intent object.
		assertEquals (java.util.List.of (push), Example.args ("GetHandleIntent"));
	}

	@org.junit.Test
	public void newTokenReachesOnNewToken ()
	{
		new caldefen.MyFirebaseMessaging ().onNewToken ("token");
		assertEquals (java.util.List.of ("token"), Example.args ("GetOnNewToken"));
	}

	@org.junit.Test
	public void messageReachesOnMessageReceived ()
	{
		var message = new com.google.firebase.messaging.RemoteMessage (new android.os.Bundle ());
		new caldefen.MyFirebaseMessaging ().onMessageReceived (message);
		assertEquals (java.util.List.of (message), Example.args ("GetOnMessageReceived"));
	}

	@org.junit.Test
	public void downloadCompleteReachesOnReceive ()
	{
		var done = new android.content.Intent (android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE);
		app.sendBroadcast (done);
		org.robolectric.shadows.ShadowLooper.idleMainLooper ();
		// The receiver is expected to get the application's base context, not the application
		// itself, as its context argument.
		assertEquals (java.util.List.of (app.getBaseContext (), done), Example.args ("GetOnReceive"));
	}

	@org.junit.Test
	public void drawReachesDraw ()
	{
		var canvas = new android.graphics.Canvas ();
		new ralverix.CircleBoxRenderer (app).draw (canvas);
		assertEquals (java.util.List.of (canvas), Example.args ("GetDraw"));
	}

	static Object calls (Object peer)
	{
		// Matches the receiver by identity, so only calls made on that very object are returned.
		return mono.android.Runtime.calls.stream ().filter (c -> c.get (2) == peer).collect (java.util.stream.Collectors.toList ());
	}

	static void assertActivated (Object peer, String type, String typeList, Object... args)
	{
		// Exactly one record may exist for the peer: its activation, with the type list after
		// "Activate " and the constructor arguments in order.
		assertEquals (java.util.List.of (java.util.List.of (type, "Activate " + typeList, peer, java.util.List.of (args))), calls (peer));
	}

	@org.junit.Test
	public void exactClassActivatesItsPeerOnce ()
	{
		var attrs = org.robolectric.Robolectric.buildAttributeSet ().build ();
		// Type lists join managed type names with colons, one per constructor argument, and the
		// TypeManager stub checks that count against the arguments. For example, both names two
		// types for the two arguments app and attrs.
		String type = "MGApp.Droid.Render.CircleBoxRenderer, MGApp.Droid", context = "Android.Content.Context, Mono.Android", both = context + ":Android.Util.IAttributeSet, Mono.Android";
		assertActivated (new minonix.DownloadReceiver (), "MGApp.Droid.Utils.DownloadReceiver, MGApp.Droid", "");
		assertActivated (new caldefen.MyFirebaseMessaging (), "MGApp.Droid.Firebase.MyFirebaseMessaging, MGApp.Droid", "");
		assertActivated (new ralverix.CircleBoxRenderer (app), type, context, app);
		assertActivated (new ralverix.CircleBoxRenderer (app, attrs), type, both, app, attrs);
		assertActivated (new ralverix.CircleBoxRenderer (app, attrs, 0), type, both + ":System.Int32, mscorlib", app, attrs, 0);
		// An anonymous subclass is expected to record no activation at all.
		assertEquals (java.util.List.of (), calls (new minonix.DownloadReceiver () {}));
	}

	@org.junit.Test
	public void referencesLiveUntilCleared ()
	{
		var peer = new minonix.DownloadReceiver ();
		peer.monodroidClearReferences ();
		Object held = new Object ();
		var ref = new java.lang.ref.WeakReference<> (held);
		peer.monodroidAddReference (held);
		// Dropping the local leaves the peer's reference as the only strong one, so the object
		// must survive this collection and be freed only after the clear.
		held = null;
		System.gc ();
		assertNotNull (ref.get ());
		peer.monodroidClearReferences ();
		System.gc ();
		assertNull (ref.get ());
	}
}
