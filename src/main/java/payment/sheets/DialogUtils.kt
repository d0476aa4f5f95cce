package payment.sheets

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import app.databinding.ScrollButtonBinding
import app.databinding.ScrollFormBinding
import app.session.UserSessionManager
import com.dorleza.customers.data.models.insurance.CardData
import com.dorleza.customers.data.models.wasfaty.WasfatyDataModel
import com.dorleza.customers.ui.features.prescription.OneTimeOrderCheckoutA

/**
 * Opens the one-time order checkout for an uploaded prescription (images, note, referrer) and,
 * for insurance or Wasfaty orders, the card or the e-prescription data; and shows the empty-list
 * states of the product lists.
 */
object DialogUtils {
    fun show(
        context: Context, note: String, referrer: String?, images: List<String>, isPrescription: Boolean,
        cardData: CardData?, wasfatyData: WasfatyDataModel?
    ) {
        context.startActivity(Intent(context, OneTimeOrderCheckoutA::class.java).apply {
            putExtra("notes", note)
            putExtra("referrer", referrer)
            putExtra("files", images.toTypedArray())
            putExtra("isPrescription", isPrescription)
            cardData?.let { putExtra("cardData", it) }
            wasfatyData?.let { putExtra("wasfatyData", it) }
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    /** No product found: the user may write what they look for and send it as a prescription note (signed in only). */
    fun showNowEmptyState(
        activity: Activity?, view: ScrollFormBinding, session: UserSessionManager, searchText: String? = null,
        navigateToAuthentication: () -> Unit
    ) {
        view.root.visibility = View.VISIBLE
        if (!searchText.isNullOrEmpty()) view.inputField.setText(searchText)
        view.submitButton.setOnClickListener {
            if (session.getUser() == null) navigateToAuthentication()
            else activity?.let { show(it, view.inputField.text?.toString().orEmpty(), "search", emptyList(), false, null, null) }
        }
    }

    /** No product found in the Big Save catalogue: the user can only go back. */
    fun showWaffarEmptyState(activity: Activity?, view: ScrollButtonBinding) {
        view.root.visibility = View.VISIBLE
        view.actionButton.setOnClickListener { activity?.onBackPressed() }
    }
}
