/*
 * Connects the Java OTP completion listener to a managed .NET implementation. Loading the class
 * registers its method table with the Mono runtime, construction activates the managed peer, and
 * each onOtpCompleted call is forwarded to a native method.
 */
package mono.com.mukesh;

public class OnOtpCompletionListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.mukesh.OnOtpCompletionListener
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onOtpCompleted:(Ljava/lang/String;)V:GetOnOtpCompleted_Ljava_lang_String_Handler:Mukesh.IOnOtpCompletionListenerInvoker, MukeshSolanki.OtpView\n" +
			"";
		mono.android.Runtime.register ("Mukesh.IOnOtpCompletionListenerImplementor, MukeshSolanki.OtpView",
				OnOtpCompletionListenerImplementor.class, __md_methods);
	}
	/**
	 * Activation runs only when this exact class is instantiated, not a subclass.
	 */
	public OnOtpCompletionListenerImplementor () { super (); if (getClass () == OnOtpCompletionListenerImplementor.class) mono.android.TypeManager.Activate ("Mukesh.IOnOtpCompletionListenerImplementor, MukeshSolanki.OtpView", "", this, new java.lang.Object[] { });	}
	public void onOtpCompleted (java.lang.String otp)
	{
		n_onOtpCompleted (otp);
	}
	private native void n_onOtpCompleted (java.lang.String otp);
	/**
	 * Keeps added objects reachable from Java; it is created on the first add and emptied but kept
	 * on clear.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
