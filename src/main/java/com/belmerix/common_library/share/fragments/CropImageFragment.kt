/*
 * Lets the user rotate and crop the image held by the activity-scoped ShareViewModel, then hands
 * the result back and returns home through ShareCoordinator. onViewCreated loads the view model's
 * downloaded bitmap and any earlier crop rectangle into the CropImageView. Menu items rotate the
 * image in 90-degree steps or save the crop, which stores the rectangle for the next visit and
 * passes the cropped bitmap to the view model.
 */
package com.belmerix.common_library.share.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.theartofdev.edmodo.cropper.CropImageView
import com.belmerix.common_library.R
import com.belmerix.common_library.databinding.ImageShareCropFragmentBinding
import com.belmerix.common_library.extensions.activityViewModels
import com.belmerix.common_library.share.ShareViewModel
import com.belmerix.common_library.share.coordinator.ShareCoordinator
import javax.inject.Inject

class CropImageFragment : Hilt_CropImageFragment<ImageShareCropFragmentBinding>() {
    companion object {
        fun newInstance() = CropImageFragment()
    }

    @Inject
    lateinit var coordinator: ShareCoordinator
    private val viewModel by activityViewModels<ShareViewModel>()
    /**
     * Null until onViewCreated finds the view, so a menu action that arrives earlier does nothing.
     */
    private var imgCrop: CropImageView? = null

    override val layoutResId = R.layout.image_share_crop_fragment

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.image_share_crop_fragment, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home -> coordinator.popToHome()
            R.id.rotate_left -> {
                imgCrop?.rotateImage(-90)
            }
            R.id.rotate_right -> {
                imgCrop?.rotateImage(90)
            }
            R.id.itm_crop -> {
                saveCropAndPop()
            }
        }
        // Every branch, including home after popToHome, still falls through to the default
        // handling.
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        imgCrop = view.findViewById(R.id.img_crop)
        viewModel.downloadedImage.value?.let {
            binding.image = it
            imgCrop?.setImageBitmap(it)
        }
        // Reapplies the rectangle kept by saveCropAndPop after the bitmap is set, so reopening
        // this screen shows the last crop.
        viewModel.cropRect?.let {
            imgCrop?.cropRect = it
        }
    }

    private fun saveCropAndPop(){
        imgCrop?.let {
            // The rectangle is saved separately from setCropImage so onViewCreated can restore it
            // later.
            viewModel.cropRect = it.cropRect
            viewModel.setCropImage(it.croppedImage, it.cropRect)
            coordinator.popToHome()
        }
    }
}
