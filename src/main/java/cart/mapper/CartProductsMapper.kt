/*
 * Maps a list of cart product responses one by one through CartProductMapper, keeping their order.
 */
package cart.mapper

import com.dorleza.customers.data.models.big_save.cart.CartProductResponse
import com.dorleza.customers.data.models.big_save.cart.CartProductUIModel

class CartProductsMapper(
    private val productMapper: CartProductMapper,
) {
    /**
     * An empty input yields an empty list, and toList() makes a further copy of the mapped list.
     */
    fun toCartProductUIModels(input: List<CartProductResponse>) : List<CartProductUIModel>{
        return input.map { productMapper.toCartProductUIModel(it) }.toList()
    }
}
