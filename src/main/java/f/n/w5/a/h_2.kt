/*
 * Forwards a JSON body under the path outcomes/measure_sources; the client must be an n4, or the
 * cast throws.
 */
package f.n.w5.a

import f.n.m4
import f.n.n4
import f.n.v3
import f.n.x3
import org.json.JSONObject

class h_2(client: v3) : b(client) {
    override fun a(jsonObject: JSONObject, responseHandler: x3) {
        val client = a as n4
        f.j.e.c0.h_2.e2("outcomes/measure_sources", jsonObject, m4(client, responseHandler))
    }
}
