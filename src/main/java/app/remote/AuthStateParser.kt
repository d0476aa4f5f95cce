package app.remote

import com.dorleza.customers.data.models.UserAuthState
import okhttp3.ResponseBody
import org.json.JSONObject

// Converts a raw response into authentication state by checking for an embedded error code.
internal object AuthStateParser : (ResponseBody) -> UserAuthState {

    override fun invoke(it: ResponseBody): UserAuthState {
        val wrapper = JSONObject(it.string())
        // Only a code of 101 gives false. {"code":200} or no code gives true, and a non-numeric
        // code throws JSONException.
        return UserAuthState(!wrapper.has("code") || wrapper.getInt("code") != 101)
    }
}
