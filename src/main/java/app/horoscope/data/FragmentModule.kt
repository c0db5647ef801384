package app.horoscope.data

/**
 * Module of the fragment component. It provides nothing yet; the component only keeps it.
 */
class FragmentModule
