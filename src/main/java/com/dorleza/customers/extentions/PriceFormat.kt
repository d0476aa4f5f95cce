package com.dorleza.customers.extentions

import app.ui.extensions.MoneyRounder

/** An amount as the checkout shows it: rounded to two decimals by [MoneyRounder]. */
fun formatPrice(value: Double): String = MoneyRounder.round(value).toString()
