/*
 * Reads the required insurance card from a navigation bundle, where it is stored serialized under
 * cardData.
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dorleza.customers.data.models.insurance.CardData

/** Arguments of the edit-insurance-card screen: the card InsuranceCardsListFragmentDirections puts under "cardData". */
data class EditInsuranceCardFragmentArgs(val cardData: CardData) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditInsuranceCardFragmentArgs {
            // Sets the app's class loader so that deserializing can find the card's class.
            bundle.classLoader = EditInsuranceCardFragmentArgs::class.java.classLoader
            // A missing entry, or one of another type, fails with IllegalArgumentException rather
            // than yielding an empty card.
            val cardData = bundle.getSerializable("cardData") as? CardData
                ?: throw IllegalArgumentException("Required argument \"cardData\" is missing and does not have an android:defaultValue")
            return EditInsuranceCardFragmentArgs(cardData)
        }
    }
}
