/*
 * Abstract binding for a layout that combines a CenteredTitleToolbar, an edit text, a plain
 * button, positive and negative Material buttons, four icons, three constraint layouts, three
 * AppCompat texts and an error text. The constructor hands its first three arguments to
 * ViewDataBinding, then stores the sixteen views in final fields in parameter order. No data
 * variable or setter is declared, so text and listeners are set by code holding the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class SearchToolbarBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    public final CenteredTitleToolbar toolbar;
    public final AppCompatEditText editText;
    public final ConstraintLayout layout;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    public final ConstraintLayout innerLayout;
    public final ConstraintLayout outerLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView hintText;
    /**
     * errorText is a plain TextView, unlike the AppCompatTextView fields above, so only TextView
     * methods are guaranteed on it.
     */
    public final TextView errorText;

    /**
     * Four AppCompatImageView parameters sit together, as do three ConstraintLayout and three
     * AppCompatTextView ones. Same-typed arguments can be swapped without a compile error, so
     * callers must keep the declared order.
     */
    protected SearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button,
                                   MaterialButton positiveButton, MaterialButton negativeButton,
                                   CenteredTitleToolbar toolbar, AppCompatEditText editText,
                                   ConstraintLayout layout, AppCompatImageView iconOne,
                                   AppCompatImageView iconTwo, AppCompatImageView iconThree,
                                   AppCompatImageView iconFour, ConstraintLayout innerLayout,
                                   ConstraintLayout outerLayout, AppCompatTextView titleText,
                                   AppCompatTextView subtitleText, AppCompatTextView hintText, TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.toolbar = toolbar;
        this.editText = editText;
        this.layout = layout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.innerLayout = innerLayout;
        this.outerLayout = outerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.errorText = errorText;
    }

}
