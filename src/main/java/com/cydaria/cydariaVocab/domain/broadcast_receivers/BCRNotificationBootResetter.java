/*
 * On the boot-completed broadcast, reads the auto-training settings from the "PREFERENCES" shared
 * preferences and re-arms the auto-training notification alarm. It does this only when
 * auto-training is enabled and the stored session list splits into at least one entry. The alarm
 * time is the stored "NOTIFICATION_TIME_PREF" value, or today at 20:00:00 when nothing is stored.
 */
package com.cydaria.cydariaVocab.domain.broadcast_receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import util.NetworkStatusHelper;

import java.util.Calendar;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import app.billing.AutoTrainingAlarmScheduler;

import kotlin.text.StringsKt;

/**
 * This class receives the boot-completed broadcast.
 * */
public final class BCRNotificationBootResetter extends BroadcastReceiver {

    /**
     * Reschedules the auto-training notification after boot
     * @param context Context
     * @param intent received broadcast Intent
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // This is a case-sensitive prefix match on the action, so any action string beginning with
        // the boot-completed name is accepted.
        boolean isBootCompleted = StringsKt.startsWith(intent.getAction(), "android.intent.action.BOOT_COMPLETED", false);
        if (isBootCompleted) {
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
            SharedPreferences sharedPref=
                applicationContext.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPref, "context.getSharedPrefere\u2026fs, Context.MODE_PRIVATE)");
            // A missing "AUTO_TRAINING" key counts as enabled.
            boolean isAutoTraining = sharedPref.getBoolean("AUTO_TRAINING",true);
            // Without a stored list, the default names three sessions, so a fresh install still
            // schedules the alarm.
            String autoTrainingListString =
                sharedPref.getString("AUTOTRAINING_LIST","Multiple Choice||Spelling||Pronunciation");
            String autoTrainingList = autoTrainingListString;
            Intrinsics.checkNotNull(autoTrainingList);
            // The list is split even when auto-training is off; the result is only used inside the
            // enabled branch.
            Collection sessionNameList = NetworkStatusHelper.splitList(autoTrainingList);
            if (isAutoTraining){
                if (!sessionNameList.isEmpty()){
                    Context applicationContext1 = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext1, "context.applicationContext");
                    AutoTrainingAlarmScheduler alarmScheduler = new AutoTrainingAlarmScheduler(applicationContext1);
                    // The action is set on the scheduler's intent before scheduling, so the
                    // alarm's broadcast carries this action.
                    alarmScheduler.notificationIntent.setAction("auto_training_notification_Cydaria_Vocab");
                    Calendar cal = Calendar.getInstance();
                    // Calendar fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND. The
                    // fallback becomes today at 20:00:00, keeping the current milliseconds.
                    cal.set(11, 20);
                    cal.set(12, 0);
                    cal.set(13, 0);
                    // A stored time always takes precedence over the 20:00 fallback.
                    alarmScheduler.scheduleAlarm(sharedPref.getLong("NOTIFICATION_TIME_PREF", cal.getTimeInMillis()));
                }

            }



        }

    }


}
