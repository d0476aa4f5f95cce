/*
 * Builds and shows one sheet at a time through a singleton whose builder and root view every
 * method reads. initWithLayout has to be called first to create the sheet, inflate the layout and
 * set text direction. The setters then fill in text, radio states, buttons and lists of providers,
 * countries or methods, each returning this so calls chain before show(). Click handlers pass the
 * clicked view or item, together with the builder, to the caller's lambda, either at once or
 * posted to the main thread after a delay. showPaymentSuccess and showPaymentFailed are ready-made
 * chains over the success and failure layouts.
 */
package payment.sheets

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.MethodsAdapter
import app.com.chefaa.R
import app.ui.countryselect.CountryListAdapter
import app.util.PreferenceStore
import bottomsheet.BottomSheet.SheetBuilder
import com.dorleza.customers.data.models.CountryListModel
import com.dorleza.customers.data.models.insurance.ProviderData
import com.dorleza.customers.data.models.ksa_payment.Method
import com.dorleza.customers.data.models.resources
import timber.log.Timber
import savedcards.ProviderListAdapter

object PaymentSheet {

    /**
     * Root of the inflated layout; every findViewById lookup in the setters searches it, so they
     * only work after initWithLayout has run.
     */
    private lateinit var rootView: View
    /**
     * Replaced by each initWithLayout call; listeners read this field when they fire, so they
     * receive whichever builder is current at that moment.
     */
    lateinit var builder: SheetBuilder
    private var context: Context? = null

    // Dismisses the sheet first, then notifies the listener after the delay.
    private fun PaymentSheet.callOnClick(
        delayed: Long,
        listener: (View, SheetBuilder) -> Unit,
        it: View,
    ): Unit {
        dismiss()
        Handler(Looper.getMainLooper()).postDelayed({
            listener.invoke(it, builder)
        }, delayed)
    }

    private fun PaymentSheet.callOnProviderClick(
        delayed: Long,
        listener: (ProviderData, SheetBuilder) -> Unit,
        it: ProviderData,
    ): Unit {
        // Unlike callOnClick, this does not dismiss the sheet; the listener gets the builder and
        // decides whether to close it. The country and method variants below work the same way.
        Handler(Looper.getMainLooper()).postDelayed({
            listener.invoke(it, builder)
        }, delayed)
    }

    private fun PaymentSheet.callOnCountryClick(
        delayed: Long,
        listener: (CountryListModel, SheetBuilder) -> Unit,
        it: CountryListModel,
    ): Unit {
        Handler(Looper.getMainLooper()).postDelayed({
            listener.invoke(it, builder)
        }, delayed)
    }

    private fun PaymentSheet.callOnMethodClick(
        delayed: Long,
        listener: (Method, SheetBuilder) -> Unit,
        it: Method,
    ): Unit {
        Handler(Looper.getMainLooper()).postDelayed({
            listener.invoke(it, builder)
        }, delayed)
    }


    /**
     * Runs the listener at once, with no dismissal and no delay.
     */
    private fun PaymentSheet.callListener(listener: (view: View, sheetBuilder: SheetBuilder) -> Unit, it: View): Unit {
        listener.invoke(it, builder)
    }


    private fun dismiss(): PaymentSheet {
        builder.dismiss()
        return this
    }

    private fun setButtonText(viewId: Int, msg: String): PaymentSheet {
        rootView.findViewById<Button>(viewId).text = msg
        return this
    }

    fun setOnClickDelayed(
        viewId: Int,
        delayed: Long,
        listener: (it: View, sheetBuilder: SheetBuilder) -> Unit,
    ): PaymentSheet {
        // A second call for the same id replaces the earlier listener, because a view holds only
        // one click listener.
        rootView.findViewById<View>(viewId).setOnClickListener {
            this.callOnClick(delayed, listener, it)
        }
        return this
    }

    fun setOnClickListener(
        viewId: Int,
        listener: (it: View, sheetBuilder: SheetBuilder) -> Unit,
    ): PaymentSheet {
        rootView.findViewById<View>(viewId).setOnClickListener {
            this.callListener(listener, it)
        }
        return this
    }

    fun show(): PaymentSheet {
        // Any Throwable thrown while showing is only logged at debug level, so callers never see a
        // failure and still get this back.
        try {
            builder.show()
        } catch (e: Throwable) {
            Timber.d("Contoso Sheet ${e.message}")
        }
        return this
    }

    /**
     * Must run before any other call, since it creates the builder, inflates layoutResource into
     * rootView and sets the layout direction; calling it again replaces the previous sheet's
     * builder and view.
     */
    fun initWithLayout(context: Context, layoutResource: Int): PaymentSheet {
        val preferences = PreferenceStore(context)
        this.context = context
        builder = SheetBuilder(context)
        builder.setLayout(layoutResource)
        rootView = builder.view

        // Defaults to "en" when no locale is stored, which gives left-to-right layout.
        val locale = preferences.getStringWithDefault("app_locale", "en")

        // Any locale other than English is laid out right to left.
        val direction: Int = if (locale == "en") {
            View.LAYOUT_DIRECTION_LTR
        } else {
            View.LAYOUT_DIRECTION_RTL
        }
        rootView.layoutDirection = direction
        return this
    }

    fun setProviders(
        viewId: Int,
        delayed: Long,
        providers: List<ProviderData>,
        selectPosition: Int?,
        listener: (ProviderData, SheetBuilder) -> Unit,
    ): PaymentSheet {
        val recyclerView = rootView.findViewById<RecyclerView>(viewId)
        // The selected position is handed to the adapter as given; a click posts the chosen
        // provider to listener after delayed milliseconds, without dismissing the sheet.
        val adapter = ProviderListAdapter(selectPosition)
        adapter.apply {
            setItemClickListener {
                callOnProviderClick(delayed, listener, it)
            }
        }.items.submitList(providers)
        recyclerView.adapter = adapter

        return this
    }

    fun setCountries(
        viewId: Int,
        delayed: Long,
        countriesList: List<CountryListModel>,
        listener: (CountryListModel, SheetBuilder) -> Unit,
    ): PaymentSheet {
        val recyclerView = rootView.findViewById<RecyclerView>(viewId)
        val adapter = CountryListAdapter()
        adapter.apply {
            setItemClickListener {
                // Clicks that report a null country are dropped.
                it?.let { callOnCountryClick(delayed, listener, it) }
            }
        }.submitList(countriesList)
        recyclerView.adapter = adapter

        return this
    }


    fun setMethods(
        viewId: Int,
        delayed: Long,
        methods: List<Method>,
        listener: (Method, SheetBuilder) -> Unit,
    ): PaymentSheet {
        val recyclerView = rootView.findViewById<RecyclerView>(viewId)
        val adapter = MethodsAdapter()
        adapter.apply {
            // Method rows report clicks through setHandler; the chosen Method reaches listener
            // after the delay, and the sheet stays open.
            setHandler {
                callOnMethodClick(delayed, listener, it)
            }
        }.submitList(methods)
        recyclerView.adapter = adapter
        return this
    }


    fun setTextById(viewId: Int, text: String): PaymentSheet {
        rootView.findViewById<TextView>(viewId).text = text
        return this
    }

    fun setRadioChecked(viewId: Int, check: Boolean): PaymentSheet {
        rootView.findViewById<RadioButton>(viewId).isChecked = check
        return this
    }

    fun showPaymentSuccess(context: Context, message: String) {

        // The close icon and the button both only dismiss; no result is reported back to the
        // caller.
        PaymentSheet.initWithLayout(context, R.layout.success_payment_sheet)
            .setTextById(R.id.tvSuccessMessage, message)
            .setOnClickListener(R.id.ic_close_sheet) { _, sheet ->
                sheet.dismiss()
            }.setOnClickListener(R.id.btnGotIt) { _, sheet ->
                sheet.dismiss()
            }.show()
    }

    fun showPaymentFailed(
        context: Context,
        message: String,
        canRetry: Boolean = false,
        listener: ((SheetBuilder) -> Unit)? = null,
    ) {
        // canRetry picks both texts: a payment-failed label with a try-again button, or a
        // card-issue label with a got-it button.
        val label = if (canRetry) {
            resources.getString(R.string.payment_failed)
        } else resources.getString(R.string.issue_with_your_card)

        val btnText = if (canRetry) {
            resources.getString(R.string.try_pay_again)
        } else resources.getString(R.string.got_it)

        PaymentSheet.initWithLayout(context, R.layout.failed_payment_sheet)
            .setTextById(R.id.tvFailedLabel, label)
            .setTextById(R.id.tvFailedMessage, message)
            .setButtonText(R.id.btnGotIt, btnText)
            .setOnClickListener(R.id.ic_close_sheet) { _, sheet ->
                sheet.dismiss()
            }.setOnClickListener(R.id.btnGotIt) { _, sheet ->
                if (canRetry) {
                    listener?.invoke(sheet)
                } else sheet.dismiss()
            }.show()
    }

}
