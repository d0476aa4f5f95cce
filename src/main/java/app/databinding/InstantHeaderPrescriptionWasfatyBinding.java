/*
 * Holds final references to one row's root ConstraintLayout, icon and two text views. Subclass
 * constructors pass in the views they locate, and the fields are never reassigned.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * One address row: icon, title and address text inside a ConstraintLayout. No variables are
 * declared.
 */
public abstract class InstantHeaderPrescriptionWasfatyBinding extends ViewDataBinding {
    public final ConstraintLayout addressLayout;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView addressText;

    /**
     * titleText and addressText share a type, so swapping them at a call site still compiles but
     * fills the wrong fields.
     */
    protected InstantHeaderPrescriptionWasfatyBinding(Object obj, View view, int i, ConstraintLayout addressLayout, AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView addressText) {
        super(obj, view, i);
        this.addressLayout = addressLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.addressText = addressText;
    }
}
