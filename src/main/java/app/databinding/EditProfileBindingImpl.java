/*
 * Binds the edit-profile form: it maps thirteen slots of views and two included layouts, links the
 * includes as children and reflects two variables, gender and profile. setGender and setProfile
 * store their value, set the one dirty bit and request a rebind. executeBindings then marks the
 * gender option and connects the save and birth-date clicks to the profile screen before running
 * both includes. Because setVariable declines every id, these variables are reached only through
 * their typed setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.ui.features.profile.fragments.EditProfileF;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatButton;
import android.widget.LinearLayout;
import app.com.chefaa.R;

public class EditProfileBindingImpl extends EditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The phone input and the toolbar are included inside the root and land in slots 7 and 9.
        sIncludes.setIncludes(0, new String[] {"layout_input_phone_edit_profile", "centered_title_toolbar_layout"}, new int[] {7, 9}, new int[] {R.layout.layout_input_phone_edit_profile, R.layout.centered_title_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 skip 7 and 9, which belong to the includes; the casts in the private
        // constructor follow this numbering.
        sViewsWithIds.put(R.id.firstNameEditText, 1);
        // rootLayout sits in slot 2, apart from the actual root in slot 0.
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.lastNameEditText, 3);
        sViewsWithIds.put(R.id.phoneLayout, 4);
        sViewsWithIds.put(R.id.emailLayout, 5);
        sViewsWithIds.put(R.id.emailEditText, 6);
        sViewsWithIds.put(R.id.saveButton, 8);
        sViewsWithIds.put(R.id.birthDateEditText, 10);
        sViewsWithIds.put(R.id.maleLayout, 11);
        sViewsWithIds.put(R.id.femaleLayout, 12);
    }

    private long mDirtyFlags = -1;

    public EditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private EditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatEditText) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (AppCompatEditText) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (AppCompatEditText) bindings[6]
                , (CountryPhoneBinding) bindings[7]
                , (AppCompatButton) bindings[8]
                , (ToolbarBindingBase) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[12]);
        // Linked as children so that their own rebind requests reach this binding.
        setContainedBinding(this.phoneBinding);
        setContainedBinding(this.toolbarInclude);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The children are reset too, so a full invalidate also rebinds the phone input and the
        // toolbar.
        phoneBinding.invalidateAll();
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (phoneBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setGender(@Nullable Integer gender) {
        // Any change uses the same single bit as invalidateAll, so every pass redoes all of this
        // binding's own work.
        this.gender = gender;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setProfile(@Nullable EditProfileF profile) {
        this.profile = profile;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copied and cleared under the lock, so a setter that runs during the bind marks the flag
        // again instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            // The chosen gender (1 male, 2 female) marks its option; the clicks reach the profile screen.
            final int selected = safeUnbox(this.gender);
            this.maleLayout.setSelected(selected == 1);
            this.femaleLayout.setSelected(selected == 2);
            // Read once into a local so both listeners call the screen held at bind time; a null
            // profile removes both listeners.
            final EditProfileF screen = this.profile;
            this.saveButton.setOnClickListener(screen == null ? null : v -> screen.onSaveClick());
            this.birthDateInput.setOnClickListener(screen == null ? null : v -> screen.showDatePicker());
        }
        // Runs even when this binding had nothing dirty, since each include tracks its own pending
        // state.
        executeBindingsOn(phoneBinding);
        executeBindingsOn(toolbarInclude);
    }
}
