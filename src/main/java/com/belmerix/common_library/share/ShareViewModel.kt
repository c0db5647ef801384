/*
 * Keeps the state of a share screen: a main image with its attribution, a list of other photos
 * from a collection, a message text and some styling settings. A base image can come from a Glide
 * download of a URL or from a local bitmap, and setImageValues clears any earlier crop each time.
 * _mainImage chooses between the downloaded and the cropped bitmap, and the crop wins once it is
 * set. Network calls run in viewModelScope through safeCall. On success they publish LiveData and
 * may go on to download the first photo. On failure they only log with Timber.
 */
package com.belmerix.common_library.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.belmerix.common_library.helpers.SaveImageHelper
import com.belmerix.common_library.networking.ApiResponse
import com.belmerix.common_library.networking.ShareApiService
import com.belmerix.common_library.networking.safeCall
import com.belmerix.common_library.share.data.ShareInfo
import com.belmerix.common_library.share.data.enums.UnsplashCollection
import com.belmerix.common_library.share.data.models.UiPhotoModel
import com.belmerix.common_library.share.data.models.toUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class ShareViewModel(
    private val api: ShareApiService, private val saveImageHelper: SaveImageHelper
) : ViewModel() {
    /**
     * Read this only after isInfoAvailable returns true, because reading an uninitialized lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var info: ShareInfo

    var paintFlag: Int = 0
    var textStylingFlags: Int = 0
    var textSize: Float = 20f
    var verticalBias: Float = 0.5f
    var spinnerSelection: Int = 2
    /**
     * setCropImage sets this together with the cropped bitmap, and setImageValues clears it
     * whenever a new base image arrives.
     */
    var cropRect: Rect? = null

    private val _photoAttribution = MutableLiveData<String>()
    val photoAttribution: LiveData<String> = _photoAttribution

    private val _downloadedImage = MutableLiveData<Bitmap>()
    val downloadedImage: LiveData<Bitmap> = _downloadedImage

    /**
     * This is not exposed directly but feeds _mainImage. It is null while the current image has no
     * crop.
     */
    private val _croppedImage = MutableLiveData<Bitmap>()

    private val _mainImage = MediatorLiveData<Bitmap>()
    val mainImage: LiveData<Bitmap> = _mainImage

    private val _otherImages = MutableLiveData<List<UiPhotoModel>>()
    /**
     * Because of distinctUntilChanged, observers skip a new list that equals the previous one.
     */
    val otherImages: LiveData<List<UiPhotoModel>> = Transformations.distinctUntilChanged(_otherImages)

    private val _messageText = MutableLiveData<String>()
    val messageText: LiveData<String> = _messageText

    init {
        // A downloaded bitmap reaches mainImage only while no crop exists, so it cannot replace an
        // active crop.
        _mainImage.addSource(_downloadedImage) {
            if (_croppedImage.value == null && it != null) {
                _mainImage.value = it
            }
        }
        // When a crop is set it takes over mainImage. The null that setImageValues writes here is
        // ignored.
        _mainImage.addSource(_croppedImage) {
            if (_croppedImage.value != null && it != null) {
                _mainImage.value = it
            }
        }
    }

    /**
     * The direct assignment to _mainImage is needed because the mediator's downloaded-image source
     * checks the crop too early. Trace with a crop active: the new bitmap's source sees a non-null
     * crop and skips it, then the crop is set to null and that source also skips. Only the
     * explicit assignment publishes the new bitmap.
     */
    private fun setImageValues(bitmap: Bitmap?, attribution: String?) {
        _downloadedImage.value = bitmap
        _croppedImage.value = null
        _mainImage.value = _downloadedImage.value
        cropRect = null
        _photoAttribution.value = attribution
    }

    fun downloadMainImage(context: Context, imgUrl: String, attribution: String? = null) {
        // setImageValues runs only in onResourceReady and no failure callback is overridden, so a
        // failed load leaves every current value unchanged.
        Glide.with(context).asBitmap().load(imgUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    setImageValues(resource, attribution)
                }
            })
    }

    /**
     * Each part is added only when its field is non-empty. For example, photographer "Lee" with an
     * empty link gives "Image from Unsplash\n\nPhotographer Name: \nLee".
     */
    fun formatAttributionString(photo: UiPhotoModel): String =
        "Image from Unsplash".let { text ->
            if (photo.attributionPhotographer.isNotEmpty())
                text.plus("\n\nPhotographer Name: \n${photo.attributionPhotographer}")
            else text
        }.let { text ->
            if (photo.attributionLink.isNotEmpty())
                text.plus("\n\nPhotographer's Link: \n${photo.attributionLink}")
            else text
        }

    /**
     * The first photo of the sorted list becomes the main image. An empty list leaves the current
     * image as it is.
     */
    fun getOtherImagesAndSetDefault(context: Context, collection: UnsplashCollection) {
        getOtherImages(collection) { list ->
            list.firstOrNull()?.let {
                downloadMainImage(context, it.fullsize, formatAttributionString(it))
            }
        }
    }

    fun getRandomInitialImage(context: Context) {
        viewModelScope.launch(Dispatchers.Main) {
            // This call always uses the SPIRITUALITY collection, whatever collection the screen
            // showed before.
            when (val response = safeCall { api.getRandomFromCollection(UnsplashCollection.SPIRITUALITY) }) {
                is ApiResponse.Success -> {
                    response.data.toUiModel().let {
                        downloadMainImage(context, it.fullsize, formatAttributionString(it))
                    }
                }
                is ApiResponse.Exception -> {
                    Timber.e("Exception when getting other images in ${this::class.java.simpleName} - e:${response.exception}")
                }
                is ApiResponse.Failure -> {
                    Timber.e("Failure when getting other images in ${this::class.java.simpleName} - code:${response.code}")
                }
            }
        }
    }

    fun isInfoAvailable() = this::info.isInitialized

    /**
     * downloadedImage keeps the uncropped bitmap, and only mainImage shows the crop through the
     * mediator.
     */
    fun setCropImage(croppedImage: Bitmap, cropRect: Rect) {
        _croppedImage.value = croppedImage
        this.cropRect = cropRect
    }

    fun setLocalBitmap(bitmap: Bitmap) {
        // A local bitmap has no attribution, so photoAttribution becomes null.
        setImageValues(bitmap, null)
    }

    fun setMessageText(message: String) {
        _messageText.value = message
    }

    fun getOtherImages(
        collection: UnsplashCollection,
        executeOnComplete: (List<UiPhotoModel>) -> Unit = {},
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            when (val response = safeCall { api.getUnsplashPhotosFromCollection(collection) }) {
                is ApiResponse.Success -> {
                    // Images that are not landscape come first
                    response.data.sortedBy { (it.height ?: 0) < (it.width ?: 0) }
                        .map { it.toUiModel() }.let {
                            _otherImages.value = it
                            // This runs on the main dispatcher after otherImages has been
                            // published.
                            executeOnComplete(it)
                        }
                }
                is ApiResponse.Exception -> {
                    Timber.e("Exception when getting other images in ${this::class.java.simpleName} - e:${response.exception}")
                }
                is ApiResponse.Failure -> {
                    Timber.e("Failure when getting other images in ${this::class.java.simpleName} - code:${response.code}")
                }
            }
        }
    }
}
