package online.fennovo.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LifecycleOwner
import app.databinding.RadioListBinding
import app.ui.base.OnlinePaymentViewModel
import app.util.PreferenceStore
import com.dorleza.customers.data.models.savedcard.SavedCard
import com.dorleza.customers.ui.features.online_fennovo_eg.model.OrderSuccessModel
import org.koin.java.KoinJavaComponent
import la.SavedCardAdapter

/**
 * Reusable component that encapsulates the [RadioListBinding] payment-method section
 * (Cash vs Online Payment + saved-card list).
 */
class OnlinePaymentSection(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val binding: RadioListBinding,
    /** May be null; nothing is observed or loaded then. */
    private val host: OnlinePaymentViewModel?
) {
    private val preferences: PreferenceStore by KoinJavaComponent.inject(PreferenceStore::class.java)

    private val adapter = SavedCardAdapter()
    private var onlinePaymentChecked = true
    private var cardsAvailable = false

    lateinit var placeOrderCallBack: () -> Unit
    lateinit var orderResponseCallBack: (OrderSuccessModel) -> Unit

    /**
     * Listeners attach before updateVisibility; with cardsAvailable still false, the card list
     * starts hidden.
     */
    init {
        observeViewModel()
        bindListeners()
        updateVisibility()
    }

    // region Public API

    /** Shows the online payment option only when [available] and the stored country is Egypt. */
    fun setOnlinePaymentAvailable(available: Boolean) {
        // A missing country key counts as "eg", so the option shows whenever available is true.
        val isEgypt = preferences.getStringWithDefault(
            "country_iso_key",
            "eg"
        ) == "eg"
        binding.onlinePaymentLayout.visibility = if (available && isEgypt) View.VISIBLE else View.GONE
        // With a null host, the layout still toggles but no cards load.
        if (available && isEgypt) host?.loadSavedCards()
    }

    /** Returns the currently selected saved card. */
    fun getSelectedCard(): SavedCard = adapter.getSelectedCard()

    /** Triggers card payment initialization and launches [intent] with the iframe URL. */
    fun startPayment(intent: Intent, launcher: ActivityResultLauncher<Intent>? = null) {
        host?.loadCardPayment()
        // Each call replaces earlier observers with a new one; this flag lets that observer launch
        // only its first result and ignore later ones.
        var once = true
        host?.cardPaymentResult?.removeObservers(lifecycleOwner)
        host?.cardPaymentResult?.observe(lifecycleOwner) { it ->
            if (once) {
                intent.putExtra("url", it.iframe)
                intent.putExtra("paymentType", 2)
                // Without a launcher, nothing is returned to the caller.
                if (launcher != null) launcher.launch(intent) else activity.startActivity(intent)
                once = false
            }
        }
    }

    fun isOnlinePaymentChecked() = onlinePaymentChecked
    fun isCardsAvailable() = cardsAvailable

    // endregion

    // region Internal

    private fun onCashChecked(view: CompoundButton, isChecked: Boolean) {
        // The flag tracks firstRadio: checking it sets onlinePaymentChecked to true, which hides
        // the card list.
        binding.selected = isChecked
        onlinePaymentChecked = isChecked
        updateVisibility()
    }

    private fun onOnlineChecked(view: CompoundButton, isChecked: Boolean) {
        // This inverts onCashChecked, so checking secondRadio clears onlinePaymentChecked and lets
        // the cards show.
        binding.selected = !isChecked
        onlinePaymentChecked = !isChecked
        updateVisibility()
    }

    private fun updateVisibility() {
        // The list shows only when onlinePaymentChecked is false and saved cards have arrived.
        val show = !onlinePaymentChecked && cardsAvailable
        binding.paymentHeader.visibility = if (show) View.VISIBLE else View.GONE
        binding.paymentDivider.visibility = if (show) View.VISIBLE else View.GONE
        binding.itemList.visibility = if (show) View.VISIBLE else View.GONE
        binding.itemList.adapter = adapter
    }

    private fun observeViewModel() {
        host?.cardRefreshResult?.observe(lifecycleOwner) {
            // A refresh that arrives before placeOrderCallBack is assigned is dropped.
            if (::placeOrderCallBack.isInitialized) placeOrderCallBack()
        }

        // cardsAvailable takes effect through the updateVisibility call below. An empty list leaves
        // the adapter's earlier cards in place.
        host?.savedCards?.observe(lifecycleOwner) { cards ->
            if (cards.isEmpty()) {
                cardsAvailable = false
            } else {
                cardsAvailable = true
                // Main cards come first, e.g. non-main, main, non-main sorts to main, non-main,
                // non-main.
                adapter.setCards(cards.toList().sortedWith(SavedCardMainComparator()))
            }
            updateVisibility()
        }

        host?.toastEvent?.observe(lifecycleOwner) {
            OrderActivityLauncher.openOrderFailed(
                activity = activity,
                isFailedPayment = false,
                finishCaller = false,
                apiErrorMsg = host?.toastEvent?.value
            )
        }

        host?.navigationEvent?.observe(lifecycleOwner) { response ->
            if (::orderResponseCallBack.isInitialized) orderResponseCallBack(response)
        }
    }

    private fun bindListeners() {
        with(binding) {
            firstRadio.setOnCheckedChangeListener { button, isChecked ->
                onCashChecked(
                    button,
                    isChecked
                )
            }
            secondRadio.setOnCheckedChangeListener { button, isChecked ->
                onOnlineChecked(
                    button,
                    isChecked
                )
            }
        }
    }

    /** Orders main cards before the others. */
    class SavedCardMainComparator : Comparator<SavedCard> {
        /**
         * The arguments are swapped to sort in descending order, so the larger is_main value comes
         * first and null comes last.
         */
        override fun compare(card1: SavedCard, card2: SavedCard): Int =
            compareValues(card2.is_main, card1.is_main)
    }

    // endregion

    companion object
}
