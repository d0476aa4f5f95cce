package adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** View binding adapters that the generated binding classes call. */
public final class ViewBindingAdapters {
    private ViewBindingAdapters() {}

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
