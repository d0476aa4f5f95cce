/*
 * Shows a bottom sheet that asks a view model for info and renders a title, an optional image and
 * a list of info entries. onViewCreated starts the fetch, attaches the adapter, subscribes to the
 * response and wires the close buttons. When a response arrives, the progress bar is hidden and
 * the data is bound. The binding exists only between onCreateView and onDestroyView, and every
 * binding!! call depends on running inside that window. The overrides set up the base sheet as
 * white, expanded, not draggable and cancelable by an outside touch.
 */
package seltetor

import adapters.BigSaveAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import app.com.chefaa.R
import app.ui.extensions.setSafeOnClickListener
import app.ui.extensions2.hide
import app.ui.extensions2.loadImage
import bottomsheet.BaseBottomSheet
import calrerio.SelteTorViewModel
import com.dorleza.customers.data.models.big_save.SelteTorInfoResponse
import app.databinding.ProgressRecyclerBindingBase
import androidx.core.content.ContextCompat
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SelteTorBottomSheet : BaseBottomSheet() {

    // region variables
    private var binding: ProgressRecyclerBindingBase? = null
    /**
     * Created on first use from onViewCreated and has no locking, since fragment lifecycle
     * callbacks run on the main thread.
     */
    private val viewModel: SelteTorViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(clazz = SelteTorViewModel::class)
    }

    /**
     * One adapter per fragment instance, kept when the view is recreated and attached again in
     * setupRecycler.
     */
    private val infoAdapter: BigSaveAdapter by lazy {
        BigSaveAdapter()
    }
    // endregion

    override fun getDialogWidth(): Int = -1
    override fun getExpandedHeight(): Int = -2

    override fun getBackgroundColor() = ContextCompat.getColor(requireContext(), R.color.colorWhite);
    override fun isDraggable(): Boolean = false
    override fun isExpanded(): Boolean = true
    override fun isCancelableOnTouchOutside(): Boolean = true

    // region overridden methods
    fun show(manager: FragmentManager) {
        // Uses the class name as the fragment tag, so a tag lookup in the FragmentManager finds
        // this sheet.
        super.show(manager, SelteTorBottomSheet::class.java.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching to the container, and the view from the base onCreateView is
        // dropped in favour of this one.
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.big_save_bottom_sheet, container, false) as ProgressRecyclerBindingBase
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept, and any binding!! call after this
        // point throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so a recreated view fetches again.
        viewModel.fetchSelteTor()
        setupRecycler()
        observeData()
        setupClickListeners()
    }
    // endregion

    //region helper
    private fun bindInfo(selteTorInfoResponse: SelteTorInfoResponse) {
        val selteTorInfoResponseData = selteTorInfoResponse.data
        binding!!.apply {
            emptyText.text = selteTorInfoResponseData.title
            // When the image is null, leftIcon keeps whatever the layout gives it.
            selteTorInfoResponseData.image?.let {
                leftIcon.loadImage(requireContext(), it)
            }
        }
        // The entries go through the adapter's differ with submitList instead of a full reset.
        infoAdapter.differ.submitList(selteTorInfoResponseData.info)
    }
    //endregion

    //region setup
    private fun setupClickListeners() {
        binding!!.apply {
            // Both the close icon and the retry button only dismiss the sheet, and neither one
            // fetches again.
            rightIcon.setSafeOnClickListener { dismiss() }
            retryButton.setSafeOnClickListener { dismiss() }
        }
    }

    private fun observeData() {
        // Tied to viewLifecycleOwner so updates stop with the view, before binding is set to null.
        viewModel.getResponse().observe(
            viewLifecycleOwner, Observer<SelteTorInfoResponse> {
                // The progress bar is hidden on each emission, before the data is bound.
                binding!!.progressBar.hide()
                bindInfo(it)
            }
        )
    }

    private fun setupRecycler() {
        binding!!.recyclerView.adapter = infoAdapter
    }

    //endregion
}
