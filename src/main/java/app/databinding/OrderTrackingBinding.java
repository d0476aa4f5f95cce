/*
 * Drives an order tracking screen built from seven included layouts, choosing which of them are
 * visible from two inputs: the current order state and whether the order is completed. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings takes and clears
 * the flags under the lock, recomputes visibilities only for the parts whose inputs changed, then
 * runs every included binding's own pending work. The lifecycle owner, invalidation and pending
 * checks are likewise passed on to all seven nested bindings, which the constructor registers as
 * contained bindings.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.track_countdown.CurrentOrderState;
import com.dorleza.customers.data.models.track_countdown.OrderTrackingStatus;

public class OrderTrackingBinding extends NowOrderTrackingBinding {
    /**
     * Class attributes
     */

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdsMap;

    /**
     * Initialize class attributes.
     */
    static {
        includes = new ViewDataBinding.IncludedLayouts(11);
        // Five layouts included inside view 1, firstContainer, fill slots 4 to 8.
        includes.setIncludes(1
                , new String[]{"now_order_tracking_searching_layout", "now_order_tracking_prepared_layout", "now_order_tracking_shipped_layout", "now_order_tracking_delivered_layout", "now_order_tracking_canceled_layout"}
                , new int[]{4, 5, 6, 7, 8}
                , new int[]{R.layout.now_order_tracking_searching_layout, R.layout.now_order_tracking_prepared_layout, R.layout.now_order_tracking_shipped_layout, R.layout.now_order_tracking_delivered_layout, R.layout.now_order_tracking_canceled_layout});
        // Two more, inside view 2, secondContainer, fill slots 9 and 10. With the root, the two
        // containers and rateExperienceContainer at slot 3, that makes the 11 slots passed to
        // mapBindings.
        includes.setIncludes(2
                , new String[]{"order_tracking_status_container_layout_for_now", "rate_experience_data_container"}
                , new int[]{9, 10}
                , new int[]{R.layout.order_tracking_status_container_layout_for_now, R.layout.rate_experience_data_container});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.rateExperienceContainer, 3);
    }

    /**
     * Bit 128 is completed, bit 256 is orderState and bit 512 is a full rebind; the initial -1 is
     * replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    private final androidx.appcompat.widget.LinearLayoutCompat container;
    private final androidx.constraintlayout.widget.ConstraintLayout firstContainer;
    private final androidx.constraintlayout.widget.ConstraintLayout secondContainer;

    public OrderTrackingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIdsMap));
    }

    /**
     * Class other methods.
     */

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every included binding gets the same owner as this one.
        stepTwo.setLifecycleOwner(lifecycleOwner);
        stepOne.setLifecycleOwner(lifecycleOwner);
        stepThree.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
        statusIcon.setLifecycleOwner(lifecycleOwner);
        dateText.setLifecycleOwner(lifecycleOwner);
        actionButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setOrderState(CurrentOrderState orderState) {
        this.orderState = orderState;
        synchronized (this) {
            // 256 marks orderState as changed; executeBindings uses mask 768 (256 plus 512) for
            // the views that depend on it.
            mDirtyFlags |= 256L;
        }
        // Tells observers that the property with id 11 changed, then queues the rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setCompleted(Boolean completed) {
        this.completed = completed;
        synchronized (this) {
            // 128 marks completed; mask 640 (128 plus 512) selects the views that depend on it
            // alone.
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets fresh bits and triggers a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Boolean completed = this.completed;
        CurrentOrderState orderState = this.orderState;
        int actionButtonVisibility;
        int stepThreeVisibility;
        int stepOneVisibility;
        int dividerVisibility;
        int progressBarVisibility;
        int statusIconVisibility;

        // 896 is 128 plus 256 plus 512. If none of the inputs changed, every visibility stays 0
        // and the masked writes below skip all views.
        if ((dirtyFlags & 896) != 0) {
            // A null completed unboxes to false, so it is treated as not completed.
            boolean completedBoolean = ViewDataBinding.safeUnbox(completed);
            if ((dirtyFlags & 640) != 0) {
                if (completedBoolean) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }
            }

            OrderTrackingStatus orderStateState;
            // With no orderState the state is null and matches no enum value. When the state is
            // dirty, this hides the progress bar, the status icon and both steps.
            if (orderState != null) {
                orderStateState = orderState.getState();
            } else {
                orderStateState = null;
            }

            // the action button is only shown once the order is completed
            if ((dirtyFlags & 640) != 0 && !completedBoolean) {
                actionButtonVisibility = 8;
            } else {
                actionButtonVisibility = 0;
            }

            boolean notCompleted = !completedBoolean;
            boolean orderStateStateDELIVERED = orderStateState == OrderTrackingStatus.DELIVERED;
            if ((dirtyFlags & 768) != 0) {
                if (orderStateStateDELIVERED) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }

            // Example: completed false and state DELIVERED give true, so the divider shows;
            // completed true or any other state hides it.
            boolean deliveredNotCompleted = notCompleted & orderStateStateDELIVERED;
            if ((dirtyFlags & 896) != 0) {
                if (deliveredNotCompleted) {
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 262144L;
                }
            }
            if (deliveredNotCompleted) {
                dividerVisibility = 0;
            } else {
                dividerVisibility = 8;
            }

            long stateDirtyFlags = dirtyFlags & 768;
            // The progress bar is hidden for every state but DELIVERED. When only completed
            // changed, the 0 set here is never applied, because its write is guarded by mask 768.
            if (stateDirtyFlags != 0 && !orderStateStateDELIVERED) {
                progressBarVisibility = 8;
            } else {
                progressBarVisibility = 0;
            }

            if (stateDirtyFlags != 0) {
                boolean orderStateStateSHIPPED = orderStateState == OrderTrackingStatus.SHIPPED;
                boolean orderStateStateCanceled = orderStateState == OrderTrackingStatus.Canceled;
                boolean orderStateStatePREPARED = orderStateState == OrderTrackingStatus.PREPARED;
                if (stateDirtyFlags != 0) {
                    if (orderStateStateSHIPPED) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }
                if ((dirtyFlags & 768) != 0) {
                    if (orderStateStateCanceled) {
                        dirtyFlags |= 2097152L;
                    } else {
                        dirtyFlags |= 1048576L;
                    }
                }
                if ((dirtyFlags & 768) != 0) {
                    if (orderStateStatePREPARED) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }
                // Each of these views shows for exactly one state: stepThree for SHIPPED, stepOne
                // for PREPARED and statusIcon for Canceled. Example: state SHIPPED gives stepThree
                // 0 and the other two 8.
                stepThreeVisibility = orderStateStateSHIPPED ? 0 : 8;
                stepOneVisibility = orderStateStatePREPARED ? 0 : 8;
                statusIconVisibility = orderStateStateCanceled ? 0 : 8;
            } else {
                // These are placeholders for when only completed changed; the writes below skip
                // these views in that case.
                stepOneVisibility = 0;
                stepThreeVisibility = 0;
                statusIconVisibility = 0;
            }
        } else {
            // Nothing changed, so these defaults are never written.
            progressBarVisibility = 0;
            stepOneVisibility = 0;
            stepThreeVisibility = 0;
            dividerVisibility = 0;
            actionButtonVisibility = 0;
            statusIconVisibility = 0;
        }

        // Visibility writes use the same masks that guarded their computation, so a change to one
        // input leaves views tied only to the other input untouched.
        if ((dirtyFlags & 768) != 0) {
            this.statusIcon.getRoot().setVisibility(statusIconVisibility);
            this.progressBar.getRoot().setVisibility(progressBarVisibility);
            this.stepOne.getRoot().setVisibility(stepOneVisibility);
            this.stepThree.getRoot().setVisibility(stepThreeVisibility);
        }
        if ((dirtyFlags & 896) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 640) != 0) {
            this.actionButton.getRoot().setVisibility(actionButtonVisibility);
        }

        // Nested bindings run after this binding's own writes, each applying its own pending
        // changes; stepTwo and dateText get no visibility rule here.
        executeBindingsOn(stepTwo);
        executeBindingsOn(stepOne);
        executeBindingsOn(stepThree);
        executeBindingsOn(progressBar);
        executeBindingsOn(statusIcon);
        executeBindingsOn(dateText);
        executeBindingsOn(actionButton);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any of the seven nested ones is dirty; the checks stop at the
        // first dirty one.
        if (stepTwo.hasPendingBindings()) {
            return true;
        }
        if (stepOne.hasPendingBindings()) {
            return true;
        }
        if (stepThree.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        if (statusIcon.hasPendingBindings()) {
            return true;
        }
        if (dateText.hasPendingBindings()) {
            return true;
        }
        if (actionButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 alone marks a full rebind. It falls inside masks 640, 768 and 896, so every
            // computed visibility is written on the next pass.
            mDirtyFlags = 512L;
        }
        stepTwo.invalidateAll();
        stepOne.invalidateAll();
        stepThree.invalidateAll();
        progressBar.invalidateAll();
        statusIcon.invalidateAll();
        dateText.invalidateAll();
        actionButton.invalidateAll();
        requestRebind();
    }

    /**
     * Constructors.
     */

    private OrderTrackingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local field slots, the same as the number of nested bindings
        // registered below. Arguments go in the superclass's parameter order, not slot order.
        super(bindingComponent, root, 7
                , (SectionHeaderBinding) bindings[8]
                , (NowOrderTrackingDeliveredLayoutBinding) bindings[7]
                , (HeaderIncludeBinding) bindings[5]
                , (LottieHeaderBinding) bindings[4]
                , (ToolbarIconBinding) bindings[6]
                , (OrderTrackingStatusContainerLayoutForNowBinding) bindings[9]
                , (android.view.View) bindings[3]
                , (FeedbackBinding) bindings[10]
        );
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tags that mapBindings used for the root and the two include containers.
        this.container.setTag(null);
        this.firstContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.firstContainer.setTag(null);
        this.secondContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.secondContainer.setTag(null);
        // Each nested binding is tied to this parent before invalidateAll, which then invalidates
        // all of them.
        setContainedBinding(this.statusIcon);
        setContainedBinding(this.progressBar);
        setContainedBinding(this.stepOne);
        setContainedBinding(this.stepTwo);
        setContainedBinding(this.stepThree);
        setContainedBinding(this.dateText);
        setContainedBinding(this.actionButton);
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
