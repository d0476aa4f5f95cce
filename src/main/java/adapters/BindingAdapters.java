package adapters;

import android.widget.CompoundButton;

/** Checked-state binding adapter that the generated binding classes call. */
public final class BindingAdapters {
    private BindingAdapters() {}

    /** Sets the state only when it changes, so no change listener fires for the same state. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) view.setChecked(checked);
    }
}
