/*
 * Abstract binding for a detail layout. It exposes a Guideline, a nested
 * SavedWithSelteTorLayoutBinding, a divider view and fourteen AppCompatTextView fields. It
 * declares no variables and no setters, so nothing here fills the text views; callers or a
 * subclass write to the public fields directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

public abstract class TrackCountdownBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final Guideline guideline;
    @NonNull
    public final SavedWithSelteTorLayoutBinding includedHeader;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView quantityText;
    @NonNull
    public final AppCompatTextView totalText;
    @NonNull
    public final AppCompatTextView etaText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView addressText;
    @NonNull
    public final AppCompatTextView phoneText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView noteText;
    @NonNull
    public final AppCompatTextView feeText;
    @NonNull
    public final AppCompatTextView amountText;

    /**
     * All seventeen views arrive in one fixed parameter order. Because fourteen of them share the
     * AppCompatTextView type, swapping two arguments would still compile and would put text into
     * the wrong view.
     */
    protected TrackCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline guideline
            , SavedWithSelteTorLayoutBinding includedHeader
            , View divider
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText
            , AppCompatTextView priceText
            , AppCompatTextView quantityText
            , AppCompatTextView totalText
            , AppCompatTextView etaText
            , AppCompatTextView statusText
            , AppCompatTextView addressText
            , AppCompatTextView phoneText
            , AppCompatTextView nameText
            , AppCompatTextView dateText
            , AppCompatTextView noteText
            , AppCompatTextView feeText
            , AppCompatTextView amountText) {
        // Base setup runs first, then each field is assigned exactly once. Every field is final
        // and @NonNull, so each argument must be a non-null view.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.includedHeader = includedHeader;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.etaText = etaText;
        this.statusText = statusText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.nameText = nameText;
        this.dateText = dateText;
        this.noteText = noteText;
        this.feeText = feeText;
        this.amountText = amountText;
    }
}
