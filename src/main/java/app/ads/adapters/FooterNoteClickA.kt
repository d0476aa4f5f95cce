/*
 * Ignores the clicked view and passes the fixed key "note" to the gateway's note callback.
 */
package app.ads.adapters

import android.view.View

internal class FooterNoteClickA(private val gateway: Gateway) : (View) -> Unit {

	override fun invoke(it: View) = onNoteClick(it)

	private fun onNoteClick(it: View) = gateway.noteClick?.invoke("note").let { }
}
