/*
 * Supplies the disabled vote sheet. It inflates the disabled save-vote layout as a
 * LoadingButtonBinding and keeps that binding only while the view exists. ElroDexSheet handles the
 * clicks and the vote.
 */
package elrodex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.com.chefaa.R
import app.databinding.LoadingButtonBinding

class DisabledElroDexSheet(latitude: Double = 0.0, longitude: Double = 0.0) :
    ElroDexSheet(latitude, longitude) {

    /**
     * Set in createBinding and cleared in onDestroyView, so getBinding works only between those
     * two calls.
     */
    private var binding: LoadingButtonBinding? = null

    @LayoutRes
    protected fun getLayoutResId(): Int =
        R.layout.disabled_big_save_vote_bottom_sheet_layout

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding =
        DataBindingUtil.inflate<LoadingButtonBinding>(
            inflater,
            getLayoutResId(),
            container,
            false
        ).also { binding = it }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getBinding() = binding!!
}
