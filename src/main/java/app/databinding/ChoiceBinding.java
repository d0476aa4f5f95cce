/*
 * Holds a choice layout: an action button, two containers with their labels, and four nested
 * bindings for included input layouts. It also declares a nullable Integer selection that a
 * subclass binds through setSelected. All fields are set once in the constructor, after
 * ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ChoiceBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;

    /**
     * This is the nested binding of an included layout, so its own views are reached through this
     * object rather than from the root.
     */
    @NonNull
    public final EmailInputBinding choiceGroup;

    @NonNull
    public final LinearLayout firstContainer;

    public final TextView firstLabel;

    public final TextView secondLabel;

    @NonNull
    public final LinearLayout secondContainer;

    @NonNull
    public final SearchInputBinding thirdOption;

    @NonNull
    public final LayoutInputPhoneNewBinding fourthOption;

    @NonNull
    public final NameEditTextBinding fifthOption;

    protected ChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            AppCompatButton actionButton, EmailInputBinding choiceGroup,
                            LinearLayout firstContainer, TextView firstLabel, TextView secondLabel,
                            LinearLayout secondContainer, SearchInputBinding thirdOption,
                            LayoutInputPhoneNewBinding fourthOption, NameEditTextBinding fifthOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.choiceGroup = choiceGroup;
        this.firstContainer = firstContainer;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.secondContainer = secondContainer;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.fifthOption = fifthOption;
    }

    /**
     * Protected slot for the selection; it is null until assigned, so readers must not unbox it
     * without a check.
     */
    protected Integer mSelected;

    /**
     * Abstract, so each subclass maps the selection, which may be null, onto the views.
     */
    public abstract void setSelected(@Nullable Integer Selected);

}
