/*
 * Routes a category tap to one of two gateway callbacks by slug.
 */
package app.ads.adapters

import com.dorleza.customers.data.models.categories.CategoryModel

internal class CategoryRowClick(private val gateway: Gateway) : (CategoryModel?, Int) -> Unit {

	override fun invoke(model: CategoryModel?, index: Int) = onCategoryClick(model, index)

	/**
	 * A non-null category whose slug is exactly "nearby-offers" goes to the nearby offers callback
	 * without its index; all others, null included, go to the category callback.
	 */
	private fun onCategoryClick(model: CategoryModel?, index: Int) = if (model != null && model.slug == "nearby-offers") {
		gateway.nearbyOffersClick?.invoke(model).let { }
	} else gateway.categoryClick?.invoke(model, index).let { }
}
