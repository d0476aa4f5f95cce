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
import h8.c_2
import m8.g_2
import n8.i_2
import v7.a_2

/**
 * Touches outside do not close it and it cannot be dragged; the close button is the dismissal this
 * class wires up.
 */
class RedeemSuccessDialog : BaseBottomSheet() {

    lateinit var binding: OfflineRedeemSheetBinding

    override fun isCancelableOnTouchOutside() = false
    override fun isFullScreen() = false
    override fun isDraggable() = false
    override fun getDialogWidth() = WRAP_CONTENT
    override fun getBackgroundColor() = requireContext().resources.getColor(R.color.colorWhite)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view returned by super is discarded; the binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        this.binding = OfflineRedeemSheetBinding.inflate(inflater, container, false)

        Glide.with(this).load(R.raw.prime_redeem_success).t0(RedeemSuccessImageListener()).into(binding.iconEnd)

        binding.button.setOnClickListener(this::onCloseClicked)

        return binding.root
    }

    private class RedeemSuccessImageListener : g_2<Drawable> {
        override fun i(e: GlideException?, model: Any?, target: i_2<Drawable>?, isFirstResource: Boolean): Boolean {

            // Returns false and does nothing with the exception.
            return false
        }

        override fun a(resource: Drawable?, model: Any?, target: i_2<Drawable>?, dataSource: a_2?, isFirstResource: Boolean): Boolean {
            // Only a c_2 drawable gets n(1); any other drawable is left as loaded.
            if (resource is c_2)
                resource.n(1)
            return false
        }

    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    fun showDialog(manager: FragmentManager) {
        // The class name is the fragment tag, so a shown instance can be looked up by it.
        super.show(manager, RedeemSuccessDialog::class.java.name)
    }

}
