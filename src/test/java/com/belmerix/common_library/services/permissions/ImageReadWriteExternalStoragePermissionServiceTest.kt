/*
 * Checks that, on the SDK this test runs with, ImageReadWriteExternalStoragePermissionService
 * reports storage as granted at once without asking the activity for any permission.
 */
package com.belmerix.common_library.services.permissions

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageReadWriteExternalStoragePermissionServiceTest {

    @Test
    fun fromAndroid10StorageCountsAsGrantedWithoutARequest() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val granted = ImageReadWriteExternalStoragePermissionService().whenPermissionHasBeenGranted(activity)

        // The value is read without idling the looper, so the grant must already be set when the
        // call returns. It is compared with `true` because the LiveData value is nullable.
        assertEquals(true, granted.value)
        assertNull(shadowOf(activity).lastRequestedPermission)
    }
}
