/*
 * Runs a product search screen. Typed text is debounced and pushed into the search view model's
 * keyword subject. Results from that view model are sent to the list adapter, and the adapter's
 * add, remove and update callbacks go to the cart view model shared across the activity. The
 * loading frame shows only while loading and when the input holds at least 3 characters.
 * onViewsReady copies existing cart items into the search view model before it subscribes to
 * results.
 */
package com.dorleza.customers.ui.features.waffar_plus.fragments

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.com.chefaa.R
import app.ui.base.BaseFragment
import com.dorleza.customers.data.models.waffar_plus.PelreVoCustomItemModel
import app.databinding.LoadingListBinding
import ui.UIShipmentInfoMapper
import app.pelrevo.PelreVoCartViewModel
import app.pelrevo.PelreVoSearchViewModel
import com.jakewharton.rxbinding4.widget.textChangeEvents
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * PelreVoSearchFragment is used to show search results screen
 *
 */
class PelreVoSearchFragment :
    BaseFragment<LoadingListBinding, PelreVoSearchViewModel>(PelreVoSearchViewModel::class) {

    /**
     * Created once per fragment instance, so it outlives view recreation and is re-attached
     * whenever setupRecyclerView runs.
     */
    private val adapter = UIShipmentInfoMapper()
    /**
     * Scoped to the activity, so cart changes made here are seen by other fragments in the same
     * activity.
     */
    private val cartViewModel by activityViewModels<PelreVoCartViewModel>()

    /**
     * Holds the search subscriptions, which are cleared in onDestroyView.
     */
    private val searchDisposables = CompositeDisposable()
    private fun onBackButtonClick(view: View) {
        requireActivity().onBackPressed()
    }

    private fun setupRecyclerView() {
        binding.list.apply {
            // Turns off item animations, so rows updated by submitList redraw without animating.
            itemAnimator = null
            adapter = this@PelreVoSearchFragment.adapter
            this@PelreVoSearchFragment.adapter.setOnAddToCartListener {
                onProductAddToCartClicked(it)
            }
            this@PelreVoSearchFragment.adapter.setOnRemoveFromCartListener {
                onProductRemovedFromCart(it)
            }
            this@PelreVoSearchFragment.adapter.setOnUpdateInCartListener {
                onProductUpdateInCart(it)
            }
            binding.emptyState.button.setOnClickListener { onNoteSheetClick(it) }
        }
    }

    private fun onNoteSheetClick(view: View) {
        // The flag is stored before popping, so the previous destination can read "openNoteSheet"
        // from its saved state once it is shown again.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("openNoteSheet", true)
        findNavController().popBackStack()

    }

    private fun observeSearch() {
        viewModel?.getLoadingObservable()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                // With loading true and input "ab", the length check fails and the frame becomes
                // INVISIBLE, which keeps its layout space.
                if (it && binding.input.text.isNotEmpty() && binding.input.text.length >= 3) {
                    binding.frame.visibility = View.VISIBLE
                } else {
                    binding.frame.visibility = View.INVISIBLE
                }
            }, Timber::e)?.also {
                searchDisposables.add(it)
            }
        // Push the typed keyword once the input has settled, skipping repeats of the current one
        binding.input.textChangeEvents()
            .skipInitialValue()
            .debounce(750, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // skipInitialValue drops the text already present when the subscription starts,
                // and debounce waits for 750 ms without changes. Typing "abc", then "abcd", then
                // deleting back to "abc" within that window settles on "abc"; if "abc" is already
                // the current keyword, nothing is emitted.
                if (it.text.toString() != viewModel?.keywordSubject?.getValue()) {
                    viewModel?.keywordSubject?.onNext(it.text.toString())
                }
            }, LogErrorFunction)?.also { searchDisposables.add(it) }
    }

    /**
     * Logs search input errors at debug level, while the other subscriptions log with Timber::e.
     */
    private object LogErrorFunction : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            Timber.d(error)
        }

    }


    override fun getLayoutId() = R.layout.fragment_waffar_plus_search
    override fun initViews() {
        observeSearch()
        setupRecyclerView()
        setupBackButton()
    }

    private fun setupBackButton() {
        binding.retryButton.setOnClickListener(this::onBackButtonClick)
    }


    override fun onViewsReady() {
        super.onViewsReady()
        // Existing cart items are copied only when the cart is non-empty; otherwise the search
        // view model keeps its own list.
        if (cartViewModel.cartItems.isNotEmpty()) {
            viewModel?.cartItems?.clear()
            viewModel?.cartItems?.addAll(cartViewModel.cartItems)
        }
        viewModel?.getResults()?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                // An empty result list is shown as the loading state.
                binding.setLoading(it.size == 0)
                adapter.submitList(it)
            }, Timber::e)?.also { addDisposable(it) }
    }

    override fun onDestroyView() {
        // Clearing the subscriptions lets the same container take new ones if the view is
        // recreated.
        searchDisposables.clear()
        super.onDestroyView()
    }

    /**
     * Update selection status of the custom item object cart item
     */
    private fun onProductAddToCartClicked(customItem: PelreVoCustomItemModel) =
        cartViewModel.addItem(customItem)


    /**
     * Update selection status of the custom item object cart item
     */
    private fun onProductRemovedFromCart(customItem: PelreVoCustomItemModel) =
        cartViewModel.removeItem(customItem)

    /**
     * Update quantity of the custom item object cart item
     */
    private fun onProductUpdateInCart(customItem: PelreVoCustomItemModel) =
        cartViewModel.updateItemQuantity(customItem)
}
