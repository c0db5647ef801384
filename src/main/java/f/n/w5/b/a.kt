/*
 * Holds an influence id and its OneSignal influence channel as read-only values.
 */
package f.n.w5.b

public open class a(influenceId: String, channel: com.onesignal.influence.domain.OSInfluenceChannel) {
    public val a: String = influenceId
    public val b: com.onesignal.influence.domain.OSInfluenceChannel = channel
}
