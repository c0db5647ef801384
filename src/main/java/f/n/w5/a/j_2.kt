package f.n.w5.a

import f.n.x3
import org.json.JSONObject

public interface j_2 {
    /**
     * A single operation taking a JSON payload and a response handler.
     */
    fun a(jsonObject: JSONObject, responseHandler: x3)
}
