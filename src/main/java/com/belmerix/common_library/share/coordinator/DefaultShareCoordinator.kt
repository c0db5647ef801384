/*
 * Switches the share container between the initial share fragment and the crop image fragment, and
 * decides what a back press does. Only the crop screen goes on the back stack, so back from crop
 * pops to the initial screen, while back with an empty stack finishes the activity. Fragments are
 * tagged with their simple class name so onBackPressed can find the share fragment again.
 */
package com.belmerix.common_library.share.coordinator

import androidx.appcompat.app.AppCompatActivity
import com.belmerix.common_library.R
import com.belmerix.common_library.share.fragments.CropImageFragment
import com.belmerix.common_library.share.fragments.ShareFragment

class DefaultShareCoordinator(private val activity: AppCompatActivity) : ShareCoordinator {
    private fun handleLastFragmentPop() {
        with(activity.supportFragmentManager) {
            if (backStackEntryCount > 0) {
                popToHome()
            } else {
                activity.finish()
            }
        }
    }

    /**
     * A share fragment that is added gets the back press first and receives the pop logic as a
     * callback.
     */
    override fun onBackPressed() {
        activity.supportFragmentManager
                .findFragmentByTag(ShareFragment::class.java.simpleName)
                .let { fragment ->
                    if (fragment is ShareFragment && fragment.isAdded) {
                        fragment.onBackPressed { handleLastFragmentPop() }
                    } else {
                        handleLastFragmentPop()
                    }
                }
    }

    override fun popToHome() {
        activity.supportActionBar?.run {
            hide()
            setDisplayHomeAsUpEnabled(false)
        }

        activity.supportFragmentManager.popBackStack()
    }

    override fun showCropImage() {
        val fragment = CropImageFragment.newInstance()
        // Adding to the back stack is what lets handleLastFragmentPop pop back here instead of
        // finishing.
        activity.supportFragmentManager.beginTransaction()
                .replace(R.id.share_container, fragment, CropImageFragment::class.java.simpleName)
                .addToBackStack(null)
                .commitAllowingStateLoss()

        activity.supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            show()
        }
    }

    override fun showInitialScreen() {
        val fragment = ShareFragment.newInstance()
        activity.supportFragmentManager.beginTransaction()
                .replace(R.id.share_container, fragment, ShareFragment::class.java.simpleName)
                .commitAllowingStateLoss()

        activity.supportActionBar?.hide()
    }
}
