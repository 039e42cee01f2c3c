/*
 * Relays broadcast deliveries to a managed receiver. The override of onReceive passes the context
 * and intent unchanged to a native method that is bound to its managed handler when the class
 * loads.
 */
package minonix;

public class DownloadReceiver
	extends android.content.BroadcastReceiver
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	// Binds the Java callbacks to their managed handlers in the Mono runtime.
	static {
		__md_methods = 
			"n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n" +
			"";
		// Registration must happen before the first broadcast reaches the native method.
		mono.android.Runtime.register ("MGApp.Droid.Utils.DownloadReceiver, MGApp.Droid", DownloadReceiver.class, __md_methods);
	}


	public DownloadReceiver ()
	{
		super ();
		// Only an exact instance of this class activates its managed peer here, with no
		// constructor arguments.
		if (getClass () == DownloadReceiver.class)
			mono.android.TypeManager.Activate ("MGApp.Droid.Utils.DownloadReceiver, MGApp.Droid", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onReceive (android.content.Context context, android.content.Intent intent)
	{
		n_onReceive (context, intent);
	}

	private native void n_onReceive (android.content.Context context, android.content.Intent intent);

	/**
	 * The list is filled lazily and holds objects strongly until it is cleared.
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
		if (refList != null)
			refList.clear ();
	}
}
