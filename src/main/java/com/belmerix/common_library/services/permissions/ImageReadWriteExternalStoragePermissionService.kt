/*
 * Tracks whether the external storage read and write permissions are held, and exposes the answer
 * through one LiveData that callers observe. whenPermissionHasBeenGranted checks both permissions
 * and asks for both together under REQUEST_CODE when either is missing. When both are already
 * held, it sets the LiveData to true at once, and on API level Q and above both always count as
 * held. The host activity must forward its onRequestPermissionsResult here, and a matching grant
 * then sets the same LiveData to true. The value is only ever set to true, never false.
 */
package com.belmerix.common_library.services.permissions

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class ImageReadWriteExternalStoragePermissionService : PermissionService {
    /**
     * Sent with requestPermissions, and onRequestPermissionsResult ignores results that carry any
     * other code.
     */
    override val REQUEST_CODE = 4242

    /**
     * Every call to whenPermissionHasBeenGranted returns this same instance, so an observer sees a
     * grant from any earlier or later request.
     */
    private val _isGranted = MutableLiveData<Boolean>()
    private val permissions = listOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Read once at construction, and when it is true isAlreadyGranted reports every permission as
     * held without asking the system.
     */
    private val isQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    private fun isAlreadyGranted(activity: FragmentActivity, permission: String): Boolean {
        return isQ || ContextCompat.checkSelfPermission(
            activity,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns true as soon as any one permission needs a rationale, and false for an empty list.
     */
    private fun shouldShowRationale(activity: FragmentActivity, permissions: List<String>): Boolean {
        permissions.forEach {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, it)) {
                return true
            }
        }
        return false;
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only grantResults[0] is checked, which for the request below is the write permission,
        // and an empty array leaves the value untouched.
        if (requestCode == REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            _isGranted.value = true
        }
    }

    @Suppress("ComplexMethod")
    override fun whenPermissionHasBeenGranted(
        activity: FragmentActivity,
        showRationaleFunctionality: () -> Unit,
        requestAnalytics: () -> Unit
    ): LiveData<Boolean> {
        // WRITE STORAGE
        val isWriteExternalStorageAlreadyGranted =
            isAlreadyGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        // READ STORAGE
        val isReadExternalStorageAlreadyGranted =
            isAlreadyGranted(activity, Manifest.permission.READ_EXTERNAL_STORAGE)

        if (!isWriteExternalStorageAlreadyGranted || !isReadExternalStorageAlreadyGranted) {
            // The rationale callback runs and the request is then sent right away, without waiting
            // for the callback.
            if (shouldShowRationale(activity, permissions)) {
                showRationaleFunctionality()
            }
            ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), REQUEST_CODE)

            // Analytics fire only when a request was actually sent.
            requestAnalytics()
        }

        // Returned whether or not a request was sent, and after a request the value stays as it
        // was until the result comes through onRequestPermissionsResult.
        return _isGranted.apply {
            if (isWriteExternalStorageAlreadyGranted && isReadExternalStorageAlreadyGranted) {
                value = true
            }
        }
    }
}
