package app.cart

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** What a cart change does to the local mirror: add or remove one product, or empty the cart. */
enum class CartAction { ADD, REMOVE, EMPTY }

/**
 * Local mirror of the server cart in the "cart_preferences" DataStore: the ids of the products in
 * the cart and the counter the bottom bar's cart badge shows (the number of those products).
 */
class CartPreferences(private val dataStore: DataStore<Preferences>) {

    private val productIdsKey = stringSetPreferencesKey("cart_product_ids")
    private val counterKey = intPreferencesKey("cart_counter")

    fun counterFlow(): Flow<Int> = dataStore.data.map { it[counterKey] ?: 0 }.distinctUntilChanged()

    suspend fun updateCart(action: CartAction, productId: String? = null) {
        dataStore.edit { prefs ->
            val ids = prefs[productIdsKey] ?: emptySet()
            val updated = when (action) {
                CartAction.ADD -> if (productId == null) ids else ids + productId
                CartAction.REMOVE -> if (productId == null) ids else ids - productId
                CartAction.EMPTY -> emptySet()
            }
            prefs[productIdsKey] = updated
            prefs[counterKey] = updated.size
        }
    }

    suspend fun saveProductIds(productIds: Set<String>) {
        dataStore.edit { prefs ->
            val ids = (prefs[productIdsKey] ?: emptySet()) + productIds
            prefs[productIdsKey] = ids
            prefs[counterKey] = ids.size
        }
    }

    suspend fun clearProductIds() {
        dataStore.edit { prefs ->
            prefs[productIdsKey] = emptySet()
            prefs[counterKey] = 0
        }
    }
}
