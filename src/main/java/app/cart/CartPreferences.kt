package app.cart

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** What a local cart change does to the stored product ids. */
enum class CartAction { ADD, REMOVE, EMPTY }

/**
 * The ids of the products in the cart, kept in the cart DataStore so the cart badge can count
 * them without a network call.
 */
class CartPreferences(private val dataStore: DataStore<Preferences>) {

    private val productIdsKey = stringSetPreferencesKey("cart_product_ids")

    /** The number of products in the cart, emitted again on every change. */
    fun counterFlow(): Flow<Int> =
        dataStore.data.map { it[productIdsKey].orEmpty().size }.distinctUntilChanged()

    suspend fun updateCart(action: CartAction, productId: String? = null) {
        dataStore.edit { prefs ->
            val ids = prefs[productIdsKey].orEmpty()
            prefs[productIdsKey] = when (action) {
                CartAction.ADD -> if (productId == null) ids else ids + productId
                CartAction.REMOVE -> if (productId == null) ids else ids - productId
                CartAction.EMPTY -> emptySet()
            }
        }
    }

    suspend fun saveProductIds(productIds: Set<String>) {
        dataStore.edit { it[productIdsKey] = it[productIdsKey].orEmpty() + productIds }
    }

    suspend fun clearProductIds() {
        dataStore.edit { it.remove(productIdsKey) }
    }
}
