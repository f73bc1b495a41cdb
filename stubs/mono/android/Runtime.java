// Stand-in for the Xamarin.Android runtime's Runtime: binds each peer's n_ methods with JNI
// RegisterNatives (monodroid.c) and passes each call on to the managed peer's method of the same name.
package mono.android;

public class Runtime
{
	static final java.util.Map<java.lang.String, java.lang.Class> types = new java.util.concurrent.ConcurrentHashMap<> ();
	private static final java.lang.StackWalker walker = java.lang.StackWalker.getInstance (java.lang.StackWalker.Option.RETAIN_CLASS_REFERENCE);

	static {
		java.lang.System.loadLibrary ("monodroid");
	}

	private static native void bind (java.lang.Class nativeClass, java.lang.String name, java.lang.String signature, java.lang.String shape);

	public static void register (java.lang.String managedType, java.lang.Class nativeClass, java.lang.String methods)
	{
		for (java.lang.String line : methods.split ("\n")) {
			if (line.isEmpty ())
				continue;
			java.lang.String[] parts = line.split (":");
			bind (nativeClass, parts [0], parts [1], parts [1].replaceAll ("L[^;]*;", "L"));
		}
		types.put (managedType, nativeClass);
	}

	// Called by monodroid.c's trampolines, with the unused arguments null.
	static java.lang.Object call (java.lang.Object self, java.lang.Object a, java.lang.Object b, java.lang.Object c) throws java.lang.Throwable
	{
		java.lang.StackWalker.StackFrame frame = walker.walk (s -> s.filter (java.lang.StackWalker.StackFrame::isNativeMethod).findFirst ()).get ();
		java.lang.Class[] parameters = frame.getMethodType ().parameterArray ();
		java.lang.Object managed = TypeManager.peers.get (self);
		java.lang.reflect.Method method = managed.getClass ().getMethod (frame.getMethodName ().substring (2), parameters);
		method.setAccessible (true);
		try {
			return method.invoke (managed, java.util.Arrays.copyOf (new java.lang.Object[] { a, b, c }, parameters.length));
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw e.getCause ();
		}
	}
}
