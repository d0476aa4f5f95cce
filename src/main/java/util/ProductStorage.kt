package util

import android.content.Context
import com.dorleza.customers.data.models.NewProductModel
import com.google.gson.Gson

/** Keeps the last state of each product put in the cart or opened, as JSON by id, in its own preferences file. */
object ProductStorage {
    private const val PREFS = "stored_products"

    fun save(context: Context, product: NewProductModel) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(product.id.toString(), Gson().toJson(product))
            .apply()
    }
}
