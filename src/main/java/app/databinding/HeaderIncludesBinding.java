package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.g_2;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

public class HeaderIncludesBinding extends OrderDetailsBinding7 {

    private static final g_2.i_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    public HeaderIncludesBinding(e_2 bindingComponent, View root) {
        this(bindingComponent, root, g_2.w(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HeaderIncludesBinding(e_2 bindingComponent, View root, Object[] bindings) {
        // The count of 3 equals the number of included bindings, which are cast from slots 1 to 3.
        super(bindingComponent, root, 3
            , (GuidelineImageBinding) bindings[2]
            , (TitleSubtitleBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ConfirmButtonBinding) bindings[3]
            );
        this.D(this.guidelineImage);
        this.D(this.titleSubtitle);
        this.rootLayout.setTag(null);
        this.D(this.confirmButton);
        F(root);
        t();
    }

    @Override
    public boolean r() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This checks its own flags first, then each included binding in turn, and stops at the
        // first one with pending work.
        if (titleSubtitle.r()) {
            return true;
        }
        if (guidelineImage.r()) {
            return true;
        }
        if (confirmButton.r()) {
            return true;
        }
        return false;
    }

    @Override
    public void t() {
        synchronized(this) {
                // 8 sets bit 3 only. Every included binding then gets t() as well, so they all
                // refresh.
                mDirtyFlags = 8;
        }
        titleSubtitle.t();
        guidelineImage.t();
        confirmButton.t();
        z();
    }

    @Override
    public void E(LifecycleOwner lifecycleOwner) {
        super.E(lifecycleOwner);
        titleSubtitle.E(lifecycleOwner);
        guidelineImage.E(lifecycleOwner);
        confirmButton.E(lifecycleOwner);
    }

    @Override
    protected void i() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        g_2.k(this.titleSubtitle);
        g_2.k(this.guidelineImage);
        g_2.k(this.confirmButton);
    }
    static {
        // This is assigned in a static block at the end of the class. Static initialization still
        // finishes before any constructor reads it.
        sIncludes = new g_2.i_2(4);
        // Slots 1, 2 and 3 must match the casts to TitleSubtitleBinding, GuidelineImageBinding and
        // ConfirmButtonBinding.
        sIncludes.a(0, new String[]{"instant_header_layout","prescription_image_title_horizontal_layout","prescription_upload_caption"}, new int[]{1,2,3}, new int[]{R.layout.instant_header_layout,R.layout.prescription_image_title_horizontal_layout,R.layout.prescription_upload_caption});
        sViewsWithIds = null;


    }

}
