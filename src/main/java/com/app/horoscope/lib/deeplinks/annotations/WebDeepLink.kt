package com.app.horoscope.lib.deeplinks.annotations

import com.airbnb.deeplinkdispatch.DeepLinkSpec

/**
 * Runtime retention keeps this annotation visible to reflection while the app runs.
 * Web links: https on the app's host, @string/app_host_name.
 */
@DeepLinkSpec(prefix = ["https://horoscope.example"])
@Retention(AnnotationRetention.RUNTIME)
annotation class WebDeepLink(vararg val value: String)
