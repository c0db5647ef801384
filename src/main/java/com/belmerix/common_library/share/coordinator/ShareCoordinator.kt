package com.belmerix.common_library.share.coordinator

/**
 * Moves between the share screens: the edit screen and the crop screen.
 */
interface ShareCoordinator {
    fun onBackPressed()

    fun popToHome()

    fun showCropImage()

    fun showInitialScreen()
}
