/*
 * A ClickableSpan whose click handling and text styling run in a managed Mono type. Of its two
 * constructors, the five-argument one passes its context, two ints, a text view and a string to
 * that type when activating.
 */
package elnedex;

public class MyClickableSpan
	extends android.text.style.ClickableSpan
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onClick:(Landroid/view/View;)V:GetOnClick_Landroid_view_View_Handler\n" +
			"n_updateDrawState:(Landroid/text/TextPaint;)V:GetUpdateDrawState_Landroid_text_TextPaint_Handler\n" +
			"";
		mono.android.Runtime.register ("EventApp.Adapter.Common.MyClickableSpan, EventApp", MyClickableSpan.class, __md_methods);
	}


	public MyClickableSpan ()
	{
		super ();
		if (getClass () == MyClickableSpan.class) {
			mono.android.TypeManager.Activate ("EventApp.Adapter.Common.MyClickableSpan, EventApp", "", this, new java.lang.Object[] {  });
		}
	}


	/**
	 * The signature string names each managed parameter type in the same order as the object
	 * array, so the two must stay in step.
	 */
	public MyClickableSpan (android.content.Context context, int firstValue, int secondValue, android.widget.TextView textView, java.lang.String text)
	{
		super ();
		if (getClass () == MyClickableSpan.class) {
			mono.android.TypeManager.Activate ("EventApp.Adapter.Common.MyClickableSpan, EventApp", "Android.Content.Context, Mono.Android:System.Int32, mscorlib:System.Int32, mscorlib:Android.Widget.TextView, Mono.Android:System.String, mscorlib", this, new java.lang.Object[] { context, firstValue, secondValue, textView, text });
		}
	}

	@Override
	public void onClick (android.view.View view)
	{
		n_onClick (view);
	}

	private native void n_onClick (android.view.View view);


	/**
	 * Android calls this before drawing the span's text, letting the managed side set colour or
	 * underline on paint.
	 */
	@Override
	public void updateDrawState (android.text.TextPaint paint)
	{
		n_updateDrawState (paint);
	}

	private native void n_updateDrawState (android.text.TextPaint paint);

	/**
	 * The list is created on the first added reference. Clearing it before then does nothing.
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
