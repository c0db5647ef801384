package app.util

import android.content.Context
import com.app.horoscope.lib.R
import java.util.Calendar
import java.util.Locale

object HoroscopeUtils {

    /**
     * Month (zero-based) and day each sign starts on.
     */
    private val signStarts = mapOf(
        "aries" to (Calendar.MARCH to 21),
        "taurus" to (Calendar.APRIL to 20),
        "gemini" to (Calendar.MAY to 21),
        "cancer" to (Calendar.JUNE to 21),
        "leo" to (Calendar.JULY to 23),
        "virgo" to (Calendar.AUGUST to 23),
        "libra" to (Calendar.SEPTEMBER to 23),
        "scorpio" to (Calendar.OCTOBER to 23),
        "sagittarius" to (Calendar.NOVEMBER to 22),
        "capricorn" to (Calendar.DECEMBER to 22),
        "aquarius" to (Calendar.JANUARY to 20),
        "pisces" to (Calendar.FEBRUARY to 19)
    )

    /**
     * The drawable named after [name] in lower case (e.g. "Aries_stars" gives aries_stars), or 0.
     */
    @JvmStatic
    fun getDrawableIdByName(context: Context, name: String): Int =
        ResourceUtils.getDrawableId(context.resources, name.lowercase(Locale.ROOT), context.packageName)

    /**
     * The first day of [sign] in the current year; today for a name that is no sign.
     */
    @JvmStatic
    fun getSignStartDate(sign: String): Calendar {
        val calendar = Calendar.getInstance()
        signStarts[sign.lowercase(Locale.ROOT)]?.let { (month, day) ->
            calendar.set(calendar.get(Calendar.YEAR), month, day)
        }
        return calendar
    }

    /**
     * Launcher image of each feature screen (the icon of its manifest entry), by the screen's
     * simple class name.
     */
    private val launcherIcons = mapOf(
        "MineBexPredictionActivity" to R.drawable.ic_feature_horoscope,
        "MainTarotActivity" to R.drawable.ic_feature_tarot,
        "CrystalBallActivity" to R.drawable.ic_feature_crystal_ball,
        "CompatibilityActivity" to R.drawable.ic_feature_compatibility,
        "YearlyPredictionActivity" to R.drawable.ic_feature_yearly,
        "ZodiacNewsActivity" to R.drawable.ic_feature_news,
        "FortuneCookieActivity" to R.drawable.ic_feature_fortune,
        "LuckyMainActivity" to R.drawable.ic_feature_lucky
    )

    /**
     * The launcher image of the feature screen [activityClass]; ic_constellations for any other.
     */
    @JvmStatic
    fun getLauncherIcon(activityClass: Class<*>): Int =
        launcherIcons[activityClass.simpleName] ?: R.drawable.ic_constellations
}
