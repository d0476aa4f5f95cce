/*
 * Shared no-argument function that does nothing when invoked.
 */
package app.ads.adapters

internal object PlaceholderNoop : () -> Unit {

	override fun invoke() = onNoop()

	private fun onNoop() = Unit
}
