package adapters;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.TextView;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Text and button-drawable binding adapters that the generated binding classes call. */
public final class TextBindingAdapter {
    private TextBindingAdapter() {}

    /** Sets the text only when it differs, so a cursor or selection is not reset for nothing. */
    public static void bindText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) return;
        if (text != null && TextUtils.equals(text, old)) return;
        view.setText(text);
    }

    /** Shows a server date ("yyyy-MM-dd HH:mm:ss") in the app's display form; other text is shown as it is. */
    public static void setDateText(TextView view, String date) {
        String shown = date;
        if (date != null) {
            try {
                shown = new SimpleDateFormat("MMM dd-yyyy, hh:mm a", Locale.ENGLISH)
                        .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date));
            } catch (ParseException e) {
                shown = date;
            }
        }
        bindText(view, shown);
    }

    /** The button drawable of a check box or radio button. */
    public static void setDrawable(CompoundButton view, Drawable drawable) {
        view.setButtonDrawable(drawable);
    }
}
