/*
 * Converts the user response into the app's user model. The subscription part is handed to
 * PrimeMapper, and a few nullable counters and keys get defaults.
 */
package app.mapper

import com.dorleza.customers.data.models.UserModel
import com.dorleza.customers.data.models.UserResponse

import app.util.PreferenceStore
import app.util.ResourceWrapper

class UserMapper(
    private val preferencesUtil: PreferenceStore,
    private val resourcesUtil: ResourceWrapper,
    private val primeMapper: PrimeMapper,
) {

    /**
     * Values are passed positionally, so their order has to match the UserModel constructor.
     * nowDelivered and waffarDelivered default to 0 and publicKey defaults to an empty string. A
     * malformed renewal date inside the subscriber data throws from PrimeMapper and propagates out
     * of this method.
     */
    fun toUserModel(response: UserResponse): UserModel {
        return response.run {
            UserModel(
                city_id,
                country_id,
                email,
                gender,
                id,
                image,
                birthday,
                is_active,
                is_verified,
                name,
                phone,
                country_code,
                register_way,
                social_image,
                token,
                total_wallet,
                fresh_chat_id,
                primeMapper.toUserPackagePlanModel(subscriber),
                createdAt,
                nowDelivered ?: 0,
                waffarDelivered ?: 0,
                publicKey ?: ""
            )
        }
    }
}
