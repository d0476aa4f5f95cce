/*
 * Binds a notification row with a title, rounded avatar and body text. It declares a
 * LocalNotificationEntity variable whose setter is abstract, so the subclass decides how the
 * entity fills these views.
 */
package app.databinding;

import android.view.View;

import com.dorleza.customers.data.db.entities.LocalNotificationEntity;

public abstract class NotificationItemBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final com.makeramen.roundedimageview.RoundedImageView avatarView;
    public final androidx.appcompat.widget.AppCompatTextView bodyView;

    /**
     * Holds the entity given to the setter; it is null until one is set.
     */
    protected LocalNotificationEntity notification;

    protected NotificationItemBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatTextView titleView, com.makeramen.roundedimageview.RoundedImageView avatarView, androidx.appcompat.widget.AppCompatTextView bodyView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.bodyView = bodyView;
    }
    /**
     * The subclass implements this and controls what happens on null input.
     */
    public abstract void setNotification(LocalNotificationEntity notification);
}
