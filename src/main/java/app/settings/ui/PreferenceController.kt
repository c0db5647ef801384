/*
 * Base class for preference controllers, with a factory that builds a subclass by reflection from
 * its class name, using its constructor that takes a single Context.
 */
package app.settings.ui

import android.content.Context

open class PreferenceController {
    companion object {
        @JvmStatic
        fun create(context: Context, id: String?): PreferenceController? {
            // Names starting with "." are relative to the controllers package
            return if (id?.startsWith(".") == true) {
                // A leading dot is appended to the controllers package, so ".Foo" becomes the
                // class Foo in that package, which the recursive call then loads by name.
                create(context, "com.belmerix.launcher3.settings.ui.controllers$id")
            } else {
                // A null id, an unknown class, a missing Context constructor or a class that is
                // not a PreferenceController all land in the catch and return null.
                try {
                    val clazz: Class<*> = Class.forName(id!!)
                    val ctor = clazz.getConstructor(Context::class.java)

                    ctor.newInstance(context) as PreferenceController
                } catch (ignore: Throwable) {
                    null
                }
            }
        }
    }
}
