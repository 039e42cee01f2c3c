// Stand-in for the Mono runtime's TypeManager: records the managed peer that Activate creates.
package mono.android;

public class TypeManager
{
	public static void Activate (String typeName, String typeList, Object instance, Object[] args)
	{
		if ((typeList.isEmpty () ? 0 : typeList.split (":").length) != args.length)
			throw new IllegalArgumentException (typeList);
		// No managed object is created, unlike Mono's TypeManager.
		Runtime.record (typeName, "Activate " + typeList, instance, java.util.Arrays.asList (args));
	}
}
