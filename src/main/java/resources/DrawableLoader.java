package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;

/** Loads drawable resources (vectors included) for the generated binding classes. */
public final class DrawableLoader {
    private DrawableLoader() {}

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
