/*
 * Builds the fixed list of horoscope feature entries for a menu, each pairing localized text with
 * the activity it opens and two color resources. Strings are looked up through the given context's
 * resources at call time, so the text follows whatever configuration that context carries. Each
 * call builds a new list of eight items in a fixed order, Daily Horoscope first and Lucky Numbers
 * last. Seven are flagged to show in the overflow menu, and Zodiac News is not.
 */
package app.customcontent

import android.content.Context
import com.app.horoscope.lib.R
import com.app.horoscope.lib.compatibility.CompatibilityActivity
import com.app.horoscope.lib.crystalball.CrystalBallActivity
import com.app.horoscope.lib.fortune.FortuneCookieActivity
import com.app.horoscope.lib.luckynumbers.LuckyMainActivity
import com.app.horoscope.lib.news.ZodiacNewsActivity
import com.app.horoscope.lib.minebex.MineBexPredictionActivity
import com.app.horoscope.lib.tarot.MainTarotActivity
import com.app.horoscope.lib.yearlyprediction.YearlyPredictionActivity

/**
 * Factory helpers for building horoscope menu items from resources.
 */
object HoroscopeMenus {

    /**
     * The color and lightColor fields receive R.color resource IDs rather than resolved color
     * values, so a caller must resolve them against a context before using them to paint anything.
     */
    @JvmStatic
    fun getHoroscopeMenuItems(context: Context): List<HoroscopeMenuItem> {
        // A new list is built on every call, so one caller changing its result does not affect
        // another; the insertion order below is the order callers receive.
        val menuItems = mutableListOf<HoroscopeMenuItem>()
        // The resources of the passed context decide the locale of every title and description, so
        // results from an activity context and from the application context can differ.
        val resources = context.resources

        // Daily Horoscope
        menuItems.add(HoroscopeMenuItem(
            title = resources.getString(R.string.daily_horoscope),
            description = resources.getString(R.string.daily_horoscope_desc),
            activityClass = MineBexPredictionActivity::class.java,
            color = R.color.md_light_blue_900,
            lightColor = R.color.md_purple_900,
            shouldShowInOverflow = true
        ))

        // Tarot Readings
        menuItems.add(HoroscopeMenuItem(
            title = resources.getString(R.string.tarot_readings),
            description = resources.getString(R.string.tarot_readings_desc),
            activityClass = MainTarotActivity::class.java,
            color = R.color.md_purple_900,
            lightColor = R.color.md_purple_300,
            shouldShowInOverflow = true
        ))

        // Crystal Ball
        menuItems.add(HoroscopeMenuItem(
            title = resources.getString(R.string.crystal_ball),
            description = resources.getString(R.string.crystal_ball_desc),
            activityClass = CrystalBallActivity::class.java,
            color = R.color.md_pink_900,
            lightColor = R.color.md_pink_300,
            shouldShowInOverflow = true
        ))

        // Compatibility
        menuItems.add(HoroscopeMenuItem(
            title = resources.getString(R.string.compatibility),
            description = resources.getString(R.string.compatibility_desc),
            activityClass = CompatibilityActivity::class.java,
            color = R.color.carbon_pink_700,
            lightColor = R.color.md_red_300,
            shouldShowInOverflow = true
        ))

        // Yearly Prediction
        menuItems.add(HoroscopeMenuItem(
            title = resources.getString(R.string.yearly_horoscope_prediction_title),
            description = resources.getString(R.string.personal_year_description),
            activityClass = YearlyPredictionActivity::class.java,
            color = R.color.carbon_pink_700,
            lightColor = R.color.md_light_blue_900,
            shouldShowInOverflow = true
        ))

        // Zodiac News
        menuItems.add(HoroscopeMenuItem(
            title = resources.getString(R.string.zodiac_news),
            description = resources.getString(R.string.zodiac_news_desc),
            activityClass = ZodiacNewsActivity::class.java,
            color = R.color.md_light_blue_900,
            lightColor = R.color.carbon_pink_700,
            shouldShowInOverflow = false
        ))

        // Fortune Cookie
        menuItems.add(HoroscopeMenuItem(
            title = resources.getString(R.string.fortune_cookie),
            description = resources.getString(R.string.fortune_cookie_description),
            activityClass = FortuneCookieActivity::class.java,
            color = R.color.md_red_900,
            lightColor = R.color.md_orange_300,
            shouldShowInOverflow = true
        ))

        // Lucky Numbers
        menuItems.add(HoroscopeMenuItem(
            title = resources.getString(R.string.lucky_numbers),
            description = resources.getString(R.string.lucky_numbers_desc),
            activityClass = LuckyMainActivity::class.java,
            color = R.color.md_green_900,
            lightColor = R.color.md_green_300,
            shouldShowInOverflow = true
        ))

        // Returned through the read-only List type, but the object is still the mutable list built
        // above, and a caller could cast it back and change it.
        return menuItems
    }
}
