/*
 * Wires the two click targets of an authentication-choice screen to an AuthTypesF instance. The
 * constructor creates two ViewClickListener objects carrying ids 2 and 1. executeBindings attaches
 * them to actionButton and labelOne only when bit 0x2 is set, which invalidateAll does. A click
 * comes back through onItemClick, which reads mAuthType at that moment. setAuthTypes therefore
 * changes the target without rewiring the listeners. No data values are bound.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.com.chefaa.R;

import app.ui.click.ViewClickListener;

import com.dorleza.customers.ui.features.authentication.fragments.AuthTypesF;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class FragmentAuthTypesBindingImpl extends AuthTypesBinding implements ViewClickListener.IndexedClickCallback {


    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Lists the four views that are only looked up. Slots 0 to 2 are the root, labelOne and
     * actionButton, whose tags the constructor clears.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.ic_close_sheet, 3);
        viewsWithIds.put(R.id.logoImageView2, 4);
        viewsWithIds.put(R.id.welcome, 5);
        viewsWithIds.put(R.id.licenceTextView, 6);
    }
    // views
    private final ScrollView  rootLayout;
    // listeners
    private final View.OnClickListener backListener;
    private final View.OnClickListener nextListener;

    /**
     * All bits set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long dirtyFlags = -1L;

    public FragmentAuthTypesBindingImpl(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));

    }

    @Override
    public void setAuthTypes(AuthTypesF authTypes) {
        // Only bit 0x1 is set, and executeBindings ignores it. Clicks still reach the new object
        // because onItemClick reads mAuthType when the click happens.
        this.mAuthType = authTypes;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // position is the id given to the ViewClickListener. Id 1 (nextListener, on labelOne)
        // calls openHostActivity, and id 2 (backListener, on actionButton) calls
        // navigateToLoginPhone. Any other id, or a null mAuthType, does nothing.
        AuthTypesF authTypes = mAuthType;
        switch(position) {
            case 1: {
                if((authTypes != null)){
                    authTypes.openHostActivity();
                }
                break;
            }
            case 2: {
                if((authTypes != null)){
                    authTypes.navigateToLoginPhone();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only the full-rebind bit 0x2 attaches the listeners. Since that bit comes only from
        // invalidateAll, listeners are set on the first pass and after each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0L) {

            this.actionButton.setOnClickListener(this.backListener);
            this.labelOne.setOnClickListener(this.nextListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1. That bit has no effect in executeBindings, so nothing is
            // lost.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private FragmentAuthTypesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The casts are positional: slots 3, 6, 4, 2, 1 and 5 go to the superclass in this order.
        // Changing the slot table or the layout requires matching changes here.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (HtmlTextView) bindings[6]
                , (AppCompatImageView) bindings[4]
                , (AppCompatButton) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[5]
        );

        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.labelOne.setTag(null);

        setRootTag(root);

        // listeners
        this.backListener = new ViewClickListener(this, 2);
        // The ids passed here are the cases onItemClick switches on. Swapping them swaps which
        // button performs which action.
        this.nextListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
