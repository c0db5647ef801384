/*
 * Receives Firebase Cloud Messaging callbacks and passes each message and new token to receiver
 * classes listed in this service's manifest meta-data. onCreate reads the class names once. After
 * that, each callback creates a new instance of every listed class by reflection and calls it, so
 * instance fields do not persist between callbacks. A failure in one receiver is logged and does
 * not stop the others.
 */
package app.push.service

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import app.push.receiver.MessageReceiver
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber
import java.util.Objects

class ReceiverDispatchService : FirebaseMessagingService() {
    /**
     * Fully qualified receiver class names, filled in onCreate.
     */
    private val receiverClasses = mutableListOf<String>()

    companion object {

        // Receiver class names are the service's meta-data keys whose value is "receiver".
        @JvmStatic
        fun getReceiverNames(context: Context): List<String> {
            val componentName = ComponentName(
                context.applicationContext,
                ReceiverDispatchService::class.java
            )
            val serviceInfo = context.packageManager.getServiceInfo(componentName, PackageManager.GET_META_DATA)

            val keys = serviceInfo.metaData.keySet()
            return keys.filter { Objects.equals(serviceInfo.metaData.get(it), "receiver") }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        receiverClasses.forEach {
            // Catching Exception covers a missing class, a class that is not a MessageReceiver and
            // one with no usable no-argument constructor.
            try {
                (Class.forName(it).newInstance() as MessageReceiver).onMessage(
                    this,
                    remoteMessage
                )
            } catch (e: Exception) {
                Timber.e("onMessageReceived: error. ${e.message}")
            }
        }
    }

    override fun onNewToken(token: String) {
        receiverClasses.forEach {
            try {
                (Class.forName(it).newInstance() as MessageReceiver).onNewToken(
                    this,
                    token
                )
            } catch (e: Exception) {
                Timber.e("onNewToken: error. ${e.message}")
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        receiverClasses.addAll(getReceiverNames(applicationContext))
    }
}
