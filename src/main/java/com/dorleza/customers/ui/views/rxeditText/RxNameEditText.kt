/*
 * An EditText that reports name validity. setValidityListener subscribes to after-text-change
 * events, trims the text, runs InputValidator.validateName on it and delivers the result to the
 * listener on the main thread. Subscriptions live in a CompositeDisposable that is cleared on
 * detach.
 */
package com.dorleza.customers.ui.views.rxeditText

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import listeners.ValidityListener
import app.util.InputValidator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

class RxNameEditText : AppCompatEditText {
    /**
     * Set in the constructor, before setValidityListener can use it.
     */
    private lateinit var textUtil: InputValidator
private val disposables = CompositeDisposable()
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupTextUtil(context)
    }

    private fun setupTextUtil(context: Context) {
        textUtil = InputValidator(context)
    }

    override fun onDetachedFromWindow() {
        // clear() keeps the container usable, unlike dispose(), so setValidityListener can be
        // called again after reattaching.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Each call adds its own subscription, so calling it twice notifies both listeners on every
     * edit.
     */
    fun setValidityListener(validityListener: ValidityListener<InputValidator.ValidationResult>) {
        disposables.add(
            this.afterTextChangeEvents()
                .map {
                    it.editable
                }
                .map {
                    it.toString()
                }
                .map {
                    // Surrounding whitespace is ignored, so "  Ann " is validated as "Ann".
                    it.trim()
                }
                .map {
                    textUtil.validateName(it)
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        validityListener.onChanged(it)
                    },
                    {
                        // An error ends the stream, so the listener gets no further results until
                        // setValidityListener is called again.
                        Timber.e(it)
                    }
                )
        )
    }

}
