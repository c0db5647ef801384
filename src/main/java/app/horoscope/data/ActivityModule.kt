package app.horoscope.data

/**
 * Module of the activity component. It provides nothing yet; the component only keeps it.
 */
class ActivityModule
