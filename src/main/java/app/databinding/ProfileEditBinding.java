/*
 * Assembles a long form screen from its toolbar, a scroll view, a content layout, a title, an
 * input field and a submit button, together with many nested bindings for included sections. Each
 * nested binding owns the views of its own section. One bound value, isLoading, is set through an
 * abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.ui.views.CenteredTitleToolbar;

public abstract class ProfileEditBinding extends ViewDataBinding {
    /**
     * Nested bindings are declared by section type. Their inner views are reached as, for example,
     * productPrice.priceText.
     */
    public final ProductPriceBinding productPrice;
    public final LabelValueRowBinding labelValueRow;
    public final AddressSectionBinding addressSection;
    public final ContactSectionBinding contactSection;
    public final InfoSectionBinding infoSection;
    public final OptionsSectionBinding optionsSection;
    /**
     * Typed as ListBinding, the base that MethodsBinding extends, so any ListBinding subclass can
     * fill this slot.
     */
    public final ListBinding methodsList;
    public final AppCompatButton submitButton;
    public final DetailsSectionBinding detailsSection;
    public final AppCompatEditText inputEditText;
    public final AppCompatTextView inputTitleText;
    public final ConstraintLayout contentLayout;
    public final NestedScrollView scrollView;
    public final ExtraSectionBinding extraSection;
    public final AppCompatTextView titleText;
    public final SummarySectionBinding summarySection;
    public final FooterSectionBinding footerSection;
    public final CenteredTitleToolbar toolbar;
    /**
     * Same type as labelValueRow. The two rows differ only in which constructor argument fills
     * them.
     */
    public final LabelValueRowBinding secondLabelValueRow;
    public final NoticeSectionBinding noticeSection;

    /**
     * A boxed Boolean, so it reads null until setIsLoading stores a value in a subclass.
     */
    protected Boolean isLoading;

    /**
     * Twenty views and nested bindings arrive in the order of the fields, and each is assigned by
     * name. Two arguments of the same type, such as labelValueRow and secondLabelValueRow, must be
     * passed in the right order, because the compiler cannot tell them apart.
     */
    protected ProfileEditBinding(Object obj, View view, int i, ProductPriceBinding productPrice,
            LabelValueRowBinding labelValueRow, AddressSectionBinding addressSection,
            ContactSectionBinding contactSection, InfoSectionBinding infoSection,
            OptionsSectionBinding optionsSection, ListBinding methodsList, AppCompatButton submitButton,
            DetailsSectionBinding detailsSection, AppCompatEditText inputEditText,
            AppCompatTextView inputTitleText, ConstraintLayout contentLayout, NestedScrollView scrollView,
            ExtraSectionBinding extraSection, AppCompatTextView titleText, SummarySectionBinding summarySection,
            FooterSectionBinding footerSection, CenteredTitleToolbar toolbar,
            LabelValueRowBinding secondLabelValueRow, NoticeSectionBinding noticeSection) {
        // The ViewDataBinding constructor must run before any field is assigned. All the fields
        // are final, so they can be set only in this constructor.
        super(obj, view, i);

        this.productPrice = productPrice;
        this.labelValueRow = labelValueRow;
        this.addressSection = addressSection;
        this.contactSection = contactSection;
        this.infoSection = infoSection;
        this.optionsSection = optionsSection;
        this.methodsList = methodsList;
        this.submitButton = submitButton;
        this.detailsSection = detailsSection;
        this.inputEditText = inputEditText;
        this.inputTitleText = inputTitleText;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.extraSection = extraSection;
        this.titleText = titleText;
        this.summarySection = summarySection;
        this.footerSection = footerSection;
        this.toolbar = toolbar;
        this.secondLabelValueRow = secondLabelValueRow;
        this.noticeSection = noticeSection;
    }

    /**
     * Abstract. The subclass decides how the value reaches the views.
     */
    public abstract void setIsLoading(Boolean isLoading);
}
