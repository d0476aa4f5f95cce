/*
 * Base binding for a bottom sheet layout with two buttons, two icons and two text views. A
 * subclass finds the views and passes them to the constructor, which stores each in a public final
 * field. The bindingComponent, root and local field count go to ViewDataBinding unchanged. Nothing
 * here reads or changes the views after construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AddressAwayBottomSheetLayoutBinding extends ViewDataBinding {

    /**
     * Primary and secondary differ only by name and argument position; this class gives them no
     * different behaviour.
     */
    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    /**
     * Each pair shares a type, so a swap inside a pair still compiles. Keep primary before
     * secondary and first before second.
     */
    protected AddressAwayBottomSheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 MaterialButton primaryButton, MaterialButton secondaryButton,
                                 AppCompatImageView firstIcon, AppCompatImageView secondIcon,
                                 AppCompatTextView firstText, AppCompatTextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
