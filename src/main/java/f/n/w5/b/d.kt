/*
 * Mutable pair of optional direct and indirect outcome source bodies, per toString's labels;
 * string concatenation prints a null body as "null".
 */
package f.n.w5.b

import com.onesignal.outcomes.domain.OSOutcomeSourceBody

public class d(a_5: OSOutcomeSourceBody?, b: OSOutcomeSourceBody?) {
    public var a_5: OSOutcomeSourceBody? = a_5
    public var b: OSOutcomeSourceBody? = b

    public override fun toString(): String {
        return "OSOutcomeSource{" +
                "directBody=" + a_5 +
                ", indirectBody=" + b +
                '}'
    }
}
