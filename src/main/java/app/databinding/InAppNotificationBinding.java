/*
 * Binds an in-app notification layout: the confirm button's text comes from the notification
 * model, while the image and close views are only looked up by id. setNotification stores the
 * model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * reads the current model and writes the button text whenever either bit is set.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.com.chefaa.R;

import com.dorleza.customers.data.models.InAppNotificationModel;

public class InAppNotificationBinding extends InAppAddBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.image, 2);
        viewIdMap.put(R.id.ic_close, 3);
    }

    public InAppNotificationBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root in 0, the confirm button in 1 found by its tag, and the two mapped ids
        // in 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private InAppNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3]
        );
        // The button and root were located by tag, so their tags are cleared here.
        this.confirmButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setNotification(InAppNotificationModel notification) {
        this.mNotification = notification;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock so a concurrent setNotification marks a new bit
            // rather than being cleared unseen.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InAppNotificationModel notification = this.mNotification;
        String buttonText = null;
        // Mask 3 is the notification bit or the invalidate-all bit. With a null model, buttonText
        // stays null and the text adapter receives null.
        if ((dirtyFlags & 3) != 0) {
            if (notification != null) {
                buttonText = notification.getButtonText();
            }
        }

        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, buttonText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
}
