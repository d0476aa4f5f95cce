package app.remote

import com.dorleza.customers.data.models.UserAuthState
import org.json.JSONObject
import zw.e0_2

// Converts a raw response into authentication state by checking for an embedded error code.
internal object AuthStateParser : (e0_2) -> UserAuthState {

    override fun invoke(it: e0_2): UserAuthState {
        val wrapper = JSONObject(it.m())
        // Only a code of 101 gives false. {"code":200} or no code gives true, and a non-numeric
        // code throws JSONException.
        val state = UserAuthState(!wrapper.has("code") || wrapper.getInt("code") != 101)
        return state
    }
}
