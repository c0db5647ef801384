package com.app.horoscope.lib.tarot.daily

/**
 * Base of DailyTarotActivity: the tarot activity with its injection. No purchase is offered from
 * this screen, so nothing here unlocks anything.
 */
abstract class BillingActivity : Hilt_DailyTarotActivity()
