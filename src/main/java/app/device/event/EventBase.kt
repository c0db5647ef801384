/*
 * Base type whose subclasses receive named events through onEvent.
 */
package app.device.event

abstract class EventBase {
    abstract fun onEvent(eventName: String)
}
