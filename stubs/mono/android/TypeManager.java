// Stand-in for the Xamarin.Android runtime's TypeManager: activates the managed peer of a Java peer.
// The managed side is the caller's: it hands in, per Java peer class, a factory taking the
// constructor's arguments.
package mono.android;

public class TypeManager
{
	public static final java.util.Map<java.lang.Class, java.util.function.Function<java.lang.Object[], java.lang.Object>> factories = new java.util.concurrent.ConcurrentHashMap<> ();
	static final java.util.Map<java.lang.Object, java.lang.Object> peers = java.util.Collections.synchronizedMap (new java.util.WeakHashMap<> ());

	public static void Activate (java.lang.String typeName, java.lang.String sig, java.lang.Object instance, java.lang.Object[] parameterList)
	{
		java.lang.Class type = java.util.Objects.requireNonNull (Runtime.types.get (typeName), typeName);
		peers.put (instance, java.util.Objects.requireNonNull (factories.get (type), typeName).apply (parameterList));
	}
}
