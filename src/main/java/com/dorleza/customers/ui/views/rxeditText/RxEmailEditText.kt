package com.dorleza.customers.ui.views.rxeditText

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import bv.b_2
import app.util.InputValidator

class RxEmailEditText : AppCompatEditText {

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        // The only constructor takes attrs, so this view is built through inflation.
        setupEditText(context)
    }

    private var textUtil: InputValidator? = null
    private val disposables = b_2()

    private fun setupEditText(context: Context) {
        textUtil = InputValidator(context)
        inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    override fun onDetachedFromWindow() {
        // Disposes the held subscriptions before the view leaves the window.
        disposables.dispose()
        super.onDetachedFromWindow()
    }


}
