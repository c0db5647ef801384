package com.belmerix.common_library.share.data

import android.os.Parcelable

import androidx.annotation.Keep

import com.belmerix.common_library.share.data.enums.UnsplashCollection

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class UnsplashWithDefaultRemoteInitial(override val collectionTopic: UnsplashCollection,
                                            override val message: String,
                                            override val adUnitId: String,
                                            override val adScreenName: String,
                                            override val appUrl: String,
                                            override val adjustImpressionToken: String,
                                            override val adjustClickToken: String) : ShareInfo(), Parcelable
