/*
 * Binds a Feedback object to a layout with a rating bar and two text views, plus a fourth text
 * view found by id. setFeedback stores the object, sets a dirty bit and requests a rebind.
 * executeBindings later reads the flags, takes the rate and review from the feedback, and writes
 * the rating and the review text. invalidateAll sets a second bit that forces the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.Feedback;

public class RateExperienceDataContainerBindingImpl extends FeedbackBinding {
  /**
   * There are no included layouts; only tvRate is mapped by id, into slot 4 of five.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvRate, 4);
  }

  private final ConstraintLayout mRoot;

  private long mDirtyFlags = -1L;

  public RateExperienceDataContainerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludedViews, sViewsWithIds));
  }

  @Override
  public void setFeedback(@Nullable Feedback feedback) {
    this.feedback = feedback;
    synchronized(this) {
      // Bit 0x1 marks the feedback as changed; it is ORed in so an earlier invalidateAll bit
      // survives.
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners that the property with id 17 changed, before the rebind is scheduled.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives during the pass
      // schedules a later one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Feedback feedback = this.feedback;
    java.lang.Integer feedbackRate = null;
    java.lang.String feedbackReason = null;
    int feedbackRateFloat = 0;

    // Mask 0x3 covers both bits: after setFeedback the flags are 0x1, after invalidateAll they are
    // 0x2, and either gives a nonzero result, so the views update.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null feedback, the rate and review stay null; safeUnbox then turns the null rate
      // into 0, so the rating bar shows zero and the texts receive null.
      if (feedback != null) {
        // read feedback.rate
        feedbackRate = feedback.getRate();
        // read feedback.review
        feedbackReason = feedback.getReview();
      }


      // unbox feedback.rate
      feedbackRateFloat = ViewDataBinding.safeUnbox(feedbackRate);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, feedbackRateFloat);
      // The visibility of titleText follows the review string, not the rating.
      app.bindingadapters.ViewBindings.setVisibleIfNotEmpty(this.titleText, feedbackReason);
      TextViewBindingAdapter.setText(this.commentText, feedbackReason);
      app.bindingadapters.ViewBindings.setVisibleIfNotEmpty(this.commentText, feedbackReason);
    }
  }


  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites with 0x2, which the 0x3 mask in executeBindings treats the same as a feedback
        // change.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }


  private RateExperienceDataContainerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: no observable fields are watched, in line with onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        ,(androidx.appcompat.widget.AppCompatRatingBar) bindings[1]
        ,(androidx.appcompat.widget.AppCompatTextView) bindings[2]
        ,(androidx.appcompat.widget.AppCompatTextView) bindings[3]
        ,(androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.ratingBar.setTag(null);
    this.titleText.setTag(null);
    this.commentText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
