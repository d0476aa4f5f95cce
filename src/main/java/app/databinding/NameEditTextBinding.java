/*
 * Exposes a custom RxNameEditText and its label TextView, both final and assigned once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.dorleza.customers.ui.views.rxeditText.RxNameEditText;

public abstract class NameEditTextBinding extends androidx.databinding.ViewDataBinding {

    public final RxNameEditText nameEditText;
    public final TextView nameLabelView;

    protected NameEditTextBinding(Object bindingComponent, View root, int localFieldCount, RxNameEditText nameEditText, TextView nameLabelView) {
        super(bindingComponent, root, localFieldCount);
        this.nameEditText = nameEditText;
        this.nameLabelView = nameLabelView;
    }
}
