/*
 * Logs the given throwable, possibly null, at debug level through the supplied tree.
 */
package app.ads.adapters

import timber.log.Timber

internal class FeaturedErrorForward(private val receiver: Timber.Tree) : (Throwable?) -> Unit {

	override fun invoke(e: Throwable?) = receiver.d(e)
}
