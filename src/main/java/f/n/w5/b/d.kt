package f.n.w5.b

public class d(a_5: e?, b: e?) {
    public var a_5: e? = a_5
    public var b: e? = b

    /**
     * Either body may be null and then prints as null.
     */
    public override fun toString(): String {
        return "OSOutcomeSource{" +
                "directBody=" + a_5 +
                ", indirectBody=" + b +
                '}'
    }
}
