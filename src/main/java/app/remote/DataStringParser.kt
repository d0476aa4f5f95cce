package app.remote

import org.json.JSONObject
import zw.e0_2

// Extracts the data value from a successful response wrapper or returns an empty string.
internal object DataStringParser : (e0_2) -> String {

    override fun invoke(it: e0_2): String {
        val wrapper = JSONObject(it.m())
        // {"code":200,"data":"x"} gives "x". Any other or missing code gives "".
        val output = if (wrapper.has("code") && wrapper.getInt("code") == 200) {
            wrapper.getString("data")
        } else {
            ""
        }
        return output
    }
}
