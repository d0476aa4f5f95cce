/*
 * Opens a one-item dialog when a card row is long-pressed, keeping the adapter, position and card
 * for the delete step.
 */
package com.moengage.cards.ui.adapter.sdkdefault

import android.app.Activity
import android.app.AlertDialog
import android.view.View

import com.moengage.cards.ui.adapter.CardListAdapter
import com.moengage.core.internal.logger.Logger

import cards.sdk.core.model.Card

/***
 * Show delete option on long click of the item
 */
internal class LongClickListener(
    private val holder: IllustrationViewHolder,
    private val activity: Activity,
    val cardListAdapter: CardListAdapter,
    val position: Int,
    val card: Card
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        Logger.verbose("${holder.tag} onBind() : Long click " + "callback")
        // Choosing "Delete" makes DeleteDialogListener call deleteCard with this listener's stored
        // position and card.
        AlertDialog.Builder(activity)
            .setItems(arrayOf("Delete"),
                DeleteDialogListener(this)
            )
            .create()
            .show()
        // Returning true consumes the long press, so no ordinary click follows.
        return true
    }
}
