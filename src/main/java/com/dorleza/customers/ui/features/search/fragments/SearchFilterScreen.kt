/*
 * Lets the user edit search filters that live on a shared ProductSearchViewModel, using three
 * lists: filter groups (mainAdapter), the options or price slider of the current group
 * (subAdapter), and removable chips for current choices (selectedAdapter). initViews copies the
 * view model's groups into mainFilters, builds the starting chips and an optional price group,
 * then wires the adapters and buttons. Option clicks, slider moves and chip removals change
 * mainFilters and selectedFilters in place. Most of these paths emit true on selectionSubject so
 * the subscriber can redraw the lists and buttons. The apply button passes the groups and the
 * price range back to the view model and returns to the previous screen.
 */
package com.dorleza.customers.ui.features.search.fragments

import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import app.com.chefaa.R
import app.ui.base.BaseSharedViewModelFragment
import com.dorleza.customers.data.models.meili_search_search.FilterFacetType
import com.dorleza.customers.data.models.meili_search_search.PricingModel
import com.dorleza.customers.data.models.meili_search_search.SearchFilterMainModel
import com.dorleza.customers.data.models.meili_search_search.SelectedFilterFacetType
import com.dorleza.customers.data.models.meili_search_search.SelectedFilterModel
import app.databinding.ButtonsRecyclerBinding
import app.filter.ui.FilterOptionAdapter
import app.filter.ui.SearchFilterAdapter
import app.filter.ui.SelectedFilterAdapter
import org.koin.android.ext.android.get
import search.ProductSearchViewModel
import app.util.PreferenceStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber

class SearchFilterScreen :
    BaseSharedViewModelFragment<ButtonsRecyclerBinding, ProductSearchViewModel>(ProductSearchViewModel::class) {
    /**
     * Holds whether the stored "app_type" preference equals "now" (it defaults to "now"). It is
     * passed to binding.setEnabled after every refresh.
     */
    private var nowApp: Boolean = false
    /**
     * Set in initViews before populateFilters runs, because the price chip labels read it.
     */
    private lateinit var currentCurrency: String
    private val preferenceStore: PreferenceStore by lazy(LazyThreadSafetyMode.NONE) {
        get<PreferenceStore>()
    }
    private val mainAdapter: SearchFilterAdapter by lazy { SearchFilterAdapter() }
    private val subAdapter: FilterOptionAdapter by lazy { FilterOptionAdapter() }
    private val selectedAdapter: SelectedFilterAdapter by lazy { SelectedFilterAdapter() }
    /**
     * Chips are removed by equality (remove, removeAll), so a chip is found again by its title,
     * type and group title, not by identity.
     */
    private val selectedFilters = ArrayList<SelectedFilterModel>()
    /**
     * The fragment's own list of groups; mainAdapter is handed this list, so its positions line up
     * with the adapter's items.
     */
    private val mainFilters = ArrayList<SearchFilterMainModel>()
    /**
     * Starts as false, and the subscriber ignores false, so subscribing does not trigger a redraw;
     * each onNext(true) does.
     */
    private val selectionSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    companion object {}

    override val layoutId: Int get() {
        return R.layout.fragment_search_filter_screen
    }

    override fun initViews() {
        nowApp = preferenceStore.getStringWithDefault("app_type", "now").equals("now")
        currentCurrency = preferenceStore.getStringWithDefault("currency", getString(R.string.default_currency))!!

        // Without a view model there are no filter groups.
        val searchFacetsList = viewModel?.searchFilters ?: emptyList()
        mainFilters.addAll(searchFacetsList)
        // Runs before setupMainFilters so the price group that populateFilters appends to
        // mainFilters is already there when the adapter first gets its items.
        populateFilters(mainFilters)

        setupMainFilters()
        setupSubFilters()
        setupSelectedFilters()

        bindListeners()

        binding.titleToolbar.title = getString(R.string.filter)
        binding.titleToolbar.setNavigationIcon(R.drawable.ic_toolbar_close)
        binding.titleToolbar.setNavigationOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }

        binding.setEnabled(nowApp)
    }

    override fun onViewReady() {
        super.onViewReady()
            // Events come from UI listeners; observeOn brings the redraw back to the main thread
            // before it touches views.
            selectionSubject.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
                        if (it) {
                            selectedAdapter.submitItems(selectedFilters)
                            mainAdapter.setItems(mainFilters)
                            binding.secondList.isVisible = selectedFilters.size != 0
                            // The reset button is enabled only while at least one group is marked
                            // selected.
                            binding.secondaryButton.isEnabled = mainFilters.any { it.isSelected }
                            binding.setEnabled(nowApp)
                        }
                    },
                    {
                        Timber.d("TEST ERROR")
                    })
                ?.let { addToDisposable(it) }
    }

    private fun setupMainFilters() {
        binding.firstList.adapter = mainAdapter
        mainAdapter.setItems(mainFilters)

        mainAdapter.setOnItemClickListener {
            // Clicking a group hands it to subAdapter, which becomes the source of
            // subAdapter.mainFilter for the option and slider listeners.
            subAdapter.setMainFilter(it)
        }
        // Open the first filter group right away
        if (mainAdapter.itemCount > 0)
            // Clicks the first group by hand so subAdapter has a current group from the start;
            // when there are no groups this is skipped.
            mainAdapter.onItemClicked?.invoke(mainAdapter.items[0])
    }

    private fun setupSelectedFilters() {
        binding.secondList.adapter = selectedAdapter
        selectedAdapter.submitItems(selectedFilters)
        binding.secondList.isVisible = selectedFilters.size != 0
        selectedAdapter.setOnRemoveListener {
            removeSelectedFilter(it)
        }
    }

    private fun setupSubFilters() {
        binding.thirdList.adapter = subAdapter
        subAdapter.setItemClickListener {
            // Writes subAdapter's current group back into mainFilters at the position found by
            // equality.
            val index = mainFilters.indexOf(subAdapter.mainFilter)
            mainFilters[index] = subAdapter.mainFilter

            // The chip pairs the option title with its group title, so deselecting the same option
            // builds an equal model that remove can match.
            val selectedModel =
                SelectedFilterModel(
                    it.title,
                    SelectedFilterFacetType.TEXT,
                    subAdapter.mainFilter.title
                )
            if (it.isSelected) selectedFilters.add(selectedModel) else selectedFilters.remove(
                selectedModel
            )
            selectionSubject.onNext(true)
        }

        subAdapter.setSliderListener {
            // Only a two-value slider result [min, max] is handled; any other size is ignored.
            if (it.size == 2) {
                // True when the slider covers the whole price range
                val outOfRange = viewModel?.let { vm ->
                    it[0].toInt() == vm.lowestPrice.toInt() && it[1].toInt() == vm.highestPrice.toInt()
                }
                // A null result, when there is no view model, counts as a narrowed
                // range and still adds a chip. Values are compared as Int, so with lowest 10.7 a
                // slider value of 10.2 still matches, since both give 10.
                // Drop the old price chip before adding the new one, so at most one exists.
                selectedFilters.removeAll { it.type == SelectedFilterFacetType.PRICE }
                if (outOfRange != true) {
                    val selectedModel = SelectedFilterModel(
                        "${it[0].toInt()} - ${it[1].toInt()} $currentCurrency",
                        SelectedFilterFacetType.PRICE,
                        getString(R.string.price)
                    )
                    selectedFilters.add(selectedModel)
                }
                // Stores the values in the slider's pricing and sets the price group's selected
                // flag, then redraws the chips.
                updatePriceRange(listOf(it[0].toDouble(), it[1].toDouble()))
                // This path does not emit on selectionSubject, so the reset button state is
                // updated here directly.
                binding.secondaryButton.isEnabled = mainFilters.any { it.isSelected }
                binding.setEnabled(nowApp)
            }
        }
    }


    /**
     * Expects exactly two values, min then max. For example, with lowest 50 and highest 900,
     * [50.0, 900.0] makes outOfRange true and deselects the price group, while [50.0, 400.0]
     * selects it.
     */
    private fun updatePriceRange(it: List<Double>) {
        subAdapter.pricingCurrent?.selectedMinPrice = it[0]
        subAdapter.pricingCurrent?.selectedMaxPrice = it[1]

        // True when the range equals the whole price range
        val outOfRange = viewModel?.let { vm ->
            it[0].toInt() == vm.lowestPrice.toInt()
        } == true && viewModel?.let { vm ->
            it[1].toInt() == vm.highestPrice.toInt()
        } == true

        // The group flag is only changed while the price group is the one shown in subAdapter.
        if (subAdapter.hasMainFilter && subAdapter.mainFilter.subItemType == SelectedFilterFacetType.PRICE) {
            subAdapter.mainFilter.isSelected = !outOfRange
            if (mainAdapter.selectedPosition != -1) {
                mainAdapter.notifyItemChanged(mainAdapter.selectedPosition)
            }
        }
        selectedAdapter.submitItems(selectedFilters)

        binding.secondList.isVisible = selectedFilters.size != 0
    }

    /**
     * Receives mainFilters, and may append the price group to it.
     */
    private fun populateFilters(searchFacetsList: MutableList<SearchFilterMainModel>) {
        for (facet in searchFacetsList) {
            // Only groups already marked selected, whose options are of TEXT type, produce
            // starting chips from their selected options.
            if (facet.isSelected) {
                facet.children.forEach { child ->
                    if (child.isSelected && facet.subItemType == SelectedFilterFacetType.TEXT) {
                        val selectedModel = SelectedFilterModel(
                            child.title,
                            SelectedFilterFacetType.TEXT,
                            facet.title
                        )
                        if (child.isSelected) selectedFilters.add(selectedModel)
                    }
                }
            }
        }

        viewModel?.let { vm ->
            // No price filter when the price range is missing or has a single value
            if ((vm.lowestPrice.toInt() == 0 || vm.highestPrice.toInt() == 0) || vm.lowestPrice.toInt() == vm.highestPrice.toInt())
                return@let

            // With lowest 10, highest 500 and a current filter of 10 to 500, this is true: the
            // price group is added unselected and gets no chip.
            val outOfRange =
                vm.minPriceFilter.toInt() == vm.lowestPrice.toInt() && vm.maxPriceFilter.toInt() == vm.highestPrice.toInt()
            searchFacetsList.add(
                SearchFilterMainModel(
                    getString(R.string.price),
                    emptyList(),
                    FilterFacetType.SINGLE_SELECTION,
                    !outOfRange,
                    "",
                    SelectedFilterFacetType.PRICE
                )
            )

            if (!outOfRange) {
                val selectedModel = SelectedFilterModel(
                    "${vm.minPriceFilter.toInt()} - ${vm.maxPriceFilter.toInt()} $currentCurrency",
                    SelectedFilterFacetType.PRICE,
                    getString(R.string.price)
                )
                selectedFilters.add(selectedModel)
            }
        }

        // Uses the view model's current filter range, and 0.0 for both ends when there is no
        // ProductSearchViewModel.
        updatePriceRange(
            listOf(
                viewModel?.minPriceFilter ?: 0.0,
                viewModel?.maxPriceFilter ?: 0.0
            )
        )
        subAdapter.setPricing(
            PricingModel(
                viewModel?.lowestPrice ?: 0.0,
                viewModel?.highestPrice ?: 0.0,
                viewModel?.minPriceFilter ?: 0.0,
                viewModel?.maxPriceFilter ?: 0.0
            )
        )

        // The reset button starts enabled only when some group is already selected.
        binding.secondaryButton.isEnabled = searchFacetsList.any { it.isSelected }
        binding.setEnabled(nowApp)
    }

    /**
     * A text chip is matched by child title and group title, so a child with the same title in
     * another group stays selected. return@children ends the scan of the current group only.
     */
    private fun removeSelectedFilter(filterModel: SelectedFilterModel) {
        // Both chip types go through this method; the branches below then clear the matching
        // selection state.
        selectedFilters.remove(filterModel)

        if (filterModel.type == SelectedFilterFacetType.TEXT) {
            mainFilters.forEachIndexed { index, item ->
                run children@{
                    item.children.forEachIndexed { itemIndex, child ->
                        if (filterModel.title == (child.title) && filterModel.mainTitle == item.title) {
                            child.isSelected = false
                            // The group stays selected only while one of its options is still
                            // selected.
                            mainFilters[index].isSelected =
                                item.children.any { it.isSelected }
                            // If this group is the one on screen, its option row is cleared and
                            // redrawn too, as long as that position exists in subAdapter's items.
                            if (subAdapter.hasMainFilter && subAdapter.mainFilter.title == item.title &&
                                subAdapter.getItems().size > itemIndex) {
                                subAdapter.getItems()[itemIndex].isSelected = false
                                subAdapter.notifyItemChanged(itemIndex)
                                subAdapter.setSelectedPosition(-1)
                            }
                            return@children
                        }
                    }
                }
            }
        } else {
            // A non-TEXT chip is handled as the price chip, and the first price group is cleared.
            mainFilters.firstOrNull { it.subItemType == SelectedFilterFacetType.PRICE }
                ?.let { price ->
                    val index = mainAdapter.items.indexOf(price)
                    mainAdapter.items[index].isSelected = false
                    mainFilters[index].isSelected = false
                    mainAdapter.notifyItemChanged(index)
                }

            // Moves the price back to the full range, so the next outOfRange check finds no
            // narrowed price.
            updatePriceRange(
                listOf(
                    viewModel?.lowestPrice ?: 0.0,
                    viewModel?.highestPrice ?: 0.0
                )
            )
            subAdapter.notifyItemChanged(0)
        }

        // Triggers the redraw, which resubmits the chips and groups and updates the reset button.
        selectionSubject.onNext(true)
    }

    private fun resetFilters() {
        // Clears every chip and every group and option flag, including the group currently shown
        // in subAdapter.
        selectedFilters.clear()
        mainFilters.forEach {
            it.isSelected = false
            it.children.forEach { child -> child.isSelected = false }
        }
        subAdapter.mainFilter.isSelected = false

        updatePriceRange(
            listOf(
                viewModel?.lowestPrice ?: 0.0,
                viewModel?.highestPrice ?: 0.0
            )
        )
        // Gives subAdapter its group again from mainFilters so the option rows redraw as
        // deselected.
        val index = mainFilters.indexOf(subAdapter.mainFilter)
        subAdapter.setMainFilter(mainFilters[index])
        selectionSubject.onNext(true)
    }

    private fun bindListeners() {
        binding.secondaryButton.setOnClickListener {
            resetFilters()
        }

        binding.primaryButton.setOnClickListener {
            // The price sent is the slider's current selection, with 0.0 for either end when
            // subAdapter has no pricing.
            viewModel?.applyFilters(
                mainFilters,
                subAdapter.pricingCurrent?.selectedMinPrice ?: 0.0,
                subAdapter.pricingCurrent?.selectedMaxPrice ?: 0.0
            )
            // Sets "apply_filter" to true on the previous back stack entry's saved state before
            // navigating up, so that screen can read it as a signal that filters were applied.
            NavHostFragment.findNavController(this).previousBackStackEntry?.savedStateHandle?.set("apply_filter", true)
            NavHostFragment.findNavController(this).navigateUp()
        }
    }
}
