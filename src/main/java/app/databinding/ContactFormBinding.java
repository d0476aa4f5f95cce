/*
 * Keeps typed references to a form's title, message input, hint, counter, error text, submit
 * button and resend action. The two getters expose the subtitle and resend views under other
 * names, so a second screen can drive the same views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContactFormBinding extends ViewDataBinding {
    public final TextView titleText;
    public final EditText messageEditText;
    /**
     * getPhoneTextView returns this same object. A change made through either name shows on one
     * view.
     */
    public final TextView subtitleText;
    public final TextView hintText;
    public final TextView counterText;
    public final TextView errorText;
    public final AppCompatButton submitButton;
    public final AppCompatTextView resendCode;

    /**
     * Arguments map to fields in the same order and with the same names. Swapping two TextView
     * arguments would still compile but would wire the wrong views.
     */
    protected ContactFormBinding(Object obj, View view, int i, TextView titleText, EditText messageEditText, TextView subtitleText, TextView hintText, TextView counterText, TextView errorText, AppCompatButton submitButton, AppCompatTextView resendCode) {
        super(obj, view, i);
        this.titleText = titleText;
        this.messageEditText = messageEditText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.counterText = counterText;
        this.errorText = errorText;
        this.submitButton = submitButton;
        this.resendCode = resendCode;
    }

    /** The phone-verification screen's names for its views: the phone line and the resend action. */
    public TextView getPhoneTextView() { return subtitleText; }
    /**
     * Returns the field itself, not a copy.
     */
    public AppCompatTextView getResendButton() { return resendCode; }
}
