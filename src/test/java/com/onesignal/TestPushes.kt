package com.onesignal

import org.json.JSONObject
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Test support: OneSignal builds its received pushes and events with package-private
 * constructors; this builds one from an FCM payload and records what the handler completes it with.
 */
fun testPush(title: String, launchUrl: String?, additionalData: JSONObject): OSNotification =
    OSNotification(JSONObject().apply {
        put("title", title)
        put("alert", "body")
        put("custom", JSONObject().apply {
            put("i", "push-1")
            launchUrl?.let { put("u", it) }
            put("a", additionalData)
        }.toString())
    })

class RecordingReceivedEvent(notification: OSNotification) :
    OSNotificationReceivedEvent(null, notification) {
    private val done = CountDownLatch(1)
    var completed: OSNotification? = null

    override fun complete(notification: OSNotification?) {
        completed = notification
        done.countDown()
    }

    fun await(): OSNotification? {
        done.await(10, TimeUnit.SECONDS)
        return completed
    }
}
