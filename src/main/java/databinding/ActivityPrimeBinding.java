/*
 * Binding base for a layout whose one bound view is a fragment container; generated subclasses
 * pass that view in, and it is exposed as a final field.
 */
package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/** Binding of layout activity_prime (PrimeA): the prime navigation host. */
public abstract class ActivityPrimeBinding extends ViewDataBinding {
    public final FragmentContainerView container;

    protected ActivityPrimeBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
