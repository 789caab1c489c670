package splash

import com.meltario.neightyfive.data.UpdateData
import e1.j_2
import e1.k_2
import f.a_2
import L3.q_2
import w6.l_2
import org.json.JSONObject
import java.io.UnsupportedEncodingException

class UpdateCheckCallback(
    private val callback: l_2,
) : a_2, j_2, k_2<Any?> {
    override fun b(result: Any?) {
        val response: JSONObject? = result as JSONObject?
        if (response == null) {
            // A null response reports false, the same as errors and parse failures.
            callback.invoke(false)
        } else {
            try {
                // The parsed result is also kept in a static field, so later readers see the
                // latest response.
                android.support.v4.media.session.a_2.a_5 = J4.d_2().c(UpdateData::class.java, response.toString()) as UpdateData?
                val mNeedCheckAds: UpdateData? = android.support.v4.media.session.a_2.a_5
                // True only when status is exactly false; a null result or null status gives
                // false.
                val wasSuccess: Boolean = mNeedCheckAds?.status == false
                callback.invoke(wasSuccess)
            } catch (e: UnsupportedEncodingException) {
                callback.invoke(false)
            } catch (e: q_2) {
                callback.invoke(false)
            }
        }
    }

    override fun a() {
        callback.invoke(false)
    }

    override fun onActivityResult(showUpdateDialog: Any?) {
        callback.invoke(showUpdateDialog as Boolean)
    }
}
