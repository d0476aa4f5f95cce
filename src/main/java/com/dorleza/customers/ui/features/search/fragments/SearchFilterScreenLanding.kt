package com.dorleza.customers.ui.features.search.fragments

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import app.com.chefaa.R
import app.ui.base.BaseSharedViewModelFragment
import com.dorleza.customers.data.models.meili_search_search.FilterFacetType
import com.dorleza.customers.data.models.meili_search_search.PricingModel
import com.dorleza.customers.data.models.meili_search_search.SearchFilterMainModel
import com.dorleza.customers.data.models.meili_search_search.SelectedFilterFacetType
import com.dorleza.customers.data.models.meili_search_search.SelectedFilterModel
import com.dorleza.customers.ui.features.host.HostA
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.databinding.ButtonsRecyclerBinding
import app.filter.ui.FilterOptionAdapter
import app.filter.ui.SearchFilterAdapter
import app.filter.ui.SelectedFilterAdapter
import timber.log.Timber
import offers.OffersViewModel
import app.util.PreferenceStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.koin.android.ext.android.getKoin

/**
 * Provides a search filter screen.
 *
 * @property prefs is the key-value preference store for app configuration.
 * @property nowMode is whether the stored application type is `now`.
 * @property currentCurrency is the current currency code for price filtering.
 */
class SearchFilterScreenLanding :
  BaseSharedViewModelFragment<ButtonsRecyclerBinding, OffersViewModel>(OffersViewModel::class) {
  /**
   * This lazy is not synchronized. It is read only from initViews.
   */
  private val prefs: PreferenceStore by lazy(LazyThreadSafetyMode.NONE) {
    getKoin().scopeRegistry.rootScope.get(PreferenceStore::class, null, null)
  }
  private var nowMode = false
  private lateinit var currentCurrency: String

  /**
   * The list of main filters.
   * Each filter can have a list of sub-filters.
   * Sub-filters are the different options that the user can choose for each filter.
   */
  private val mainFilters = mutableListOf<SearchFilterMainModel>()

  /**
   * Provides a list of the selected filters by the user.
   */
  private val selectedFilters = mutableListOf<SelectedFilterModel>()

  /**
   * Subject responsible for tracking changes to the applied filters on the search results.
   * It emits `true` whenever there are changes
   * that should be reflected on the screen.
   */
  private val filtersChangedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

  // regions Views
  /**
   * Shows the main filters,
   * these are the different classes the user can filter on.
   */
  private val mainAdapter by lazy(::SearchFilterAdapter)

  /**
   * Shows the filters applied.
   */
  private val selectedAdapter by lazy(::SelectedFilterAdapter)

  /**
   * Shows the sub-filters.
   * These are the different options that the user can choose for each filter.
   * Each filter option has two states, selected or not selected.
   */
  private val subAdapter by lazy(::FilterOptionAdapter)
  // endregion

  override val layoutId: Int get() = R.layout.fragment_search_filter_screen

  override fun initViews() {
    hideBottomNav()
    // When "app_type" is not stored, the default "now" applies, so nowMode is true.
    nowMode = prefs.getStringWithDefault("app_type", "now") == "now"
    // The non-null assertion relies on the default currency string being returned when nothing is
    // stored.
    currentCurrency = prefs.getStringWithDefault("currency", getString(R.string.default_currency))!!

    viewModel?.searchFilters?.let { mainFilters.addAll(it) }
    // Must run before setupMainFilters, so that the price entry it appends to mainFilters is in
    // the list first submitted to mainAdapter.
    initSelectedFromFacets(mainFilters)

    setupMainFilters()
    setupSubFilters()
    setupSelectedFilters()
    bindClickListeners()

    binding.titleToolbar.title = getString(R.string.filter)
    binding.titleToolbar.setNavigationIcon(R.drawable.ic_toolbar_close)
    binding.titleToolbar.setNavigationOnClickListener {
      NavHostFragment.findNavController(this).navigateUp()
    }
    // Set again after each change, because other code paths reassign binding.enabled as well.
    binding.setEnabled(nowMode)
  }

  override fun onViewReady() {
    super.onViewReady()
    // Only true values update the screen. The subject is created with false, so its initial value
    // changes nothing.
    filtersChangedSubject
      .subscribeOn(Schedulers.io())
      ?.observeOn(AndroidSchedulers.mainThread())
      ?.subscribe(
        { shouldUpdate ->
          if (shouldUpdate) {
            selectedAdapter.submitItems(selectedFilters)
            mainAdapter.setItems(mainFilters)
            // The chip row is hidden when there are no selected filters.
            binding.secondList.isVisible = selectedFilters.size != 0
            // The reset button is enabled only while at least one main filter is selected.
            binding.secondaryButton.isEnabled = mainFilters.any { it.isSelected }
            binding.setEnabled(nowMode)
          }
        },
        { Timber.d("TEST ERROR") },
      )
      ?.let { addToDisposable(it) }
  }

  /**
   * Collapses the bottom navigation bar.
   */
  private fun hideBottomNav() {
    (activity as HostA?)
      ?.findViewById<BottomNavigationView>(R.id.bottom_nav)
      ?.isGone = true
  }

  /**
   * Sets up the main filters on the screen.
   * The first item is selected by default.
   */
  private fun setupMainFilters() {
    binding.firstList.adapter = mainAdapter
    mainAdapter.setItems(mainFilters)
    mainAdapter.setOnItemClickListener { subAdapter.setMainFilter(it) }
    // Invoking the click handler on the first item makes subAdapter show that filter's options.
    if (mainAdapter.itemCount > 0) mainAdapter.onItemClicked?.invoke(mainAdapter.items[0])
  }

  /**
   * Sets up the sub-filter options (The selectable options of each main filter).
   * Adds multiple listeners for each possible scenario.
   *
   * @see FilterOptionAdapter.itemClickListener for sub-filter option selection event listener.
   * @see FilterOptionAdapter.sliderListener for price filter slider values change listener.
   */
  private fun setupSubFilters() {
    binding.thirdList.adapter = subAdapter

    /**
     * The listener is invoked when the user presses the checkbox
     * representing a sub-filter option belonging to a main filter.
     */
    subAdapter.setItemClickListener { clickedFilterOption ->
      val filterListPosition = mainFilters.indexOf(subAdapter.mainFilter)
      mainFilters[filterListPosition] = subAdapter.mainFilter

      val filter = SelectedFilterModel(
        clickedFilterOption.title,
        SelectedFilterFacetType.TEXT,
        subAdapter.mainFilter.title,
      )

      // Adds the newly chosen sub-filter option if it was selected.
      // Otherwise, removes it from the selected filters.
      if (clickedFilterOption.isSelected) selectedFilters.add(filter)
      else selectedFilters.remove(filter)
      filtersChangedSubject.onNext(true)
    }

    /**
     * The listener is invoked when the user changes the value of the slider
     * representing the price filter.
     */
    subAdapter.setSliderListener { filterPriceRange ->
      if (filterPriceRange.size == 2) {
        // TODO: assert if line is useless
        // Checks if the newly requested filter range is different from the current one.
        val priceRangesAreTheSame = viewModel?.let {
          // Truncates both sides to whole units. A slider pair of 12.7 and 300.2 against bounds of
          // 12.2 and 300.9 counts as unchanged, so no chip is added.
          filterPriceRange[0].toInt() == it.lowestPrice.toInt() &&
            filterPriceRange[1].toInt() == it.highestPrice.toInt()
        }
          ?: false
        // Without a viewModel, the range is always treated as changed.
        val priceRangesAreDifferent = !priceRangesAreTheSame

        // Removes any price filters (only one-price filter can be applied at a time).
        if (priceRangesAreDifferent) {
          // This keeps at most one price chip in selectedFilters.
          selectedFilters.removeAll { it.type == SelectedFilterFacetType.PRICE }

          val minPriceVal = filterPriceRange[0].toInt()
          val maxPriceVal = filterPriceRange[1].toInt()

          // For example, values of 10.6 and 250.2 give "10 - 250 " followed by the currency code.
          val chipFilterTitle =
            "$minPriceVal - $maxPriceVal $currentCurrency"

          // Add (or replace) the new price filter.
          selectedFilters +=
            SelectedFilterModel(
              chipFilterTitle,
              SelectedFilterFacetType.PRICE,
              getString(R.string.price),
            )
        } else {
          // The full product range needs no price chip.
          selectedFilters.removeAll { it.type == SelectedFilterFacetType.PRICE }
        }
        // Receives the untruncated slider values, so the pricing keeps fractions while the chip
        // shows whole numbers.
        applyPriceRange(
          listOf(
            filterPriceRange[0].toDouble(),
            filterPriceRange[1].toDouble(),
          ),
        )
        binding.secondaryButton.isEnabled = mainFilters.any { it.isSelected }
        binding.setEnabled(nowMode)
      }
    }
  }

  /**
   * Sets up the selected filters on the bottom of the screen (for each applied filter).
   * Listens to the removal event for any selected filter,
   * and triggers a UI update to turn off the chosen filter.
   */
  private fun setupSelectedFilters() {
    binding.secondList.adapter = selectedAdapter
    selectedAdapter.submitItems(selectedFilters)
    binding.secondList.isVisible = selectedFilters.isEmpty().not()
    selectedAdapter.setOnRemoveListener { removeFilter(it) }
  }

  /**
   * Binds listeners, for the primary and secondary buttons.
   * @see ButtonsRecyclerBinding.primaryButton
   * @see ButtonsRecyclerBinding.secondaryButton
   */
  private fun bindClickListeners() {
    binding.secondaryButton.setOnClickListener {
      resetFilters()
    }

    binding.primaryButton.setOnClickListener {
      // Filters are handed to the viewModel before leaving the screen, with 0.0 for both prices
      // when no pricing is set.
      viewModel?.applyFilters(
        mainFilters,
        subAdapter.pricingCurrent?.selectedMinPrice ?: .0,
        subAdapter.pricingCurrent?.selectedMaxPrice ?: .0,
      )
      NavHostFragment.findNavController(this)
        .previousBackStackEntry?.savedStateHandle?.set("apply_filter", true)
      NavHostFragment.findNavController(this).navigateUp()
    }
  }

  /**
   * Applies the provided price range (min, max) to the price filter.
   * If the range equals the full product price range,
   * the main price filter is marked as not selected.
   *
   * @param filterPriceRange defines the lower, upper price range values respectively.
   */
  private fun applyPriceRange(filterPriceRange: List<Double>) {
    // Update the selected min/max price values to the slider components.
    subAdapter.pricingCurrent?.selectedMinPrice = filterPriceRange[0]
    subAdapter.pricingCurrent?.selectedMaxPrice = filterPriceRange[1]
    val priceRangesAreTheSame =
      // Check if the new price range values are the product price range.
      viewModel?.let {
        filterPriceRange[0].toInt() == it.lowestPrice.toInt() &&
          filterPriceRange[1].toInt() == it.highestPrice.toInt()
      }
        ?: false

    // Update the main price filter.
    if (subAdapter.hasMainFilter && subAdapter.mainFilter.subItemType == SelectedFilterFacetType.PRICE) {
      // The price main filter counts as selected only while the range differs from the full
      // product range in whole units.
      subAdapter.mainFilter.isSelected = !priceRangesAreTheSame

      // A value of -1 means no main filter row is selected, so there is no row to refresh.
      if (mainAdapter.selectedPosition != -1)
        mainAdapter.notifyItemChanged(mainAdapter.selectedPosition)
    }

    // Update the presented selected filter values.
    selectedAdapter.submitItems(selectedFilters)
    binding.secondList.isVisible = selectedFilters.isEmpty().not()
  }

  /**
   * Collects the already selected text sub-filters into the selected filters,
   * adds the price filter when a price range is available,
   * and sets up the price range of the slider.
   */
  private fun initSelectedFromFacets(searchFacetsList: MutableList<SearchFilterMainModel>) {
    for (main in searchFacetsList) {
      // Checks the selectables (the sub-filters).
      if (main.isSelected) {
        for (child in main.children) {
          if (child.isSelected && main.subItemType == SelectedFilterFacetType.TEXT) {
            val filter =
              SelectedFilterModel(
                child.title,
                SelectedFilterFacetType.TEXT,
                main.title,
              )
            if (child.isSelected)
              selectedFilters += filter
          }
        }
      }
    }

    // Adds the price filter when the lowest and highest prices are known and differ.
    val viewModel = this.viewModel
    // A null viewModel passes this check, because null differs from 0, but then fails the next
    // one, where both sides are null. So no price filter is added without a viewModel.
    if (viewModel?.lowestPrice?.toInt() != 0 && viewModel?.highestPrice?.toInt() != 0) {
      if (viewModel?.lowestPrice?.toInt() != viewModel?.highestPrice?.toInt()) {
        // Compares whole units only. For example, a lowestPrice of 10.4 and a minPriceFilter of
        // 10.9 both become 10, so the price does not count as chosen.
        val isFilterChosen = viewModel?.minPriceFilter?.toInt() != viewModel?.lowestPrice?.toInt() ||
          viewModel?.maxPriceFilter?.toInt() != viewModel?.highestPrice?.toInt()

        // This appends to the caller's list, which is mainFilters itself, so the price filter is
        // always the last main filter.
        searchFacetsList +=
          SearchFilterMainModel(
            getString(R.string.price),
            emptyList(),
            FilterFacetType.SINGLE_SELECTION,
            isFilterChosen,
            "",
            SelectedFilterFacetType.PRICE,
          )

        if (isFilterChosen)
          selectedFilters +=
            SelectedFilterModel(
              "${viewModel?.minPriceFilter?.toInt()} - ${viewModel?.maxPriceFilter?.toInt()} $currentCurrency",
              SelectedFilterFacetType.PRICE,
              getString(R.string.price),
            )
      }
    }
    // Runs before subAdapter.pricing is assigned below. Both pass the same min and max filter
    // values, with 0.0 standing in for a missing viewModel.
    applyPriceRange(listOf(viewModel?.minPriceFilter ?: .0, viewModel?.maxPriceFilter ?: .0))

    subAdapter.setPricing(
      PricingModel(
        viewModel?.lowestPrice ?: .0,
        viewModel?.highestPrice ?: .0,
        viewModel?.minPriceFilter ?: .0,
        viewModel?.maxPriceFilter ?: .0,
      ))
    binding.secondaryButton.isEnabled = searchFacetsList.any { it.isSelected }
    binding.setEnabled(nowMode)
  }

  /**
   * Removes the provided filter from the selected filters.
   */
  private fun removeFilter(filterModel: SelectedFilterModel) {
    // Remove the filter from the selected ones.
    selectedFilters -= filterModel

    // Any type other than TEXT is handled as the price filter.
    if (filterModel.type != SelectedFilterFacetType.TEXT) {
      // Un-check the price filter.
      val mainPriceFilter = mainFilters.firstOrNull {
        it.subItemType == SelectedFilterFacetType.PRICE
      }
      if (mainPriceFilter != null) {
        // The adapter position is also used to index mainFilters, so both lists must keep the same
        // order.
        val filterOptionPosition = mainAdapter.items.indexOf(mainPriceFilter)
        mainAdapter.items[filterOptionPosition].isSelected = false
        mainFilters[filterOptionPosition].isSelected = false
        mainAdapter.notifyItemChanged(filterOptionPosition)
      }

      // Reset the price range slider components.
      val viewModel = this.viewModel
      applyPriceRange(
        listOf(
          viewModel?.lowestPrice ?: .0,
          viewModel?.highestPrice ?: .0,
        ),
      )
      subAdapter.notifyItemChanged(0)
    } else mainFilters.forEachIndexed { mainFilterIndex, mainFilter ->
      // Only the first matching option of each main filter is un-checked.
      run children@{
        mainFilter.children.forEachIndexed { optionIndex, option ->
          if (filterModel == SelectedFilterModel(option.title, SelectedFilterFacetType.TEXT, mainFilter.title)) {
            option.isSelected = false
            // The main filter stays selected while any of its other options is still selected.
            mainFilters[mainFilterIndex].isSelected =
              mainFilter.children.any { it.isSelected }
            // The size check guards against subAdapter holding fewer options than this main
            // filter.
            if (subAdapter.hasMainFilter && subAdapter.mainFilter.title == mainFilter.title &&
              subAdapter.getItems().size > optionIndex) {
              subAdapter.getItems()[optionIndex].isSelected = false
              subAdapter.notifyItemChanged(optionIndex)
              subAdapter.setSelectedPosition(-1)
            }
            return@children
          }
        }
      }
    }
    // Causes onViewReady to resubmit both adapters and refresh the chip row and the reset button.
    filtersChangedSubject.onNext(true)
  }

  /**
   * Resets all the selected/applied filters.
   * The user can start fresh.
   */
  private fun resetFilters() {
    // Clears every option and main filter in place before the price range is reset to the full
    // bounds.
    selectedFilters.clear()
    mainFilters.forEach {
      it.isSelected = false
      it.children.forEach { select -> select.isSelected = false }
    }
    subAdapter.mainFilter.isSelected = false

    val viewModel = this.viewModel
    applyPriceRange(
      listOf(
        viewModel?.lowestPrice ?: .0,
        viewModel?.highestPrice ?: .0,
      ),
    )
    // Assigns back to subAdapter the instance stored in mainFilters, found by equality with the
    // current main filter.
    subAdapter.setMainFilter(
      mainFilters[mainFilters.indexOf(subAdapter.mainFilter)])

    filtersChangedSubject.onNext(true)
  }

  companion object
}
