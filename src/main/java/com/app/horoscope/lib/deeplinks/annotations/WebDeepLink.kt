package com.app.horoscope.lib.deeplinks.annotations

/**
 * Runtime retention keeps this annotation visible to reflection while the app runs.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class WebDeepLink
