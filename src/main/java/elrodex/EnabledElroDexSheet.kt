/*
 * Supplies the enabled vote sheet. It inflates the enabled save-vote layout as a
 * ProgressButtonBinding and holds it only between createBinding and onDestroyView. ElroDexSheet
 * runs the vote flow.
 */
package elrodex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.com.chefaa.R
import app.databinding.ProgressButtonBinding

class EnabledElroDexSheet(latitude: Double = 0.0, longitude: Double = 0.0) :
    ElroDexSheet(latitude, longitude) {

    private var binding: ProgressButtonBinding? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding =
        DataBindingUtil.inflate<ProgressButtonBinding>(
            inflater,
            getLayoutResId(),
            container,
            false
        ).also { binding = it }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Throws NullPointerException when called before createBinding or after onDestroyView, since
     * binding is null then.
     */
    override fun getBinding() = binding!!

    @LayoutRes
    protected fun getLayoutResId(): Int =
        R.layout.enabled_big_save_vote_bottom_sheet_layout

}
