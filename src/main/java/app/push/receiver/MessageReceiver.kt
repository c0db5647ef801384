/*
 * Contract for push handlers, which receive Firebase readiness, incoming messages and new tokens.
 * The dispatch service creates them by reflection, so they need a no-argument constructor.
 */
package app.push.receiver

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage

abstract class MessageReceiver() {
    abstract fun onFirebaseReady(context: Context?, firebaseMessaging: FirebaseMessaging?)
    abstract fun onMessage(context: Context?, remoteMessage: RemoteMessage?)
    abstract fun onNewToken(context: Context?, token: String?)
}
