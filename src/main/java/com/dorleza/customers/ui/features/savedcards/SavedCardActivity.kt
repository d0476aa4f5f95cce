/*
 * Lists the user's saved payment cards and lets them delete one. The view model supplies cards
 * through cardsLiveData, reloaded on every onResume, and delete outcomes through
 * removeResultLiveData. The adapter's delete listener starts loading and asks the view model to
 * remove that card by id. On a successful result the adapter's selected item is dropped.
 * updateEmptyState runs after each list change to swap the placeholder and list.
 */
package com.dorleza.customers.ui.features.savedcards

import android.view.View
import androidx.lifecycle.Observer
import app.com.chefaa.R
import app.ui.base.BaseViewModelActivity
import app.databinding.ActivitySavedCardBinding
import payment.cards.OnlinePaymentCardViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.savedcards.ui.SavedCardsAdapter

class SavedCardActivity :
    BaseViewModelActivity<ActivitySavedCardBinding, OnlinePaymentCardViewModel>(
        OnlinePaymentCardViewModel::class,
    ) {

    private val cardsAdapter = SavedCardsAdapter()
    private val tracker = CompositeDisposable()

    override fun getLayoutResId(): Int = R.layout.activity_saved_card

    override fun initViews() {
        observeViewModel()

        binding.toolbar.title = getString(R.string.saved_cards)
        binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
        binding.toolbar.setNavigationOnClickListener { view -> onBackClicked(view) }

        binding.list.adapter = cardsAdapter
        // The card is passed by id as a string; on success the row is removed via
        // removeSelectedItem rather than by this id.
        cardsAdapter.setOnDeleteListener { model ->
            handleLoading(true)
            viewModel
                ?.removeCard(model.id.toString())
        }
    }

    override fun onReady() {
        super.onReady()
        // Observers use the activity as lifecycle owner; the !! throws if a null list is posted.
        viewModel?.cardsLiveData?.observe(
            this,
            Observer { savedCards ->
                cardsAdapter.replaceItems(savedCards!!.toMutableList())
                updateEmptyState()
            },
        )

        viewModel?.removeResultLiveData?.observe(
            this,
            Observer { result ->
                if (result.status) {
                    cardsAdapter.removeSelectedItem()
                    updateEmptyState()
                    if (result.message.isNotEmpty()) {
                        showWarning(result.message)
                    }
                } else {
                    if (result.message.isNotEmpty()) {
                        showError(result.message)
                    }
                }
            },
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first show and on every return to this screen, so the list is refetched each
        // time.
        viewModel?.loadCards()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    // Show the empty placeholder only when there are no saved cards
    private fun updateEmptyState() {
        // With 0 cards the container is VISIBLE and the list GONE; with 3 cards the container is
        // GONE and the list VISIBLE.
        binding.container.visibility = if (cardsAdapter.itemCount == 0) View.VISIBLE else View.GONE
        binding.list.visibility = if (cardsAdapter.itemCount == 0) View.GONE else View.VISIBLE
    }
}
