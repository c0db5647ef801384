/*
 * Starts ad block loading at app startup, after the analytics and HTTP client initializers.
 * AdBlockLoader runs on an IO thread, so create returns without waiting for it.
 */
package com.belmerix.launcher3.app

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import app.adblock.AdBlockLoader
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

@Keep
class AdBlockInitializer : Initializer<AdBlockInitializer> {

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(
        FirebaseRequestsInitializer::class.java,
        HttpClientInitializer::class.java
    )

    override fun create(context: Context): AdBlockInitializer {
        // subscribe gets no error consumer, so after doOnError logs an error, that error still
        // goes on to RxJavaPlugins' global error handler.
        Completable.fromRunnable(AdBlockLoader(context)).subscribeOn(Schedulers.io())
            .doOnError(AdBlockErrorLogger)
            .doOnComplete(AdBlockCompletionLogger)
            .subscribe()
        return this
    }
}
