/*
 * Contract over OneSignal influences and outcome event parameters: methods taking or returning
 * outcome parameters, one filtering influences by an id, a request with epoch seconds and a
 * handler, and string-set setter and getter.
 */
package f.n.w5.b

import com.onesignal.OneSignalApiResponseHandler
import com.onesignal.influence.domain.OSInfluence
import com.onesignal.outcomes.domain.OSOutcomeEventParams

public interface c {
    fun a(influenceId: String?, offers: List<OSInfluence>): List<OSInfluence>
    fun b(): List<OSOutcomeEventParams>
    fun c(id: String?, epochSeconds: Int, influence: OSOutcomeEventParams, responseHandler: OneSignalApiResponseHandler)
    fun d(providerId: String, value: String?)
    fun e(influence: OSOutcomeEventParams)
    fun f(influence: OSOutcomeEventParams)
    fun g(set: Set<String>)
    fun h(influence: OSOutcomeEventParams)
    fun i(): Set<String>
}
