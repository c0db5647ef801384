/*
 * Shows either a DialogFragment or an Alert, in infix form.
 */
package com.belmerix.common_library.alerts

import androidx.fragment.app.DialogFragment

interface AlertPresenter {
    infix fun show(alert: DialogFragment)

    infix fun show(alert: Alert)
}
