/*
 * Concrete binding for a settings screen with thirteen views. The public constructor gathers them
 * through mapBindings using sViewsWithIds, and the private constructor casts each slot to its
 * widget type and passes them to SettingsBase in that constructor's parameter order. The root is
 * reached through the inherited rootLayout field rather than a field of this class. No variables
 * or observable fields exist, so the dirty flag is set only by invalidateAll and the field
 * initializer, and is cleared by executeBindings.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import app.com.chefaa.R;

public class FragmentSettingsBindingImpl extends SettingsBase {

    /**
     * Starts at -1 so all bits are set and the binding counts as pending until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1L;

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds ids for slots 1 through 12. Slot 0 is the root, which is why 13 is passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editProfileButton, 1);
        sViewsWithIds.put(R.id.changePasswordButton, 2);
        sViewsWithIds.put(R.id.changeLanguage, 3);
        sViewsWithIds.put(R.id.changeCountry, 4);
        sViewsWithIds.put(R.id.countryFlag, 5);
        sViewsWithIds.put(R.id.supportChatHead, 6);
        sViewsWithIds.put(R.id.switchButton, 7);
        sViewsWithIds.put(R.id.faqs, 8);
        sViewsWithIds.put(R.id.aboutus, 9);
        sViewsWithIds.put(R.id.terms, 10);
        sViewsWithIds.put(R.id.privacy_policy, 11);
        sViewsWithIds.put(R.id.appVersion, 12);
    }

    public FragmentSettingsBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13,
                sIncludes, sViewsWithIds));
    }

    private FragmentSettingsBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Follows SettingsBase's parameter order. For example, bindings[9] (aboutus) comes first,
        // bindings[0] (the root) sixth and bindings[7] (switchButton) twelfth.
        super(bindingComponent, root, 0
                      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                      , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                      , (android.widget.LinearLayout) bindings[4]
                      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                      , (android.widget.ImageView) bindings[5]
                      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                      , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                      , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                      , (androidx.appcompat.widget.SwitchCompat) bindings[7]
                      , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
        // rootLayout is inherited from SettingsBase, so this line relies on the super call having
        // stored it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The old flags are copied under the lock, but nothing reads the copy because there
            // are no bindings to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that executeBindings and invalidateAll use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true, and requestRebind then asks the
            // framework to run executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id; this layout declares no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }
}
