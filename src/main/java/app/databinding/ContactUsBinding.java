/*
 * Binds a contact screen laid out in a NestedScrollView. The screen has a header, phone and email
 * rows with call and send-mail icons, a social section with four network icons, and an FAQ
 * recycler view. mapBindings() collects 13 id-mapped views plus the scroll view root. The
 * constructor hands the 13 views to the parent in the parent's parameter order and keeps the root.
 * The rest is an empty binding cycle: invalidateAll() flags and schedules a pass, and
 * executeBindings() only clears the flag.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

public class ContactUsBinding extends FragmentFaqBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 13 follow the order listed here; the constructor then picks views out by slot
        // number, not by this order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.phoneHeader, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.emailHeader, 4);
        sViewsWithIds.put(R.id.email, 5);
        sViewsWithIds.put(R.id.call, 6);
        sViewsWithIds.put(R.id.sendMail, 7);
        sViewsWithIds.put(R.id.socialHeader, 8);
        sViewsWithIds.put(R.id.facebook, 9);
        sViewsWithIds.put(R.id.linkedin, 10);
        sViewsWithIds.put(R.id.twitter, 11);
        sViewsWithIds.put(R.id.instgram, 12);
        sViewsWithIds.put(R.id.faqsRecyclerView, 13);
    }

    private final NestedScrollView scrollView;
    private long mDirtyFlags = -1;

    public ContactUsBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the root at 0 plus the thirteen ids above, so adding an id also means
        // raising this size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, sViewsWithIds));
    }

    private ContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order: the first argument is slot 6
        // (call) and the last is slot 11 (twitter). Each cast must match the view type in the
        // layout, or it throws ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (AppCompatImageView) bindings[9]
                , (RecyclerView) bindings[13]
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[12]
                , (AppCompatImageView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (AppCompatImageView) bindings[7]
                , (TextView) bindings[8]
                , (AppCompatImageView) bindings[11]
        );
        // The scroll view at slot 0 is the root, so clearing its tag and then calling setRootTag()
        // ties this binding to the outermost view.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marked dirty so hasPendingBindings() reports pending work until the first pass runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll() and executeBindings() use to write the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
