// Stand-in for Xamarin.Forms's generated Java side of its box renderer: a plain View.
package crc643f46942d9dd1fff9;

/**
 * Its constructors activate no managed peer, unlike Xamarin.Forms's BoxRenderer, whose
 * constructors call TypeManager.Activate.
 */
public class BoxRenderer extends android.view.View
{
	public BoxRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyle)
	{
		super (context, attrs, defStyle);
	}

	public BoxRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
	}

	public BoxRenderer (android.content.Context context)
	{
		super (context);
	}
}
