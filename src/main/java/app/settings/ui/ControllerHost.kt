/*
 * Defines objects that may own a PreferenceController. The nested view-side class reads the
 * controllerClass XML attribute and builds its controller with PreferenceController.create. The
 * controller stays null when attrs is null, when the attribute is absent or when creation fails.
 */
package app.settings.ui

import android.content.Context
import android.util.AttributeSet
import com.belmerix.launcher3.R

interface ControllerHost {
    fun getController(): PreferenceController?

    class ControlledPreferenceView(private val context: Context, attrs: AttributeSet?) : ControllerHost {
        private var controller: PreferenceController? = null

        init {
            attrs?.let {
                val typedArray = context.obtainStyledAttributes(it, R.styleable.ControlledPreference)
                var i: Int = typedArray.indexCount

                // Only the attributes actually set are visited, from the last index down to zero.
                while (--i >= 0) {
                    val attr: Int = typedArray.getIndex(i)

                    when (attr) {
                        R.styleable.ControlledPreference_controllerClass -> {
                            controller = PreferenceController.create(context, typedArray.getString(attr))
                        }
                    }
                }

                typedArray.recycle()
            }
        }

        override fun getController(): PreferenceController? {
            return controller
        }
    }
}
