/*
 * Shows the categories given to the constructor as a grid in a bottom sheet and passes the tapped
 * category, with the sheet itself, to a listener. Callers set the listener with
 * setOnCategorySelected and then call showSafely; onCreateView then inflates the layout, wires the
 * close icon, fills the adapter and applies the grid layout. Picking a category does not close the
 * sheet, so the listener decides whether to dismiss it.
 */
package categorydialog

import app.ads.adapters.CategoryListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import bottomsheet.BaseBottomSheet
import com.dorleza.customers.data.models.categories.CategoryModel
import com.dorleza.customers.utils.setupGridLayout
import app.databinding.CategorySheetBinding
import timber.log.Timber

/**
 * The list is held only by this instance; the default empty list gives an empty grid.
 */
class CategoryBottomSheet(private val categoriesList: List<CategoryModel> = emptyList()): BaseBottomSheet() {

    lateinit var binding: CategorySheetBinding

    private var onCategorySelected: ((CategoryModel, CategoryBottomSheet) -> Unit)? = null
    private val adapter: CategoryListAdapter by lazy(::CategoryListAdapter)

    override fun getExpandedHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getBackgroundColor(): Int {
        return requireContext().resources.getColor(app.com.chefaa.R.color.colorWhite)
    }

    override fun isExpanded(): Boolean {
        return true
    }

    override fun isDraggable(): Boolean {
        return true
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }


    /**
     * Returns the sheet so calls chain, as in CategoryBottomSheet(list).setOnCategorySelected { c,
     * sheet -> sheet.dismiss() }.showSafely(fm); passing null removes the listener.
     */
    fun setOnCategorySelected(listener: ((CategoryModel, CategoryBottomSheet) -> Unit)?): CategoryBottomSheet {
        this.onCategorySelected = listener
        return this
    }


    /**
     * If show throws, for example when the manager has already saved its state, the exception is
     * logged and the sheet is not shown; the class name serves as the fragment tag.
     */
    fun showSafely(manager: FragmentManager) {
        try {
            super.show(manager, CategoryBottomSheet::class.java.name)
        } catch (e: Exception) {
            Timber.e(e.message)
        }
    }




    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Re-created after rotation or process death, the sheet has lost its categories and listener.
        if (savedInstanceState != null) dismiss()
        binding = CategorySheetBinding.inflate(inflater)

        binding.icon.setOnClickListener { dismiss() }

        // Null categories from the adapter are ignored.
        adapter.setOnCategoryClickListener  { category, _ ->
            if (category != null) {
                onCategorySelected?.invoke(category, this)
            }
        }

        adapter.submitCategories(categoriesList)


        binding.recyclerView.adapter = adapter
        setupGridLayout(binding.recyclerView, binding.recyclerView.context)

        return binding.root
    }

}
