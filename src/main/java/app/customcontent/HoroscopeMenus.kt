package app.customcontent

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.app.horoscope.lib.R

/**
 * Factory helpers for building horoscope menu items from resources.
 */
object HoroscopeMenus {

    /**
     * The feature screens are named here, not imported, so that this menu and the frame built on
     * it compile while some screens are still left out of the build (not-built.txt). An entry
     * whose screen is not in the build is left out of the menu.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun screen(name: String): Class<out AppCompatActivity>? =
        try {
            Class.forName(name) as Class<out AppCompatActivity>
        } catch (e: ClassNotFoundException) {
            null
        }

    @JvmStatic
    fun getHoroscopeMenuItems(context: Context): List<HoroscopeMenuItem> {
        val menuItems = mutableListOf<HoroscopeMenuItem>()
        val resources = context.resources

        // Daily Horoscope
        screen("com.app.horoscope.lib.minebex.MineBexPredictionActivity")?.let { menuItems.add(HoroscopeMenuItem(
            title = resources.getString(R.string.daily_horoscope),
            description = resources.getString(R.string.daily_horoscope_desc),
            activityClass = it,
            color = R.color.md_light_blue_900,
            lightColor = R.color.md_purple_900,
            shouldShowInOverflow = true
        )) }

        // Tarot Readings
        screen("com.app.horoscope.lib.tarot.MainTarotActivity")?.let { menuItems.add(HoroscopeMenuItem(
            title = resources.getString(R.string.tarot_readings),
            description = resources.getString(R.string.tarot_readings_desc),
            activityClass = it,
            color = R.color.md_purple_900,
            lightColor = R.color.md_purple_300,
            shouldShowInOverflow = true
        )) }

        // Crystal Ball
        screen("com.app.horoscope.lib.crystalball.CrystalBallActivity")?.let { menuItems.add(HoroscopeMenuItem(
            title = resources.getString(R.string.crystal_ball),
            description = resources.getString(R.string.crystal_ball_desc),
            activityClass = it,
            color = R.color.md_pink_900,
            lightColor = R.color.md_pink_300,
            shouldShowInOverflow = true
        )) }

        // Compatibility
        screen("com.app.horoscope.lib.compatibility.CompatibilityActivity")?.let { menuItems.add(HoroscopeMenuItem(
            title = resources.getString(R.string.compatibility),
            description = resources.getString(R.string.compatibility_desc),
            activityClass = it,
            color = R.color.carbon_pink_700,
            lightColor = R.color.md_red_300,
            shouldShowInOverflow = true
        )) }

        // Yearly Prediction
        screen("com.app.horoscope.lib.yearlyprediction.YearlyPredictionActivity")?.let { menuItems.add(HoroscopeMenuItem(
            title = resources.getString(R.string.yearly_horoscope_prediction_title),
            description = resources.getString(R.string.personal_year_description),
            activityClass = it,
            color = R.color.carbon_pink_700,
            lightColor = R.color.md_light_blue_900,
            shouldShowInOverflow = true
        )) }

        // Zodiac News
        screen("com.app.horoscope.lib.news.ZodiacNewsActivity")?.let { menuItems.add(HoroscopeMenuItem(
            title = resources.getString(R.string.zodiac_news),
            description = resources.getString(R.string.zodiac_news_desc),
            activityClass = it,
            color = R.color.md_light_blue_900,
            lightColor = R.color.carbon_pink_700,
            shouldShowInOverflow = false
        )) }

        // Fortune Cookie
        screen("com.app.horoscope.lib.fortune.FortuneCookieActivity")?.let { menuItems.add(HoroscopeMenuItem(
            title = resources.getString(R.string.fortune_cookie),
            description = resources.getString(R.string.fortune_cookie_description),
            activityClass = it,
            color = R.color.md_red_900,
            lightColor = R.color.md_orange_300,
            shouldShowInOverflow = true
        )) }

        // Lucky Numbers
        screen("com.app.horoscope.lib.luckynumbers.LuckyMainActivity")?.let { menuItems.add(HoroscopeMenuItem(
            title = resources.getString(R.string.lucky_numbers),
            description = resources.getString(R.string.lucky_numbers_desc),
            activityClass = it,
            color = R.color.md_green_900,
            lightColor = R.color.md_green_300,
            shouldShowInOverflow = true
        )) }

        return menuItems
    }
}
