/*
 * Holds an alert icon and a text view, fixed at construction, plus label and selected values that
 * a subclass stores through the two abstract setters.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.com.chefaa.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;

/** Base of PrescriptionAlertBinding: the views it takes from its layout, by id. */
public abstract class NeedPrescriptionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivAlert;
    @NonNull
    public final AppCompatTextView textView;

    /**
     * Both values start null until a setter implementation writes them. selected is a boxed
     * Boolean, so it can hold null as well as true and false.
     */
    @Nullable
    protected String label;
    @Nullable
    protected Boolean selected;
    protected NeedPrescriptionBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView ivAlert
            , AppCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.ivAlert = ivAlert;
        this.textView = textView;
    }

    public abstract void setLabel(String label);
    public abstract void setSelected(Boolean selected);
}
