/*
 * Makes a BoxRenderer view whose drawing is done by managed code. The three constructors follow
 * the usual view constructor overloads. Each one calls the matching base constructor first, then
 * activates the managed peer with the same arguments. The draw override hands the canvas straight
 * to the managed handler without calling the base drawing itself.
 */
package ralverix;

public class CircleBoxRenderer
	extends crc643f46942d9dd1fff9.BoxRenderer
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	// Binds the Java callbacks to their managed handlers in the Mono runtime.
	static {
		__md_methods = 
			"n_draw:(Landroid/graphics/Canvas;)V:GetDraw_Landroid_graphics_Canvas_Handler\n" +
			"";
		mono.android.Runtime.register ("MGApp.Droid.Render.CircleBoxRenderer, MGApp.Droid", CircleBoxRenderer.class, __md_methods);
	}


	public CircleBoxRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyle)
	{
		super (context, attrs, defStyle);
		// The signature string lists assembly-qualified managed types joined by colons, and its
		// order must match the argument array. For example, defStyle is boxed to Integer in the
		// array and pairs with System.Int32.
		if (getClass () == CircleBoxRenderer.class)
			mono.android.TypeManager.Activate ("MGApp.Droid.Render.CircleBoxRenderer, MGApp.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyle });
	}


	public CircleBoxRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		// Two types are listed here, pairing the context and attribute set in the same order as
		// the array.
		if (getClass () == CircleBoxRenderer.class)
			mono.android.TypeManager.Activate ("MGApp.Droid.Render.CircleBoxRenderer, MGApp.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public CircleBoxRenderer (android.content.Context context)
	{
		super (context);
		// With a single argument, the signature names only the context type.
		if (getClass () == CircleBoxRenderer.class)
			mono.android.TypeManager.Activate ("MGApp.Droid.Render.CircleBoxRenderer, MGApp.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	@Override
	public void draw (android.graphics.Canvas canvas)
	{
		// Whatever drawing appears on the canvas comes from the managed handler, since no super
		// call is made here.
		n_draw (canvas);
	}

	private native void n_draw (android.graphics.Canvas canvas);

	/**
	 * Objects kept alive for the managed side are held here; the list is created only on the first
	 * add and is emptied on clear.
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
