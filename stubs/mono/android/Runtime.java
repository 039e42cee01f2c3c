// Stand-in for the Mono runtime and the app's managed code: binds the natives that __md_methods lists
// (through stubs/monostub.c), and records and prints each managed call.
package mono.android;

public class Runtime
{
	// Each call: managed type, handler, receiver, arguments
	public static final java.util.List<java.util.List<Object>> calls = new java.util.Vector<> ();
	static final java.util.List<String[]> handlers = new java.util.Vector<> ();

	static {
		System.loadLibrary ("monostub");
	}

	public static synchronized void register (String managedType, Class javaClass, String methods)
	{
		for (String line : methods.split ("\n")) {
			String[] m = line.split (":");
			handlers.add (new String[] { managedType, m[2] });
			bind (javaClass, m[0], m[1], handlers.size () - 1, m[1].split (";").length - 1);
		}
	}

	static native void bind (Class javaClass, String name, String signature, int slot, int argc);

	/**
	 * Unlike Mono's runtime, which runs the managed handler, this stub only records the call, with
	 * at most two arguments.
	 */
	static void call (int slot, int argc, Object self, Object a, Object b)
	{
		String[] h = handlers.get (slot);
		record (h[0], h[1], self, java.util.Arrays.asList (a, b).subList (0, argc));
	}

	static void record (String managedType, String name, Object self, java.util.List<Object> args)
	{
		calls.add (java.util.Arrays.asList (managedType, name, self, args));
		System.out.println (managedType + " " + name + " " + args);
	}
}
