package com.moengage.cards.ui.adapter.sdkdefault

import android.content.DialogInterface

/***
 * Delete dialog listener for selected card to be deleted
 */
internal class DeleteDialogListener(private val parent: LongClickListener) :
    DialogInterface.OnClickListener {
    /**
     * The dialog has only one item, so any selection deletes.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        parent.cardListAdapter.deleteCard(parent.position, parent.card)
    }
}
