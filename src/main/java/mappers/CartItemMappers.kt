package mappers

import cart.mapper.CartItemMapper
import com.dorleza.customers.data.models.CartItem
import com.dorleza.customers.data.models.big_save.cart.CartItemUIModel

/** The cart screens' `item.toCartItem()`: the in-tree cart item mapper. */
fun CartItemUIModel.toCartItem(): CartItem = CartItemMapper.toCartItem(this)
