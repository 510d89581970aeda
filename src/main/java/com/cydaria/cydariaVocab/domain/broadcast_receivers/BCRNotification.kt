/*
 * Handles an alarm broadcast by posting a reminder notification when the scheduler says auto
 * training is on and has a non-null, non-empty list of training types. It then asks the scheduler
 * to schedule the next alarm from the current time. Each broadcast builds a new
 * AutoTrainingAlarmScheduler from the application context. Its context, splash intent and settings
 * feed the pending intent, the builder, the channel and the sound. The fixed notification id 2
 * means a new reminder replaces one that is still shown.
 */
package com.cydaria.cydariaVocab.domain.broadcast_receivers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build

import app.billing.AutoTrainingAlarmScheduler

import androidx.core.app.NotificationCompat

import com.cydaria.cydariaVocab.R

class BCRNotification : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        val appContext = context.applicationContext
        // The receiver has no fields, so every value read below comes from this scheduler, built
        // again for each broadcast.
        val alarmScheduler = AutoTrainingAlarmScheduler(appContext)

        // Both checks must pass. A null or empty training type list skips the notification, but
        // the rescheduling at the end still runs.
        if (alarmScheduler.autoTrainingEnabled &&
            !alarmScheduler.trainingTypes.isNullOrEmpty()
        ) {
            val pendingIntent: PendingIntent
            // From Android 12 (S) every PendingIntent needs an explicit mutability flag. The older
            // branch uses FLAG_UPDATE_CURRENT, so an existing intent with request code 0 takes the
            // current splash intent's extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent =
                    PendingIntent.getActivity(
                        alarmScheduler.context,
                        0,
                        alarmScheduler.splashIntent,
                        PendingIntent.FLAG_MUTABLE,
                    )
            } else {
                pendingIntent =
                    PendingIntent.getActivity(
                        alarmScheduler.context,
                        0,
                        alarmScheduler.splashIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT,
                    )
            }
            // The package name serves as the channel id, so the builder and the channel created
            // below on O and later refer to the same channel.
            val channelId = alarmScheduler.context.packageName
            val bitmap = BitmapFactory.decodeResource(alarmScheduler.context.resources, R.drawable.cydaria_icon)
            val notificationBuilder = NotificationCompat.Builder(alarmScheduler.context, channelId)
            notificationBuilder.setContentTitle(alarmScheduler.context.getString(R.string.notification_Title))
                .setContentText(alarmScheduler.context.getString(R.string.notification_Subtitle)).apply {
                    setSmallIcon(R.drawable.iguana_notification_alone)
                }
            notificationBuilder.setLargeIcon(bitmap).setAutoCancel(true) // Auto-dismiss notification upon click
                .apply {
                    // The time shown on the notification is the moment the broadcast arrived.
                    setWhen(System.currentTimeMillis())
                }
                .setContentIntent(pendingIntent)

            val notificationManager =
                alarmScheduler
                    .context
                    .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // This resource URI points at raw/noti_sound in this package. It becomes the channel
            // sound on O and later, or the builder sound before O.
            val alarmSound =
                Uri.parse(
                    ("android.resource://" + alarmScheduler.context.packageName + "/raw/noti_sound"),
                )
            // On O and later the sound, lights and vibration come from the channel and not the
            // builder. They must therefore be set before createNotificationChannel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelName = "auto_training_notification_Cydaria_Vocab"
                val channel =
                    NotificationChannel(
                        channelId,
                        channelName,
                        NotificationManager.IMPORTANCE_HIGH,
                    )
                val att =
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
                        .build()
                val lightsColor = Color.argb(1, 255, 81, 27)
                channel.enableLights(true)
                channel.lightColor = lightsColor
                channel.enableVibration(true)
                channel.setSound(
                    alarmSound,
                    att,
                )
                // Creating a channel whose id already exists keeps that channel's existing sound
                // and importance. Changes to the values above only take effect on a channel that
                // does not exist yet.
                notificationManager.createNotificationChannel(channel)
            } else {
                val lightsColor = Color.argb(1, 255, 81, 27)
                // Before O the lights and sound are set on the builder's notification, which
                // build() then returns with these fields kept: lights 500 ms on, 2000 ms off, and
                // the sound with no stream type and notification audio attributes.
                notificationBuilder.setLights(lightsColor, 500, 2000)
                notificationBuilder.setSound(alarmSound)
            }

            // Issue the notification with notification manager.
            notificationManager.notify(2, notificationBuilder.build())
        }
        // Reached even when no notification was shown.
        alarmScheduler.scheduleAlarm(System.currentTimeMillis())
    }
}
