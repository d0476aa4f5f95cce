/*
 * Gives typed access to a form layout with three edit texts, a submit button, the containing
 * ConstraintLayout and an included toolbar binding. The constructor fills every field once, and
 * the final fields keep those view references for the binding's lifetime.
 */
package app.databinding;

import android.view.View;

public abstract class FormBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatEditText firstEditText;
    public final androidx.constraintlayout.widget.ConstraintLayout formLayout;
    public final androidx.appcompat.widget.AppCompatEditText secondEditText;
    public final androidx.appcompat.widget.AppCompatEditText thirdEditText;
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    /**
     * Views inside the included toolbar layout are reached through this nested binding, not
     * through fields of this class.
     */
    public final ToolbarBindingBase toolbarInclude;

    protected FormBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatEditText firstEditText, androidx.constraintlayout.widget.ConstraintLayout formLayout, androidx.appcompat.widget.AppCompatEditText secondEditText, androidx.appcompat.widget.AppCompatEditText thirdEditText, androidx.appcompat.widget.AppCompatButton submitButton, ToolbarBindingBase toolbarInclude) {
        super(bindingComponent, root, localFieldCount);
        this.firstEditText = firstEditText;
        this.formLayout = formLayout;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.submitButton = submitButton;
        this.toolbarInclude = toolbarInclude;
    }
}
