package sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.FragmentManager
import app.com.chefaa.R
import app.databinding.SortSheetBinding
import bottomsheet.BaseBottomSheet
import timber.log.Timber

/**
 * The sort choices of a product list: most selling (the index's own order), price low to high and
 * price high to low. The values are Meilisearch sort rules on final_price; the current one is
 * checked, and a pick goes to the listener with this sheet.
 */
class SortBottomSheet(private val currentSort: String = MOST_SELLING) : BaseBottomSheet() {

    private lateinit var binding: SortSheetBinding
    private var onSortSelected: ((String, SortBottomSheet) -> Unit)? = null

    fun setOnSortSelected(listener: ((String, SortBottomSheet) -> Unit)?): SortBottomSheet {
        onSortSelected = listener
        return this
    }

    fun showSheet(manager: FragmentManager) {
        try {
            show(manager, SortBottomSheet::class.java.name)
        } catch (e: Exception) {
            Timber.e(e.message)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Re-created after rotation or process death, the sheet has lost its listener.
        if (savedInstanceState != null) dismiss()
        binding = SortSheetBinding.inflate(inflater)
        binding.title.setText(R.string.sort_by)
        binding.icon.setOnClickListener { dismiss() }
        bindOption(binding.radioFirst, R.string.sort_most_selling, MOST_SELLING)
        bindOption(binding.radioSecond, R.string.sort_price_low_to_high, PRICE_LOW_TO_HIGH)
        bindOption(binding.radioThird, R.string.sort_price_high_to_low, PRICE_HIGH_TO_LOW)
        return binding.root
    }

    private fun bindOption(button: AppCompatRadioButton, label: Int, value: String) {
        button.setText(label)
        button.isChecked = currentSort == value
        button.setOnClickListener { onSortSelected?.invoke(value, this) }
    }

    companion object {
        const val MOST_SELLING = "most_selling"
        const val PRICE_LOW_TO_HIGH = "final_price:asc"
        const val PRICE_HIGH_TO_LOW = "final_price:desc"
    }
}
