/*
 * Installs RxJavaErrorReporter as RxJava's global error handler. Its dependency on
 * FirebaseRequestsInitializer, which itself depends on FirebaseAppInitializer, puts FirebaseApp in
 * place before the reporter can call Crashlytics.
 */
package com.belmerix.launcher3.app

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import io.reactivex.plugins.RxJavaPlugins

@Keep
class RxJavaInitializer : Initializer<RxJavaInitializer> {

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(
        FirebaseRequestsInitializer::class.java
    )

    override fun create(context: Context): RxJavaInitializer {
        //set the app's error reporter
        RxJavaPlugins.setErrorHandler(RxJavaErrorReporter)
        return this
    }
}
