/*
 * Defines a permission helper in two parts: whenPermissionHasBeenGranted starts the check and
 * returns LiveData to observe. The host activity then forwards its permission results, matched by
 * REQUEST_CODE, through onRequestPermissionsResult.
 */
package com.belmerix.common_library.services.permissions

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData

interface PermissionService {
    fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    )

    val REQUEST_CODE: Int

    fun whenPermissionHasBeenGranted(
        activity: FragmentActivity,
        showRationaleFunctionality: () -> Unit = {},
        requestAnalytics: () -> Unit = {}
    ): LiveData<Boolean>
}
