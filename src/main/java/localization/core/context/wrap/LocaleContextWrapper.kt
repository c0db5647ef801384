package localization.core.context.wrap

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

/**
 * Gives a screen a base context whose configuration carries the default locale, so its resources
 * and strings resolve in that locale.
 */
object LocaleContextWrapper {

    @JvmStatic
    fun wrap(context: Context): ContextWrapper {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale.getDefault())
        return ContextWrapper(context.createConfigurationContext(configuration))
    }
}
