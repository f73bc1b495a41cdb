// Stand-in for the Xamarin.Android runtime's IGCUserPeer: the two methods by which its GC bridge keeps
// a peer's referenced objects alive.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
