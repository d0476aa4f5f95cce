/*
 * Exposes three ConstraintLayout guidelines and six text labels of one layout as final fields,
 * giving callers direct handles on each view. It declares no bindable variables and no inflate
 * method.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineLabelsBinding extends ViewDataBinding {

    // views
    public final Guideline startGuideline;
    public final Guideline middleGuideline;
    public final Guideline endGuideline;
    /**
     * The labels run from first to sixth in the same order as the constructor parameters. Passing
     * the views in a different order would change which view each field points to.
     */
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;
    public final AppCompatTextView fourthLabel;
    public final AppCompatTextView fifthLabel;
    public final AppCompatTextView sixthLabel;

    protected GuidelineLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline startGuideline
        , Guideline middleGuideline
        , Guideline endGuideline
        , AppCompatTextView firstLabel
        , AppCompatTextView secondLabel
        , AppCompatTextView thirdLabel
        , AppCompatTextView fourthLabel
        , AppCompatTextView fifthLabel
        , AppCompatTextView sixthLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuideline = startGuideline;
        this.middleGuideline = middleGuideline;
        this.endGuideline = endGuideline;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
    }
}
