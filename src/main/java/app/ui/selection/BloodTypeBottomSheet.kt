/*
 * Shows a list of blood types in a full-screen, cancelable bottom sheet and reports the tapped one
 * to a callback supplied by the caller. The list goes to the adapter in the constructor.
 * setOnItemClick stores the callback and returns the sheet for chaining. showDialog adds the sheet
 * to a FragmentManager. onCreateView then inflates the layout and binds the adapter to the
 * recycler view.
 */
package app.ui.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.com.chefaa.R
import app.databinding.BloodTypeSheetBinding
import com.dorleza.customers.data.models.chronic_diseases.BloodType
import bottomsheet.BaseBottomSheet
import app.selection.adapters.BloodTypeAdapter

class BloodTypeBottomSheet(bloodTypeList: List<BloodType> = emptyList()) : BaseBottomSheet() {
    private val adapter: BloodTypeAdapter = BloodTypeAdapter()
    /**
     * This is read only when an item is tapped, so setOnItemClick must be called before the user
     * can tap. The sheet itself is passed along so the callback can dismiss it.
     */
    private lateinit var onItemClick: ((BloodType, BloodTypeBottomSheet) -> Unit)
    lateinit var binding: BloodTypeSheetBinding

    init {
        adapter.setItems(bloodTypeList)
        adapter.setOnItemClickListener { bloodType ->
            onItemClick.invoke(bloodType, this@BloodTypeBottomSheet)
        }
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

    fun setOnItemClick(onItemClick: ((BloodType, BloodTypeBottomSheet) -> Unit)) = apply {
        this@BloodTypeBottomSheet.onItemClick = onItemClick
    }

    /**
     * The class name serves as the fragment tag.
     */
    fun showDialog(manager: FragmentManager) {
        super.show(manager, BloodTypeBottomSheet::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Re-created after rotation or process death, the sheet has lost its list and callback.
        if (savedInstanceState != null) dismiss()
        binding = BloodTypeSheetBinding.inflate(inflater)

        binding.closeIcon.setOnClickListener {
            dismiss()
        }


        binding.bloodTypesRecyclerView.adapter = adapter

        return binding.root
    }

}
