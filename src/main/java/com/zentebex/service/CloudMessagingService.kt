/*
 * Receives Firebase push events. A new token is paired with the user id stored in shared
 * preferences and handed to UploadTokenWorker through WorkManager. An incoming message becomes a
 * system notification that opens MainActivity with the shipment id. Messages without a numeric
 * shipment_id are dropped.
 */
package com.zentebex.service

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zentebex.MainActivity
import com.zentebex.R

class CloudMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        // Gives -1 when no user id is stored, and the worker then finishes without uploading.
        val userId = getUserId(application)
        uploadToken(userId, token)
    }

    /**
     * The function is invoked when a Firebase push notification is received,
     * and the app is in the foreground state.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val title = remoteMessage.notification?.title.orEmpty()
        val message = remoteMessage.notification?.body.orEmpty()
        val shipmentId: String = remoteMessage.data["shipment_id"].orEmpty()
        // The id must parse as an Int because sendNotification uses it as the request code and the
        // notification id.
        val isShipmentIdCorrect = shipmentId.toIntOrNull() != null
        if (isShipmentIdCorrect) {
            sendNotification(title, message, shipmentId)
        }
    }

    private fun sendNotification(notificationTitle: String, message: String, shipmentId: String) {
        // send notification to a system service
        val openDetailsIntent = Intent(this, MainActivity::class.java).apply {
            // Starts MainActivity in a new task that replaces any existing one, carrying the id
            // under the same "shipment_id" key used in the message data.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("shipment_id", shipmentId)
        }

        // Each shipment gets its own request code, so pending intents for different shipments stay
        // separate. FLAG_ONE_SHOT lets each one fire only once.
        val requestCode = shipmentId.toInt()
        val openDetailsPendingIntent = PendingIntent.getActivity(
            this,
            requestCode,
            openDetailsIntent,
            PendingIntent.FLAG_ONE_SHOT,
        )

        val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val notificationBuilder = NotificationCompat.Builder(this, "SHIPMENT_UPDATE")
            .setSmallIcon(R.drawable.ic_push_icon)
            .setContentTitle(notificationTitle)
            .setColor(resources.getColor(R.color.colorPrimary))
            .setContentText(message)
            .setAutoCancel(true)
            .setSound(notificationSound)
            .setContentIntent(openDetailsPendingIntent)

        // From Android O a notification needs a channel. The channel id here must equal the one
        // given to the builder. Creating a channel that already exists with the same values does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                "SHIPMENT_UPDATE",
                "Shipment updates",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // Using the shipment id as the notification id makes a newer message for the same shipment
        // replace the earlier notification.
        notificationManager.notify(shipmentId.toInt(), notificationBuilder.build())
    }

    private fun getUserId(appContext: Application): Int {
        // The preferences file name and key must match whatever code stores the user id after
        // sign-in.
        val sharedPref = appContext.getSharedPreferences("SHARED_PREFS_NAME", Context.MODE_PRIVATE)
        return sharedPref.getInt("KEY_USER_ID", -1)
    }

    private fun uploadToken(userId: Int, token: String) {
        val instance = WorkManager.getInstance(baseContext)

        // These keys must match the ones UploadTokenWorker reads from inputData.
        val data = Data.Builder()
            .putInt("KEY_USER_ID", userId)
            .putString("KEY_ACCESS_TOKEN", token)
            .build()

        val uploadTokenRequest: WorkRequest = OneTimeWorkRequestBuilder<UploadTokenWorker>()
            .setInputData(data)
            .build()

        instance.enqueue(uploadTokenRequest)
    }
}
