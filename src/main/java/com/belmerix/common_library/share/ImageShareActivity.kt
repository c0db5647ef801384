/*
 * Hosts an image sharing screen built from a ShareInfo passed in the launch intent. newInstance
 * stores the info together with an integer type tag chosen by its concrete subclass. On a first
 * creation, setInitialValues reads the tag back, unparcels the matching subclass and starts the
 * image loading that fits it on the view model. It then stores the info there and sets up the ad.
 * When the view model already reports info available, only the ad is set up, and extras that are
 * missing or don't match show an error toast and finish the activity.
 */
package com.belmerix.common_library.share

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import com.belmerix.common_library.R
import com.belmerix.common_library.databinding.ImageShareActivityBinding
import com.belmerix.common_library.extensions.viewModels
import com.belmerix.common_library.networking.DefaultShareApiService
import com.belmerix.common_library.services.permissions.PermissionService
import com.belmerix.common_library.share.coordinator.ShareCoordinator
import com.belmerix.common_library.share.data.ShareInfo
import com.belmerix.common_library.share.data.UnsplashWithDefaultRemoteInitial
import com.belmerix.common_library.share.data.UnsplashWithLocalInitial
import com.belmerix.common_library.share.data.UnsplashWithRandomInitial
import com.belmerix.common_library.share.data.UnsplashWithRemoteInitial
import com.belmerix.common_library.share.data.enums.ShareInfoType
import com.belmerix.common_library.share.data.enums.ShareInfoType.DEFAULT_REMOTE
import com.belmerix.common_library.share.data.enums.ShareInfoType.FROM_LOCAL
import com.belmerix.common_library.share.data.enums.ShareInfoType.FROM_REMOTE
import com.belmerix.common_library.share.data.enums.ShareInfoType.RANDOM_INITIAL_IMAGE
import com.belmerix.launcher3.ads.LifecycleAwareNativeAdView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@Suppress("TooManyFunctions")
@AndroidEntryPoint
class ImageShareActivity : Hilt_ImageShareActivity() {

    companion object {
        /**
         * Keys for the bundle that newInstance writes and setInitialValues reads, so both sides
         * must use the same pair.
         */
        const val EXTRA_TYPE = "e_t"
        const val EXTRA_INFO = "e_i"

        @Suppress("ComplexMethod")
        fun newInstance(context: Context, info: ShareInfo): Intent {
            return Intent(context, ImageShareActivity::class.java).apply {
                // A statement when without else, so a ShareInfo that matches no branch yields an
                // intent with no extras, which setInitialValues rejects with a toast and finish.
                when (info) {
                    is UnsplashWithDefaultRemoteInitial -> putExtras(
                        bundleOf(
                            EXTRA_TYPE to ShareInfoType.DEFAULT_REMOTE.value,
                            EXTRA_INFO to info
                        )
                    )

                    is UnsplashWithRemoteInitial -> putExtras(
                        bundleOf(
                            EXTRA_TYPE to ShareInfoType.FROM_REMOTE.value,
                            EXTRA_INFO to info
                        )
                    )

                    is UnsplashWithLocalInitial -> putExtras(
                        bundleOf(
                            EXTRA_TYPE to ShareInfoType.FROM_LOCAL.value,
                            EXTRA_INFO to info
                        )
                    )

                    is UnsplashWithRandomInitial -> putExtras(
                        bundleOf(
                            EXTRA_TYPE to ShareInfoType.RANDOM_INITIAL_IMAGE.value,
                            EXTRA_INFO to info
                        )
                    )
                }
            }
        }
    }

    private val viewModel: ShareViewModel by viewModels()

    /**
     * Grants forwarded in onRequestPermissionsResult reach only the observers of LiveData returned
     * by this same instance.
     */
    @Inject
    lateinit var imageReadWritePermissionService: PermissionService

    @Inject
    lateinit var apiService: DefaultShareApiService

    @Inject
    lateinit var coordinator: ShareCoordinator

    private lateinit var binding: ImageShareActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ImageShareActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setSupportActionBar(findViewById(R.id.toolbar))
        this.supportActionBar?.title = ""

        // Info is read from the intent only when the view model has none yet, and setInitialValues
        // calls loadAds itself once it succeeds.
        if (!viewModel.isInfoAvailable()) {
            setInitialValues()
        } else {
            loadAds()
        }

        // Still runs after setInitialValues has called finish, because finish does not stop
        // onCreate from going on.
        coordinator.showInitialScreen()
    }

    private fun loadAds() {
        // Guards the reads of viewModel.info below, since the ad fields come from it.
        if (viewModel.isInfoAvailable()) {
            // A layout without the ad view makes this null, and then no ad request is made.
            findViewById<LifecycleAwareNativeAdView?>(R.id.ad_view)?.apply {
                adUnit = viewModel.info.adUnitId
                screen = viewModel.info.adScreenName
                clickToken = viewModel.info.adjustClickToken
                impressionToken = viewModel.info.adjustImpressionToken
                makeRequest(this@ImageShareActivity.lifecycle)
            }
        }
    }

    @Suppress("ComplexMethod")
    private fun setInitialValues() {
        // Null when the intent has no extras, while a bundle without EXTRA_TYPE makes getInt
        // return 0, so the result then depends on what fromValue does with 0.
        val type = intent.extras?.let { ShareInfoType.fromValue(it.getInt(EXTRA_TYPE)) }

        if (type == null) {
            Timber.e(
                "setInitialValues: Type cannot be null. Please check your instantiation of ${ImageShareActivity::class.java.simpleName}"
            )

            Toast.makeText(
                this,
                R.string.toast_an_error_occurred,
                Toast.LENGTH_SHORT
            ).show()

            // Returns at once so that no info is read for an unknown type.
            finish()
            return
        }

        // Each branch reads the parcelable class that newInstance paired with its tag, and a null
        // result falls to the error branch below.
        val info: ShareInfo? = when (type) {
            DEFAULT_REMOTE -> {
                // This branch fetches the other images itself, which is why getOtherImages is
                // skipped for DEFAULT_REMOTE further down.
                intent.extras?.getParcelable<UnsplashWithDefaultRemoteInitial>(
                    EXTRA_INFO
                )?.also { initial ->
                    viewModel.getOtherImagesAndSetDefault(
                        this,
                        initial.collectionTopic
                    )
                }
            }

            FROM_REMOTE -> {
                intent.extras?.getParcelable<UnsplashWithRemoteInitial>(
                    EXTRA_INFO
                )?.also { initial ->
                    viewModel.downloadMainImage(this, initial.backGroundImageUrl)
                }
            }

            FROM_LOCAL -> {
                intent.extras?.getParcelable<UnsplashWithLocalInitial>(
                    EXTRA_INFO
                )?.also { initial ->
                    viewModel.setLocalBitmap(
                        BitmapFactory.decodeResource(
                            this.resources,
                            initial.backGroundImageResId
                        )
                    )
                }
            }

            RANDOM_INITIAL_IMAGE -> {
                // Unlike the other branches, this request starts before the info is unparcelled
                // and whether or not it is found.
                viewModel.getRandomInitialImage(this)
                intent.extras?.getParcelable<UnsplashWithRandomInitial>(EXTRA_INFO)
            }
        }

        if (info != null) {
            // Stored first, because loadAds and the calls below read it back through
            // viewModel.info.
            viewModel.info = info

            loadAds()

            if (type != DEFAULT_REMOTE) {
                // Skipped for DEFAULT_REMOTE, whose branch above already passed the same
                // collectionTopic to getOtherImagesAndSetDefault.
                viewModel.getOtherImages(viewModel.info.collectionTopic)
            }

            viewModel.setMessageText(viewModel.info.message)
        } else {
            Timber.e(
                "setInitialValues: Info cannot be null. Please check your instantiation of ${ImageShareActivity::class.java.simpleName}"
            )
            Timber.e(
                "setInitialValues: Type was ${ShareInfoType::class.java.name} but no matching parcelable info was found."
            )

            Toast.makeText(
                this,
                R.string.toast_an_error_occurred,
                Toast.LENGTH_SHORT
            ).show()

            finish()
        }
    }

    /**
     * super is not called, so the default back handling does not run and the coordinator alone
     * decides what back does.
     */
    override fun onBackPressed() {
        coordinator.onBackPressed()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Called after super, with all three arguments passed on unchanged.
        imageReadWritePermissionService.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }
}
