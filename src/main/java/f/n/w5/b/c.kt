package f.n.w5.b

import f.n.x3

public interface c {
    fun a(influenceId: String?, offers: List<f.n.u5.c.a>): List<f.n.u5.c.a>
    fun b(): List<b>
    /**
     * id may be null; epochSeconds is a 32-bit Int.
     */
    fun c(id: String?, epochSeconds: Int, influence: b, responseHandler: x3)
    fun d(providerId: String, value: String?)
    fun e(influence: b)
    fun f(influence: b)
    fun g(set: Set<String>)
    fun h(influence: b)
    fun i(): Set<String>
}
