/*
 * Turns Volley success, Volley error and activity results into one Boolean callback. Each
 * successful parse stores its result in the shared updateData field, and a failed parse leaves the
 * earlier value in place. Only a parsed response whose status is false gives true. A null
 * response, a parse exception or a network error gives false.
 */
package splash

import androidx.activity.result.ActivityResultCallback
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.meltario.neightyfive.data.UpdateData
import org.json.JSONObject
import java.io.UnsupportedEncodingException

class UpdateCheckCallback(
    private val callback: (Boolean) -> Unit,
) : ActivityResultCallback<Any?>, Response.ErrorListener, Response.Listener<Any?> {
    override fun onResponse(result: Any?) {
        val response: JSONObject? = result as JSONObject?
        if (response == null) {
            callback.invoke(false)
        } else {
            try {
                updateData = Gson().fromJson(response.toString(), UpdateData::class.java)
                // A null updateData or status compares unequal to false, so the callback receives
                // false.
                val wasSuccess: Boolean = updateData?.status == false
                callback.invoke(wasSuccess)
            } catch (e: UnsupportedEncodingException) {
                callback.invoke(false)
            } catch (e: JsonSyntaxException) {
                callback.invoke(false)
            }
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        callback.invoke(false)
    }

    /**
     * The result must be a non-null Boolean, or the cast throws.
     */
    override fun onActivityResult(showUpdateDialog: Any?) {
        callback.invoke(showUpdateDialog as Boolean)
    }

    companion object {
        // The latest parsed update answer.
        @JvmField
        var updateData: UpdateData? = null
    }
}
