/*
 * Binds the force-update screen to an AndroidSettingsModel and a ForceUpdateA activity. The
 * settings supply the title, the description and whether the message text shows, and the activity
 * receives the two clicks. Each setter records a dirty bit under the object's lock and requests a
 * rebind; executeBindings then copies and clears the bits and reads the current settings once.
 * Clicks arrive through two indexed ViewClickListener objects whose index onItemClick switches on,
 * and each handler does nothing while no activity is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.settings.AndroidSettingsModel;
import com.dorleza.customers.ui.features.forceupdate.ForceUpdateA;

import app.ui.click.ViewClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityForceUpdateBindingImpl extends ForceUpdateBinding  implements  ViewClickListener.IndexedClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Slots 1 and 2 of the bindings array; they show settings.title and settings.description.
     */
    @NonNull
    private final TextView mTitleView;
    @NonNull
    private final TextView mMessageView;
    private final android.view.View.OnClickListener mUpdateListener;
    private final android.view.View.OnClickListener mLaterListener;
    /**
     * Bits: 1 means settings changed, 2 means the activity changed, 4 means full rebind. Bits 8
     * and 16 are only set inside executeBindings, as the two outcomes of the isActive test. The
     * constructor's invalidateAll replaces the -1 start with 4.
     */
    private long mDirtyFlags = -1L;

    public ActivityForceUpdateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no included layouts and no id-only views, so mapBindings fills the five slots
        // (0 to 4) from tagged views alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }
    private ActivityForceUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes the base class's messageText and slot 3 its updateButton; slot 0 is the
        // root.
        super(bindingComponent, root, 0
            // views
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        );

        // setup root layout
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleView = (TextView) bindings[1];
        this.mTitleView.setTag(null);
        this.mMessageView = (TextView) bindings[2];
        this.mMessageView.setTag(null);
        this.messageText.setTag(null);
        this.updateButton.setTag(null);
        // root layout
        setRootTag(root);
        // The index given here is what onItemClick receives for whichever view this listener is
        // attached to.
        mUpdateListener = new ViewClickListener(this, 2);
        mLaterListener = new ViewClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void setForceUpdate(@Nullable ForceUpdateA forceUpdate) {
        this.forceUpdate = forceUpdate;
        // The bit is set under the lock that executeBindings also takes, so the bit cannot be lost
        // while the flags are being cleared.
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setSettings(@Nullable AndroidSettingsModel settings) {
        this.settings = settings;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    //region click listeners
    @Override
    public final void onItemClick(int viewId, final android.view.View view) {
        switch(viewId){
            case 1:
                handleUpdateLaterButtonClick();
                break;
            case 2:
                handleUpdateButtonClick();
                break;
        }
    }

    private void handleUpdateLaterButtonClick(){
        // forceUpdate != null
        boolean forceUpdateJavaLangObjectNull = false;
        // forceUpdate
        ForceUpdateA forceUpdate = this.forceUpdate;
        // The field is read once into a local, so a concurrent setForceUpdate cannot null it
        // between the check and the call.
        forceUpdateJavaLangObjectNull = (forceUpdate) != (null);
        if (forceUpdateJavaLangObjectNull) {
            forceUpdate.checkForUpdate();
        }
    }

    private void handleUpdateButtonClick(){
        // forceUpdate != null
        boolean forceUpdateJavaLangObjectNull = false;
        // forceUpdate
        final ForceUpdateA forceUpdate = this.forceUpdate;
        forceUpdateJavaLangObjectNull = (forceUpdate) != (null);
        if (forceUpdateJavaLangObjectNull) {
            forceUpdate.openHost();
        }
    }
    //endregion

    @Override
    protected void executeBindings() {
        // dirty flag
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // aliases
        int settingsIsActive = 0;
        int settingsIsActiveMessageTextAndroidxDatabindingViewDataBindingSafeUnboxInt = 0;
        boolean settingsIsActiveMessageTextAndroidxDatabindingViewDataBindingSafeUnboxIntEqual1 = false;
        String settingsTitle = null;
        int viewGONEViewVISIBLE = 0;
        String settingsDescription = null;
        // Settings are read once, so every value below comes from the same object even if
        // setSettings runs meanwhile.
        AndroidSettingsModel settings = this.settings;
        // setters
        boolean databinding = (dirtyFlags & 5) != 0;
        if (databinding) {
            // With no settings, the title and description stay null and isActive stays 0, so the
            // message text is visible.
            if (settings != null) {
                // settings.isActive
                settingsIsActive = settings.isActive();
                // settings.title
                settingsTitle = settings.getTitle();
                // settings.description
                settingsDescription = settings.getDescription();
            }
            // settings.isActive == 1
            settingsIsActiveMessageTextAndroidxDatabindingViewDataBindingSafeUnboxIntEqual1 = settingsIsActive == 1;
            if ((dirtyFlags & 5) != 0) {
                if (settingsIsActiveMessageTextAndroidxDatabindingViewDataBindingSafeUnboxIntEqual1) {
                    dirtyFlags |= 16L;
                }
                else {
                    dirtyFlags |= 8L;
                }
            }

            // settings.isActive == 1 ? android.view.View.GONE : android.view.View.VISIBLE
            viewGONEViewVISIBLE = ((settingsIsActiveMessageTextAndroidxDatabindingViewDataBindingSafeUnboxIntEqual1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 5) != 0) {
            // settings.isActive == 1 ? android.view.View.GONE : android.view.View.VISIBLE
            settingsIsActiveMessageTextAndroidxDatabindingViewDataBindingSafeUnboxInt = viewGONEViewVISIBLE;

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so the view
            // is not reset for nothing.
            TextViewBindingAdapter.setText(this.mTitleView, settingsTitle);
            TextViewBindingAdapter.setText(this.mMessageView, settingsDescription);
            // settings.isActive == 1 ? android.view.View.GONE : android.view.View.VISIBLE
            this.messageText.setVisibility(settingsIsActiveMessageTextAndroidxDatabindingViewDataBindingSafeUnboxInt);
        }
        // The listeners depend on no variable, so they are attached only on a full rebind.
        if ((dirtyFlags & 4) != 0) {
            // listeners
            this.messageText.setOnClickListener(mUpdateListener);
            this.updateButton.setOnClickListener(mLaterListener);
        }
    }

    //region binding methods

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit on its own. Because 4 is inside mask 5, a full rebind
            // refreshes the texts, the visibility and the listeners together.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    //endregion

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variables are set only through the typed setters. This method accepts no id and always
        // returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so a field change never marks this binding dirty.
        return false;
    }
}
