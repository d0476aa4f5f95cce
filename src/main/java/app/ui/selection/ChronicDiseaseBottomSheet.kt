/*
 * Shows chronic diseases in a full-screen, cancelable bottom sheet and hands the adapter's items
 * back when the save button is pressed. The list goes to the adapter at construction.
 * setOnApplyClick stores the callback and returns the sheet for chaining. showDialog attaches the
 * sheet to a FragmentManager. onCreateView inflates the layout and wires up the close icon, the
 * list and the save button.
 */
package app.ui.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.com.chefaa.R
import app.databinding.ChronicDiseaseSheetBinding
import com.dorleza.customers.data.models.chronic_diseases.ChronicDisease
import app.ui.extensions.setSafeOnClickListener
import bottomsheet.BaseBottomSheet
import app.selection.adapters.ChronicDiseaseAdapter

class ChronicDiseaseBottomSheet(chronicDiseaseList: List<ChronicDisease> = emptyList()) : BaseBottomSheet() {

    private val adapter: ChronicDiseaseAdapter = ChronicDiseaseAdapter()
    /**
     * This is read only from the save button's click, so setOnApplyClick must be called before
     * that button can be pressed. It receives the sheet so it can dismiss it.
     */
    private lateinit var onApplyClick: ((List<ChronicDisease>, ChronicDiseaseBottomSheet) -> Unit)
    lateinit var binding: ChronicDiseaseSheetBinding

    init {
        adapter.setItems(chronicDiseaseList)
    }

    override fun getExpandedHeight(): Int =
        ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getBackgroundColor(): Int =
        requireContext().resources.getColor(R.color.colorWhite)

    override fun isCancelableOnBack(): Boolean =
        true

    override fun isCancelableOnTouchOutside(): Boolean =
        true

    override fun isFullScreen(): Boolean =
        true

    fun setOnApplyClick(onApplyClick: ((List<ChronicDisease>, ChronicDiseaseBottomSheet) -> Unit)) =
        apply {
            this@ChronicDiseaseBottomSheet.onApplyClick = onApplyClick
        }

    fun showDialog(manager: FragmentManager) {
        super.show(manager, ChronicDiseaseBottomSheet::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Re-created after rotation or process death, the sheet has lost its list and callback.
        if (savedInstanceState != null) dismiss()
        binding = ChronicDiseaseSheetBinding.inflate(inflater)

        binding.closeIconView.setOnClickListener {
            dismiss()
        }
        binding.diseaseList.adapter = adapter
        binding.saveButton.setSafeOnClickListener {
            // The adapter's full item list is passed as it is, with no filtering here.
            onApplyClick.invoke(adapter.items, this@ChronicDiseaseBottomSheet)
        }

        return binding.root
    }

}
