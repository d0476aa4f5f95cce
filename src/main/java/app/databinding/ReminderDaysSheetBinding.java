/*
 * Exposes the input field, title, save button and root of the reminder-days sheet, and inflates
 * that sheet's layout into a new binding. The two-argument inflate does the work; the one-argument
 * form passes null as the binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.com.chefaa.R;

public abstract class ReminderDaysSheetBinding extends androidx.databinding.ViewDataBinding {

    public final EditText inputField;
    public final ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatButton saveButton;
    public final android.widget.TextView titleText;

    protected ReminderDaysSheetBinding(final Object _bindingComponent, final View _root
            , final int _localFieldCount
            , final android.widget.TextView titleText
            , final ConstraintLayout rootLayout
            , final EditText inputField
            , final androidx.appcompat.widget.AppCompatButton saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
        this.titleText = titleText;
    }

    public static ReminderDaysSheetBinding inflate(
            final LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ReminderDaysSheetBinding inflate(
            final LayoutInflater inflater, final Object bindingComponent) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // returned binding's root view to a container itself.
        return (ReminderDaysSheetBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.reminders_days_input_sheet, null, false, bindingComponent);
    }

}
