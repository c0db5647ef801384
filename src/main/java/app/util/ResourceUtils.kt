package app.util

import android.content.res.Resources
import android.os.Build

object ResourceUtils {

    @JvmField
    val isAtLeastMarshmallow: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    /**
     * The drawable named [name] in [packageName], or 0 when there is none.
     */
    @JvmStatic
    fun getDrawableId(resources: Resources, name: String, packageName: String): Int =
        resources.getIdentifier(name, "drawable", packageName)
}
