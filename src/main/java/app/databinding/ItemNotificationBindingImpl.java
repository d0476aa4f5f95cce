/*
 * Binds one notification entity onto a list item: setNotification stores it and sets dirty bit
 * 0x1, invalidateAll sets 0x2, and requestRebind schedules executeBindings. executeBindings takes
 * and clears the flags under the lock, then reads content, title and image URL. It writes the two
 * texts and shows or hides the avatar from whether the URL is empty. The dirtyFlags field is the
 * state shared between setters and the binding pass, so every read or write of it is synchronized
 * on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.TextBindingAdapter;

public class ItemNotificationBindingImpl extends NotificationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * mapBindings walks the root and fills a four-slot array, indexes 0 to 3, with no includes and
     * no id-only views; the private constructor then casts each slot to its view type.
     */
    public ItemNotificationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.titleView.setTag(null);
        this.avatarView.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.bodyView.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view later.
        setRootTag(root);
        // Forces a first pass even before any notification is set: with a null notification both
        // texts become null and the avatar stays VISIBLE, because a null URL is not treated as
        // empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, since one bit in the 0x3 mask is enough for
                // executeBindings to redo every view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a change was recorded that executeBindings has not yet
            // consumed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the notification variable id, the same id announced by notifyPropertyChanged
        // below; any other id leaves the binding untouched and reports false so the caller knows
        // it was not taken.
        if (48 == variableId) {
            setNotification((com.dorleza.customers.data.db.entities.LocalNotificationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable com.dorleza.customers.data.db.entities.LocalNotificationEntity Notification) {
        // The field is written before the flag so the pass that the flag triggers reads the new
        // entity.
        this.notification = Notification;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners hear about the change first; the rebind is only scheduled here, not run at
        // once.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setNotification arriving during the
            // pass sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int notificationImageUrlEmptyViewGONEViewVISIBLE = 0;
        java.lang.String notificationContent = null;
        java.lang.String notificationImageUrl = null;
        boolean notificationImageUrlEmpty = false;
        com.dorleza.customers.data.db.entities.LocalNotificationEntity notification = this.notification;
        java.lang.String notificationTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null notification leaves content, URL and title all null.
                if (notification != null) {
                    // read notification.content
                    notificationContent = notification.getContent();
                    // read notification.imageUrl
                    notificationImageUrl = notification.getImageUrl();
                    // read notification.title
                    notificationTitle = notification.getTitle();
                }


                // Only a non-null URL is tested, so "" gives View.GONE while null gives
                // View.VISIBLE.
                if (notificationImageUrl != null) {
                    // read notification.imageUrl.empty
                    notificationImageUrlEmpty = notificationImageUrl.equals("");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(notificationImageUrlEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read notification.imageUrl.empty ? View.GONE : View.VISIBLE
                notificationImageUrlEmptyViewGONEViewVISIBLE = ((notificationImageUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are touched only when the notification changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, notificationContent);
            this.avatarView.setVisibility(notificationImageUrlEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.bodyView, notificationTitle);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
        flag 2 (0x4L): notification.imageUrl.empty ? View.GONE : View.VISIBLE
        flag 3 (0x8L): notification.imageUrl.empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
