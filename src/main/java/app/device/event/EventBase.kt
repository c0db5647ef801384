package app.device.event

abstract class EventBase {
}
