// Stand-in for Mono.Android's IGCUserPeer: the two methods that the wrappers override.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
