/*
 * Bridges Firebase Cloud Messaging callbacks to a managed Mono type. Each overridden callback
 * passes its argument unchanged to a private native method. The static block binds those native
 * methods to managed handlers when the class loads. The reference list keeps Java objects alive
 * for the managed peer until it is cleared.
 */
package caldefen;

public class MyFirebaseMessaging
	extends com.google.firebase.messaging.FirebaseMessagingService
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	// Binds the Java callbacks to their managed handlers in the Mono runtime.
	static {
		// Each newline-ended entry holds the native method name, its JNI signature and the managed
		// handler getter, separated by colons; the empty string only closes the concatenation.
		__md_methods = 
			"n_onNewToken:(Ljava/lang/String;)V:GetOnNewToken_Ljava_lang_String_Handler\n" +
			"n_onMessageReceived:(Lcom/google/firebase/messaging/RemoteMessage;)V:GetOnMessageReceived_Lcom_google_firebase_messaging_RemoteMessage_Handler\n" +
			"n_handleIntent:(Landroid/content/Intent;)V:GetHandleIntent_Landroid_content_Intent_Handler\n" +
			"";
		// Running this in the static block ensures the bindings exist before any instance can
		// reach a native call.
		mono.android.Runtime.register ("MGApp.Droid.Firebase.MyFirebaseMessaging, MGApp.Droid", MyFirebaseMessaging.class, __md_methods);
	}


	public MyFirebaseMessaging ()
	{
		super ();
		// Activation happens here only when the runtime class is exactly this one, so a subclass
		// can activate with its own managed type; the empty signature string selects the
		// parameterless managed constructor.
		if (getClass () == MyFirebaseMessaging.class)
			mono.android.TypeManager.Activate ("MGApp.Droid.Firebase.MyFirebaseMessaging, MGApp.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onNewToken (java.lang.String token)
	{
		n_onNewToken (token);
	}

	private native void n_onNewToken (java.lang.String token);


	@Override
	public void onMessageReceived (com.google.firebase.messaging.RemoteMessage message)
	{
		n_onMessageReceived (message);
	}

	private native void n_onMessageReceived (com.google.firebase.messaging.RemoteMessage message);


	@Override
	public void handleIntent (android.content.Intent intent)
	{
		n_handleIntent (intent);
	}

	private native void n_handleIntent (android.content.Intent intent);

	/**
	 * The list is created only on the first added reference and holds each object strongly so the
	 * Java collector keeps it.
	 */
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// The null check lets clearing run safely before anything was added; clearing keeps the
		// list for reuse.
		if (refList != null)
			refList.clear ();
	}
}
