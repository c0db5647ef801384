package f.n.w5.b

/**
 * Open for subclassing; both values are fixed once constructed.
 */
public open class a(influenceId: String, channel: f.n.u5.c.b) {
    public val a: String = influenceId
    public val b: f.n.u5.c.b = channel
}
