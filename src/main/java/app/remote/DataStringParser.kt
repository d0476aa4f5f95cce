package app.remote

import okhttp3.ResponseBody
import org.json.JSONObject

// Extracts the data value from a successful response wrapper or returns an empty string.
internal object DataStringParser : (ResponseBody) -> String {

    override fun invoke(it: ResponseBody): String {
        val wrapper = JSONObject(it.string())
        // {"code":200,"data":"x"} gives "x". Any other or missing code gives "".
        val output = if (wrapper.has("code") && wrapper.getInt("code") == 200) {
            wrapper.getString("data")
        } else {
            ""
        }
        return output
    }
}
