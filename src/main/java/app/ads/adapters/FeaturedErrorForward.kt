package app.ads.adapters

internal class FeaturedErrorForward(private val receiver: v20.a_2.a_3) : (Throwable?) -> Unit {

	/**
	 * Passes the error, including null, to receiver.d unchanged.
	 */
	override fun invoke(e: Throwable?) = receiver.d(e)
}
