/*
 * An EditText set up for email entry. The constructor gives it the email-address text input type
 * and creates an InputValidator.
 */
package com.dorleza.customers.ui.views.rxeditText

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.util.InputValidator
import io.reactivex.rxjava3.disposables.CompositeDisposable

class RxEmailEditText : AppCompatEditText {

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        setupEditText(context)
    }

    private var textUtil: InputValidator? = null
    private val disposables = CompositeDisposable()

    private fun setupEditText(context: Context) {
        textUtil = InputValidator(context)
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    override fun onDetachedFromWindow() {
        // dispose() leaves the container refusing new additions, so anything added after a detach
        // is disposed at once.
        disposables.dispose()
        super.onDetachedFromWindow()
    }


}
