/*
 * Once Firebase is ready, hands the FirebaseMessaging instance to every receiver class named by
 * ReceiverDispatchService, then returns that instance. If no names are returned, it just returns
 * the instance.
 */
package com.belmerix.launcher3.app

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import com.google.firebase.messaging.FirebaseMessaging
import app.push.receiver.MessageReceiver
import app.push.service.ReceiverDispatchService
import timber.log.Timber

@Keep
class FirebaseMessagingInitializer : Initializer<FirebaseMessaging> {

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(
        FirebaseAppInitializer::class.java,
        FirebaseRequestsInitializer::class.java
    )

    override fun create(context: Context): FirebaseMessaging {
        val instance = FirebaseMessaging.getInstance()
        val receiverNames = ReceiverDispatchService.getReceiverNames(context)
        receiverNames.forEach { receiverName ->
            try {
                // Each name needs a class with a public no-argument constructor that implements
                // MessageReceiver. A missing class, failed construction, wrong type or exception
                // from onFirebaseReady is logged, and the loop moves on to the next name.
                val receiverCandidate = Class.forName(receiverName).newInstance()
                val receiver = receiverCandidate as MessageReceiver
                receiver.onFirebaseReady(context, instance)
            } catch (e: Exception) {
                // Timber output appears only if a tree was planted, which LoggingInitializer does
                // for debuggable builds.
                Timber.e("onMessageReceived: error. $e")
            }
        }
        return instance
    }
}
