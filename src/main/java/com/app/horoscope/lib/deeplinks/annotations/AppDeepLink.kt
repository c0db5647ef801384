package com.app.horoscope.lib.deeplinks.annotations

import com.airbnb.deeplinkdispatch.DeepLinkSpec

/**
 * Runtime retention keeps this annotation visible to reflection while the app runs.
 * In-app links: the app's own scheme with the package name as host.
 */
@DeepLinkSpec(prefix = ["horoscope://com.app.horoscope.home"])
@Retention(AnnotationRetention.RUNTIME)
annotation class AppDeepLink(vararg val value: String)
