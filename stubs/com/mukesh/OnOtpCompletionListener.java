// Stand-in for the OtpView library's listener interface: the one method its implementor is called by.
package com.mukesh;

public interface OnOtpCompletionListener
{
	void onOtpCompleted (java.lang.String otp);
}
