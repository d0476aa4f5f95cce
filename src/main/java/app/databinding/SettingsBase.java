/*
 * Stores thirteen views that a subclass hands in, for callers to reach directly as public final
 * fields. The constructor passes the component, root and local field count to ViewDataBinding and
 * then assigns each view once. Nothing here binds data.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import app.com.chefaa.R;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;

/** Base of FragmentSettingsBindingImpl: the views it takes from its layout, by id. */
public abstract class SettingsBase extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView aboutus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appVersion;
    @NonNull
    public final android.widget.LinearLayout changeCountry;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView changeLanguage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView changePasswordButton;
    /**
     * rootLayout sits sixth in the constructor, between changePasswordButton and countryFlag, so a
     * subclass must pass it in that position.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView countryFlag;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editProfileButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView faqs;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView privacyPolicy;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView supportChatHead;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView terms;

    /**
     * Nine of the parameters are AppCompatTextView, so a subclass that swaps two of them still
     * compiles but stores each view in the other's field; the argument order must follow this
     * list.
     */
    protected SettingsBase(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatTextView aboutus
            , androidx.appcompat.widget.AppCompatTextView appVersion
            , android.widget.LinearLayout changeCountry
            , androidx.appcompat.widget.AppCompatTextView changeLanguage
            , androidx.appcompat.widget.AppCompatTextView changePasswordButton
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.ImageView countryFlag
            , androidx.appcompat.widget.AppCompatTextView editProfileButton
            , androidx.appcompat.widget.AppCompatTextView faqs
            , androidx.appcompat.widget.AppCompatTextView privacyPolicy
            , androidx.appcompat.widget.AppCompatTextView supportChatHead
            , androidx.appcompat.widget.SwitchCompat switchButton
            , androidx.appcompat.widget.AppCompatTextView terms) {
        // The views are assigned only after the base constructor returns, so the base constructor
        // sees none of them.
        super(bindingComponent, root, localFieldCount);
        // No argument is null-checked, so the @NonNull marks hold only if the subclass passes
        // every view.
        this.aboutus = aboutus;
        this.appVersion = appVersion;
        this.changeCountry = changeCountry;
        this.changeLanguage = changeLanguage;
        this.changePasswordButton = changePasswordButton;
        this.rootLayout = rootLayout;
        this.countryFlag = countryFlag;
        this.editProfileButton = editProfileButton;
        this.faqs = faqs;
        this.privacyPolicy = privacyPolicy;
        this.supportChatHead = supportChatHead;
        this.switchButton = switchButton;
        this.terms = terms;
    }
}
