/*
 * Lets the user build a shareable picture from a background photo with a draggable, styled
 * message, then save it to the pictures folder or share it. onViewCreated binds three adapters
 * (other photos, a fixed row of control buttons, text-style toggles) and wires listeners. Taps
 * come back through the three itemClicked overloads. Save and share both hide the panels, render
 * layoutContainer to a bitmap, wait for the permission LiveData and write the file on an IO
 * coroutine, reporting the outcome by toast on the UI thread. Text settings go to
 * updateTextSettings in onStop.
 */
package com.belmerix.common_library.share.fragments

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ToggleButton
import androidx.recyclerview.widget.GridLayoutManager
import com.belmerix.common_library.R
import com.belmerix.common_library.alerts.AlertPresenter
import com.belmerix.common_library.alerts.Alerts
import com.belmerix.common_library.alerts.show
import com.belmerix.common_library.databinding.ImageShareMainFragmentBinding
import com.belmerix.common_library.databinding.adapter.MultiTypeDataBoundAdapter
import com.belmerix.common_library.extensions.activityViewModels
import com.belmerix.common_library.extensions.dpToPx
import com.belmerix.common_library.extensions.isAnyViewVisible
import com.belmerix.common_library.extensions.toast
import com.belmerix.common_library.extensions.toggleVisibleAndGone
import com.belmerix.common_library.helpers.SaveImageHelper
import com.belmerix.common_library.helpers.ZoomAnimationHelper
import com.belmerix.common_library.services.permissions.PermissionService
import com.belmerix.common_library.share.ShareViewModel
import com.belmerix.common_library.share.coordinator.ShareCoordinator
import com.belmerix.common_library.share.data.models.UiControlModel
import com.belmerix.common_library.share.data.models.UiPhotoModel
import com.belmerix.common_library.share.data.models.UiTextSettingsModel
import com.belmerix.common_library.share.getDragListener
import com.belmerix.common_library.share.getTouchListener
import com.belmerix.common_library.share.updateTextSettings
import com.belmerix.launcher3.dialog.ProgressAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ShareFragment : Hilt_ShareFragment<ImageShareMainFragmentBinding>(), PhotoItemCallback, ControlItemCallback, TextSettingsItemCallback {

    companion object {
        fun newInstance() = ShareFragment()
    }

    /**
     * Obtained through the library's activityViewModels delegate; supplies the other photos, the
     * attribution, the message text, app info and the saved spinner position.
     */
    private val viewModel: ShareViewModel by activityViewModels()

    @Inject
    lateinit var alertPresenter: AlertPresenter

    @Inject
    lateinit var saveImageHelper: SaveImageHelper

    @Inject
    lateinit var zoomAnimationHelper: ZoomAnimationHelper

    @Inject
    lateinit var imageReadWritePermissionService: PermissionService

    @Inject
    lateinit var coordinator: ShareCoordinator

    /**
     * Each adapter gets this fragment as its callback, so taps land in the itemClicked overload
     * matching the item's model type.
     */
    private val photosAdapter = MultiTypeDataBoundAdapter(this)
    private val controlsAdapter = MultiTypeDataBoundAdapter(this)
    private val textSettingsAdapter = MultiTypeDataBoundAdapter(this)
    /**
     * Kept so onPause and the share failure path can dismiss the loading dialog that shareImage
     * shows.
     */
    private var progressAlertDialog: ProgressAlertDialog? = null

    /**
     * Stays false until the first onItemSelected call, which is treated as the adapter's initial
     * selection rather than a user choice.
     */
    private var spinnerFlag = false

    override val layoutResId = R.layout.image_share_main_fragment

    override fun onPause() {
        super.onPause()
        // Any loading dialog left from a share is closed here, using the variant that tolerates
        // already-saved state.
        progressAlertDialog?.dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.photosAdapter = photosAdapter

        binding.controlsAdapter = controlsAdapter
        // List order is the on-screen button order; the span count equals the list size, so all
        // five buttons share one row.
        val controlModelList = listOf(UiControlModel.Crop(), UiControlModel.Font(),
                UiControlModel.Image(), UiControlModel.Save(), UiControlModel.Share()
        )
        controlsAdapter.items = controlModelList
        binding.controlsLayoutManager = GridLayoutManager(
                requireActivity(),
                controlModelList.size
        )

        binding.viewModel = viewModel

        binding.imgShowAttribution.setOnClickListener {
            // Does nothing until an attribution has been loaded.
            val attribution = viewModel.photoAttribution.value ?: return@setOnClickListener
            val alert = Alerts.unsplashPhotoAttribution(attribution)
            alertPresenter show alert
        }

        binding.textSettingsAdapter = textSettingsAdapter
        // Same one-row layout as the controls: three toggles, three spans.
        val textSettingsModelList = listOf(UiTextSettingsModel.Bold(), UiTextSettingsModel.Italic(), UiTextSettingsModel.Underline())
        textSettingsAdapter.items = textSettingsModelList
        binding.textSettingsLayoutManager = GridLayoutManager(
                requireActivity(),
                textSettingsModelList.size
        )

        binding.hideButton.setOnClickListener {
            hideClicked()
        }
        binding.resetButton.setOnClickListener {
            resetClicked()
        }
        // The touch listener on the message and the drag listener built for the message and
        // container let the text be moved over the image; resetClicked recentres it vertically.
        binding.txtMessage.setOnTouchListener(getTouchListener())
        binding.layoutContainer.setOnDragListener(
                getDragListener(
                        binding.txtMessage,
                        binding.layoutContainer
                )
        )

        setupSpinner()
        subscribeToLiveData()
    }

    /**
     * Flips one style bit against the current style by XOR, with a null typeface counted as
     * Typeface.DEFAULT's style. With BOLD=1, ITALIC=2 and BOLD_ITALIC=3: current 3 xor BOLD 1
     * gives 2, so ITALIC; current 1 xor BOLD 1 gives 0, so NORMAL.
     */
    private fun getTypefaceFlag(flag: Int): Int {
        val currentStyleFlag = if (null != binding.txtMessage.typeface) binding.txtMessage.typeface.style else Typeface.DEFAULT.style
        return when (currentStyleFlag xor flag) {
            1 -> Typeface.BOLD
            2 -> Typeface.ITALIC
            3 -> Typeface.BOLD_ITALIC
            else -> Typeface.NORMAL
        }
    }

    private fun setupSpinner() {
        val spinner = binding.fontSizeSpinner
        val fontSizes: IntArray = resources.getIntArray(R.array.font_sizes)
        // Labels such as "12pt" come from the font_sizes array, so a spinner position is also an
        // index into fontSizes.
        val list = Array(fontSizes.size) { String.format("%dpt", fontSizes[it]) }
        spinner.adapter = object : ArrayAdapter<String>(requireActivity(),
                android.R.layout.simple_spinner_dropdown_item, list) {
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view: View = super.getDropDownView(position, convertView, parent)
                // Adds 24dp side padding to dropdown rows only; the closed spinner view keeps its
                // default layout.
                view.setPadding(24.dpToPx(), 0, 24.dpToPx(), 0)
                return view
            }
        }
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    l: Long
            ) {
                // The first selection event comes from the adapter being set; it restores the saved size instead
                if (spinnerFlag) binding.txtMessage.textSize = fontSizes[position].toFloat() else {
                    // After this the flag stays true, so any later selection, including one this
                    // setSelection triggers, sets fontSizes[position] as the text size in sp.
                    spinnerFlag = !spinnerFlag
                    binding.fontSizeSpinner.setSelection(viewModel.spinnerSelection)
                }
            }
        }
    }

    private fun subscribeToLiveData() {
        // Replaces the whole photo list on each emission; bound to the view lifecycle, so it stops
        // when the view is destroyed.
        viewModel.otherImages.observe(viewLifecycleOwner, { images ->
            photosAdapter.items = images
        })
    }

    /**
     * Hides the text settings panel
     */
    private fun hideClicked() {
        // Only hides the panel; the Font control toggles it back.
        binding.settingsLayout.visibility = View.GONE
    }

    /**
     * Resets the text style, size and position
     */
    private fun resetClicked() {
        // A null typeface with style 0 clears bold and italic; setting paintFlags to 0 clears
        // underline along with any other paint flags.
        binding.txtMessage.setTypeface(null, 0)
        binding.txtMessage.paintFlags = 0
        // Centres vertically only; x is left as dragged. Example: background height 1000 and text
        // height 100 give y = 500 - 50 = 450.
        binding.txtMessage.y =
                binding.backgroundImage.height / 2 - binding.txtMessage.height / 2.toFloat()
        binding.txtMessage.textSize = 20f
        // Position 2 is chosen regardless of the value at fontSizes[2]; if the selection changes,
        // the listener then applies that size over the 20f above.
        binding.fontSizeSpinner.setSelection(2)
        // Unchecks each toggle currently attached to recyclerView; the cast requires every child
        // there to be a ToggleButton.
        binding.recyclerView.apply {
            val childCount = this.childCount
            for (i in 0 until childCount) {
                (getChildAt(i) as ToggleButton).isChecked = false
            }
        }
        binding.txtMessage.invalidate()
    }

    /**
     * Panels are hidden before rendering so the bitmap holds only the image and text. The tapped
     * control stays disabled until the zoom animation's callback, which blocks repeat taps while
     * the preview animates.
     */
    private fun saveImage(view: View) {
        view.isEnabled = false
        binding.recyclerPhotos.visibility = View.GONE
        binding.settingsLayout.visibility = View.GONE
        val bitmap = saveImageHelper.convertViewToBitmap(binding.layoutContainer)
        binding.imgPreview.setImageBitmap(bitmap)
        binding.previewContainer.visibility = View.VISIBLE
        zoomAnimationHelper.zoomInToSmallerView(
                binding.previewContainer,
                binding.layoutShareContainer,
                binding.layoutContainer,
                callback = {
                    view.isEnabled = true
                }
        )

        // The file is written only once permission is granted. The observer is removed after its
        // first emission, so each tap saves at most once.
        val imageWritePermissionObservable =
                imageReadWritePermissionService.whenPermissionHasBeenGranted(requireActivity())
        imageWritePermissionObservable.observe(this, {
            // Writes off the main thread; results are posted back with runOnUiThread, and
            // activity?. skips the toast if the fragment is detached.
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    saveBitmap(bitmap)
                    activity?.runOnUiThread {
                        activity?.toast(R.string.toast_image_saved)
                    }
                }.onFailure {
                    Timber.d("saveImage: error, ${it.message}")
                    activity?.runOnUiThread {
                        activity?.toast(R.string.toast_an_error_occurred)
                    }
                }
            }
            // Runs right after the launch, not after the write finishes.
            imageWritePermissionObservable.removeObservers(this)
        })
    }

    /**
     * Unlike saveImage, the bitmap is rendered inside the permission callback, after the loading
     * dialog appears. On success the dialog is not closed here but in onPause.
     */
    private fun shareImage() {
        binding.recyclerPhotos.visibility = View.GONE
        binding.settingsLayout.visibility = View.GONE
        val imageWritePermissionObservable =
                imageReadWritePermissionService.whenPermissionHasBeenGranted(requireActivity())
        imageWritePermissionObservable.observe(this, {
            val progressAlertDialog = ProgressAlertDialog.newInstance(getString(R.string.loading))
            progressAlertDialog show childFragmentManager
            this@ShareFragment.progressAlertDialog = progressAlertDialog
            val bitmap = saveImageHelper.convertViewToBitmap(binding.layoutContainer)
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    // Joins the message (empty when null) and the app URL with a space, e.g. "Hi"
                    // becomes "Hi <appUrl>", and a null message gives a leading space.
                    val message = "${viewModel.messageText.value ?: ""} ${viewModel.info.appUrl}"
                    saveImageHelper.shareImage(requireActivity(), message, saveBitmap(bitmap))
                }.onFailure {
                    Timber.d("shareImage: error, ${it.message}")
                    activity?.runOnUiThread {
                        activity?.toast(R.string.toast_an_error_occurred)
                        // On failure the loading dialog is closed together with the error toast.
                        this@ShareFragment.progressAlertDialog?.dismissAllowingStateLoss()
                    }
                }
            }
            imageWritePermissionObservable.removeObservers(this)
        })
    }

    override fun itemClicked(item: UiPhotoModel) {
        // Hands the tapped photo's full-size address and its formatted attribution to the view
        // model, which loads the main image.
        viewModel.downloadMainImage(requireActivity(), item.fullsize, viewModel.formatAttributionString(item))
    }

    override fun itemClicked(item: UiControlModel, view: View) {
        // Font and Image each toggle their own panel and hide the other, so these buttons show at
        // most one panel. The tapped view is used only by saveImage.
        when (item) {
            is UiControlModel.Crop -> coordinator.showCropImage()
            is UiControlModel.Font -> {
                binding.settingsLayout.toggleVisibleAndGone()
                binding.recyclerPhotos.visibility = View.GONE
            }
            is UiControlModel.Image -> {
                binding.recyclerPhotos.toggleVisibleAndGone()
                binding.settingsLayout.visibility = View.GONE
            }
            is UiControlModel.Save -> saveImage(view)
            is UiControlModel.Share -> shareImage()
        }
    }

    override fun itemClicked(item: UiTextSettingsModel) {
        // Bold and Italic flip one bit through getTypefaceFlag; Underline XORs
        // UNDERLINE_TEXT_FLAG, so a second tap removes it.
        when (item) {
            is UiTextSettingsModel.Bold -> binding.txtMessage.setTypeface(null, getTypefaceFlag(Typeface.BOLD))
            is UiTextSettingsModel.Italic -> binding.txtMessage.setTypeface(null, getTypefaceFlag(Typeface.ITALIC))
            is UiTextSettingsModel.Underline -> binding.txtMessage.paintFlags = binding.txtMessage.paintFlags xor Paint.UNDERLINE_TEXT_FLAG
        }
    }

    /**
     * The name formats share_file_name with the app label and current milliseconds into
     * Pictures/<app label>/. Called from IO coroutines: requireActivity throws if the fragment is
     * detached, and both callers' runCatching turns that into the error toast.
     */
    suspend fun saveBitmap(bitmap: Bitmap): Uri {
        val appName = requireActivity().applicationInfo.loadLabel(requireActivity().packageManager)
        val imageName = getString(R.string.share_file_name, appName, System.currentTimeMillis())
        val directoryName = "${Environment.DIRECTORY_PICTURES}/$appName/"
        return saveImageHelper.saveBitmap(bitmap, imageName, directoryName)
    }

    fun onBackPressed(coordinatorAction: () -> Unit) {
        // Back closes any open panel first; only when neither is visible, or there is no view,
        // does the coordinator action run.
        if (view?.isAnyViewVisible(binding.settingsLayout, binding.recyclerPhotos) == true) {
            binding.settingsLayout.visibility = View.GONE
            binding.recyclerPhotos.visibility = View.GONE
        } else {
            coordinatorAction()
        }
    }

    override fun onStop() {
        super.onStop()
        // Hands the message view, view model and spinner to updateTextSettings each time the
        // fragment stops.
        updateTextSettings(
                requireActivity(),
                binding.txtMessage,
                viewModel,
                binding.fontSizeSpinner
        )
    }
}
