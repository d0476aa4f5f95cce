package app.remote

import app.session.UserSessionManager
import com.dorleza.customers.data.models.UserModel

// Stores a mapped user in the session manager and forwards it to the next rx stage.
internal class UserSaveReference(private val receiver: UserSessionManager) : (UserModel) -> UserModel {

    /**
     * Returns the result of saveOrUpdateUser, which is what later stages receive.
     */
    override fun invoke(it: UserModel) = receiver.saveOrUpdateUser(it)
}
