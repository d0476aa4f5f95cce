/*
 * Ties a layout showing a rating bar with title, comment and date texts to one Feedback value. The
 * abstract class stores the four views and declares the feedback variable, but leaves the setter
 * for that value to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.Feedback;

public abstract class FeedbackBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatRatingBar ratingBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commentText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    // variables
    protected Feedback feedback;

    protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatRatingBar ratingBar
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView commentText
        , androidx.appcompat.widget.AppCompatTextView dateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
        this.titleText = titleText;
        this.commentText = commentText;
        this.dateText = dateText;
    }
    /**
     * Accepts null. How the feedback is stored and shown is left to the implementing subclass.
     */
    public abstract void setFeedback(@Nullable Feedback feedback);
}
