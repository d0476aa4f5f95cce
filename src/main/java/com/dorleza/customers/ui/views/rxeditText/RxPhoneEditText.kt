/*
 * Text changes flow through an Rx chain that setValidityListener builds and that ends in the
 * listener. The subscriptions live in one composite, which detaching clears.
 */
package com.dorleza.customers.ui.views.rxeditText

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.util.InputValidator
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

/** Phone number field, the sibling of RxEmailEditText and RxNameEditText: phone keyboard, and each trimmed
 *  change checked by InputValidator.validateRequired and passed to the validity listener until detached. */
class RxPhoneEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    private val textUtil = InputValidator(context)
    private val disposables = CompositeDisposable()

    init {
        inputType = InputType.TYPE_CLASS_PHONE
    }

    fun setValidityListener(validityListener: (InputValidator.ValidationResult) -> Unit) {
        // Each call adds another subscription, so calling it twice makes both listeners fire on
        // every edit; an error is logged and ends that stream.
        disposables.add(
            afterTextChangeEvents()
                .map { textUtil.validateRequired(it.editable.toString().trim()) }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ validityListener(it) }, { Timber.e(it) })
        )
    }

    override fun onDetachedFromWindow() {
        // Uses clear rather than dispose, so the composite stays usable and a listener set after
        // reattaching still subscribes.
        disposables.clear()
        super.onDetachedFromWindow()
    }
}
