/*
 * Handles incoming Firebase Cloud Messaging pushes and routes each data message one of two ways.
 * If this app's process is in the foreground, the message goes to the activity behind
 * `currentActivity` on the UI thread, wrapped in a `DispatchRunnable`. Otherwise the type is saved
 * to shared preferences, the message is stored in `lastMessage`, and a high-priority notification
 * is posted that opens `SplashActivity`, with an image downloaded if one is given. Messages
 * without data only have their notification body logged.
 */
package com.lanmezo.rideshow.ExtraClass

import app.data.AppConstants
import app.dispatch.DispatchRunnable
import payment.PaymentCallback
import android.app.NotificationChannel

import android.app.ActivityManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lanmezo.rideshow.ActivityUI.BasicActivity
import com.lanmezo.rideshow.R
import com.lanmezo.rideshow.SplashActivity

import java.io.IOException
import java.net.URL
import java.util.Random

class MessagingService : FirebaseMessagingService() {



    private val tag = "MyFirebaseMesaggingService"

    companion object {
        @JvmField
        var lastMessage: RemoteMessage? = null
        @JvmField
        var currentActivity: PaymentCallback? = null
    }

    /**
     * Holds the parsed "notification_type" of the most recent data message.
     */
    private var notificationType = 0

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.data.isNotEmpty()) {
            // "notification_type" must be present and must be an integer string. If the key is
            // missing, `!!` throws a `NullPointerException`. If the text is not numeric, it throws
            // a `NumberFormatException`.
            notificationType = Integer.parseInt(remoteMessage.data.getOrDefault("notification_type",null)!!);
            val manager: ActivityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val appProcesses: List<ActivityManager.RunningAppProcessInfo> = manager.runningAppProcesses
            var inForeground = false
            // The app counts as foreground only when a running process has this app's uid and has
            // `IMPORTANCE_FOREGROUND`.
            for (appProcess in appProcesses) {
                if (appProcess.uid == applicationInfo.uid && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                          inForeground = true
                    break
                }
            }

            if (inForeground) {
                // If `currentActivity` is null, `act` is null and nothing is dispatched. If its
                // activity is not a `BasicActivity`, the cast throws a `ClassCastException`.
                val act: BasicActivity? = currentActivity?.let { it.activity as BasicActivity }
                act?.runOnUiThread(DispatchRunnable(act, 10, remoteMessage))

            }else {
                // The trial flag is set for types 1 and 4 only on this background path.
                if(notificationType == 1 || notificationType == 4){
                    AppConstants.isTrialActive = true;
                    Log.e("notification Get", "true")
                }
                val editor = getSharedPreferences("NotificationShare", MODE_PRIVATE).edit()
                editor.putString("type", notificationType.toString())
                // `commit` writes synchronously, so the type is stored before the notification is
                // shown.
                editor.commit()
                lastMessage = remoteMessage

                val intent = Intent(
                    applicationContext,
                    SplashActivity::class.java
                )
                Log.e("TypeFire",notificationType.toString())
                intent.putExtra("nType",notificationType)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                val rand = Random()
                // The random value, from 0 to 599999, serves as both the `PendingIntent` request
                // code and the notification id. This way most notifications neither replace each
                // other nor share an intent, but a repeated value can still collide.
                val uniqueIntId: Int = rand.nextInt(600000)
                val pendingIntent = PendingIntent.getActivity(
                    applicationContext,
                    uniqueIntId /* Request code */, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                var image: Bitmap? = null
                // If "noti_images" is absent, `URL(null)` throws a `MalformedURLException`. That
                // is an `IOException`, so it is caught and `image` stays null.
                try {
                    val targetUri: String? =
                        remoteMessage.data.getOrDefault("noti_images", null) as String?
                    image = URL(targetUri).openStream().use { BitmapFactory.decodeStream(it) }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                val channelId = getString(R.string.default_notification_channel_id)
                val defaultSoundUri =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationBuilder =
                    NotificationCompat.Builder(this, channelId)

                notificationBuilder.setSmallIcon(R.drawable.app_logo)
                notificationBuilder.setContentTitle(remoteMessage.data.getOrDefault("noti_title",null))
                notificationBuilder.setContentText(remoteMessage.data.getOrDefault("noti_body",null));
                notificationBuilder.setAutoCancel(true)
                notificationBuilder.setSound(defaultSoundUri)
                notificationBuilder.setContentIntent(pendingIntent)
                val style = NotificationCompat.BigPictureStyle()
                // When `image` is null, the expanded notification has no picture.
                style.bigPicture(image)
                notificationBuilder.setStyle(style)
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager

                // Since android Oreo notification channel is needed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Creating a channel that already exists does not create a duplicate, so doing
                    // this on every message is allowed.
                    val channel = NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
                    notificationManager.createNotificationChannel(channel)
                }
                notificationManager.notify(
                    uniqueIntId, notificationBuilder.build()
                )
            }

            notificationType = Integer.parseInt(remoteMessage.data.getOrDefault("notification_type",null)!!);
            Log.d(tag, "Message Data payload: " + remoteMessage.data)
        } else {
            // This branch is for data-less messages. If the message has no notification part
            // either, `notification!!` throws.
            Log.d(tag, "Message Data payload: " + remoteMessage.notification!!.body)
        }

    }


    /**
     * The refreshed token is only logged here.
     */
    override fun onNewToken(token: String) {
        Log.d(tag, "Refreshed token: $token");
    }


}
