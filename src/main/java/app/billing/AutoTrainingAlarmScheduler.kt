/*
 * Reads the auto-training settings from shared preferences once, when the object is built, and
 * sets an exact wake-up alarm that broadcasts to BCRNotification. The alarm is set only if
 * auto-training is on and at least one training type is stored. A time that has already passed is
 * pushed forward by one day before the alarm is set. Settings changed after construction are not
 * seen until a new instance is built.
 */
package app.billing

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.cydaria.cydariaVocab.domain.broadcast_receivers.BCRNotification
import com.cydaria.cydariaVocab.presentation.activities.other.SplashScreen
import util.NetworkStatusHelper
import java.util.Date

class AutoTrainingAlarmScheduler(val context: Context) {
    @JvmField val notificationIntent = Intent(context, BCRNotification::class.java)
    val splashIntent = Intent(context, SplashScreen::class.java)
    val trainingTypes: List<String>
    val autoTrainingEnabled: Boolean

    init {
        val preferences = context.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE)
        autoTrainingEnabled = preferences.getBoolean(
            "AUTO_TRAINING",
            true
        )
        // The three-entry default string is used only when the key is missing, which is what the
        // !! depends on.
        val deserializedList: List<String> = NetworkStatusHelper.splitList(preferences.getString("AUTOTRAINING_LIST", "Multiple Choice||Spelling||Pronunciation")!!)
        trainingTypes = deserializedList
    }

    fun scheduleAlarm(time: Long) {
        if (autoTrainingEnabled && trainingTypes.isNotEmpty()) {
            var time = time
            if (time <= System.currentTimeMillis()) {
                val timeSince = System.currentTimeMillis() - time
                // The current time cancels out, so the result is the original time plus 24 hours.
                // For example, a time one hour overdue fires 23 hours from now.
                time = System.currentTimeMillis() + 24 * 60 * 60 * 1000 - timeSince
            }
            Log.d("Kestrel", "Alarm Set for " + Date(time) + " ")
            val alarmIntent: PendingIntent
            // Android 12 (S) and later require a mutability flag. The request code 0 and the same
            // intent are reused on every call, so repeated calls refer to one PendingIntent, and
            // setExact with that same PendingIntent replaces the earlier alarm.
            alarmIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    context,
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_MUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    context,
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_ONE_SHOT
                )
            }
            val am = (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            am.setExact(
                AlarmManager.RTC_WAKEUP,
                time,
                alarmIntent
            )
        }
    }
}
