/*
 * Single-method contract taking a JSON body and a OneSignal API response handler.
 */
package f.n.w5.a

import com.onesignal.OneSignalApiResponseHandler
import org.json.JSONObject

public interface j_2 {
    fun a(jsonObject: JSONObject, responseHandler: OneSignalApiResponseHandler)
}
