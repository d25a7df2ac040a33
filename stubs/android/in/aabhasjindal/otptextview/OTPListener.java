// Stands in for the OTP view library's listener (in.aabhasjindal.otptextview, not served here).
package in.aabhasjindal.otptextview;

public interface OTPListener {
    /** The typed code changed. */
    void onInteractionListener();

    /** The code has all its digits. */
    void onOTPComplete(String otp);
}
