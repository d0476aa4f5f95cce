/*
 * Shows a fixed bottom sheet that plays a success animation from a raw resource through Glide and
 * closes from its button. Touch outside and dragging are both turned off. A nested RequestListener
 * limits an animated GIF to a single loop once it is ready. Both listener callbacks return false,
 * so Glide still shows the image or handles the failure in its usual way.
 */
package app.dialogs

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.FragmentManager
import app.com.chefaa.R
import app.databinding.OfflineRedeemSheetBinding
import bottomsheet.BaseBottomSheet
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource

class RedeemSuccessDialog : BaseBottomSheet() {

    lateinit var binding: OfflineRedeemSheetBinding

    override fun isCancelableOnTouchOutside() = false
    override fun isFullScreen() = false
    override fun isDraggable() = false
    override fun getDialogWidth() = WRAP_CONTENT
    override fun getBackgroundColor() = requireContext().resources.getColor(R.color.colorWhite)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        this.binding = OfflineRedeemSheetBinding.inflate(inflater, container, false)

        // Glide.with(this) ties the request to this fragment's lifecycle, so Glide clears it when
        // the fragment goes away.
        Glide.with(this).load(R.raw.prime_redeem_success).listener(RedeemSuccessImageListener()).into(binding.iconEnd)

        binding.button.setOnClickListener(this::onCloseClicked)

        return binding.root
    }

    /**
     * A nested, not inner, class, so it holds no reference to the dialog.
     */
    private class RedeemSuccessImageListener : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {

            // false leaves the failure to Glide's normal handling of the target.
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            // Only a GifDrawable drawable gets setLoopCount(1); any other drawable is left as loaded.
            if (resource is GifDrawable)
                resource.setLoopCount(1)
            // false lets Glide set the drawable into binding.iconEnd itself; true would skip that
            // step.
            return false
        }

    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    fun showDialog(manager: FragmentManager) {
        super.show(manager, RedeemSuccessDialog::class.java.name)
    }

}
