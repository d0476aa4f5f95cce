/*
 * Converts a wallet API response into a WalletDataModel for display. Each entry becomes a
 * WalletModel with locale-dependent date text, entries are grouped by month label, and groups are
 * ordered with the current month first. Each group is also wrapped in a TransactionModel.
 */
package com.dorleza.customers.data.models

import app.com.chefaa.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.util.DateUtils
import app.util.PreferenceStore
import app.util.ResourceWrapper

object WalletMapper : KoinComponent {
    /**
     * Both dependencies are resolved from Koin on first access, with no locking around that first
     * lookup.
     */
    val resourcesUtil: ResourceWrapper by inject(mode = LazyThreadSafetyMode.NONE)
    val preferencesUtil: PreferenceStore by inject(mode = LazyThreadSafetyMode.NONE)

    fun toWalletModel(result: WalletDataResponse): WalletDataModel {
        val transactions = ArrayList<TransactionModel>()
        // The formatters are created on every call because SimpleDateFormat holds mutable state.
        // Input patterns parse the server strings, and output patterns format them for display.
        val givenDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault())
        val validDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        var createdAtFormat: DateFormat = SimpleDateFormat("E, dd", Locale.getDefault())
        var expireDateFormat: DateFormat = SimpleDateFormat("d/MM/yyyy", Locale.getDefault())
        // When the saved locale is Arabic, the expiry date is shown year first and the weekday
        // label uses the Arabic comma.
        if (preferencesUtil.getString("app_locale") == "ar") {
            expireDateFormat = SimpleDateFormat("yyyy/MM/d", Locale.getDefault())
            createdAtFormat = SimpleDateFormat("E، dd", Locale.getDefault())
        }
        // A null data list gives no entries, so the result has an empty map and no transactions.
        val walletList = result.data?.map {
            WalletModel(
                createdAt = createdAtFormat.format(givenDateFormat.parse(it.created_at?.date)),
                yearMonthDate = DateUtils.formatMonthYear(it.created_at?.date ?: ""),
                expireDate = it.expire_date?.let { "${resourcesUtil.getString(R.string.valid_to)} ${expireDateFormat.format(validDateFormat.parse(it))}" }
                    ?: it.expire_date,
                transactionId = it.transaction_id,
                id = it.id,
                oneTimeOrderId = it.one_time_order_id,
                orderNumber = it.order_number,
                status = it.status,
                storeOrderId = it.store_order_id,
                totalWallet = it.total_wallet,
                // A bare sign without an amount is shown as zero
                value = when (it.value) {
                    "+", "-" -> "0"
                    else -> it.value
                }
            )
        } ?: emptyList()
        // Entries that have no month label are grouped under the empty-string key.
        val originalOrderMap = walletList.groupBy { it.yearMonthDate.orEmpty() }
        // The keys are compared as plain strings, so the order follows the label text descending,
        // not the calendar.
        var finalOrderMap = originalOrderMap.toList().sortedByDescending { it.first }.toMap().toMutableMap()
        var currentMonth = ""
        // If more than one key matches the current month, the last one visited is used.
        finalOrderMap.forEach {
            if (DateUtils.isCurrentMonth(it.key)) {
                currentMonth = it.key
            }
        }

        // Move the current month to the front under a localized label
        if (currentMonth.isNotEmpty()) {
            // Example: sorted keys X, Y, Z with Y current become this_month label, X, Z, and the
            // linked map keeps that order.
            val orderMutableMap = linkedMapOf(
                resourcesUtil.getString(R.string.this_month) to finalOrderMap.getValue(currentMonth)
            )
            orderMutableMap.putAll(finalOrderMap.filter { it.key != currentMonth })
            finalOrderMap = orderMutableMap
        }

        finalOrderMap.onEach { map ->
            TransactionModel(map.key, map.value as ArrayList<WalletModel>).also { transactions.add(it) }
        }
        return WalletDataModel(result.total_wallet, finalOrderMap, transactions)
    }
}
