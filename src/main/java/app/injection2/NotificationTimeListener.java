/*
 * Applies a time picked in the settings time dialog. It builds today's date at that hour and
 * minute and schedules the auto-training alarm for it. It saves the time under
 * NOTIFICATION_TIME_PREF, shows it as HH:mm after a header on the settings screen, and toasts a
 * confirmation.
 */
package app.injection2;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.billing.AutoTrainingAlarmScheduler;

import com.cydaria.cydariaVocab.R;
import com.cydaria.cydariaVocab.presentation.activities.other.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import toast.ToastHelper;

import com.cydaria.cydariaVocab.databinding.ActivitySettingsBinding;

public final class NotificationTimeListener implements TimePickerDialog.OnTimeSetListener {
  public final SettingsActivity $tmp0;
  public final ActivitySettingsBinding $this_apply;

  public NotificationTimeListener(SettingsActivity settingsActivity, ActivitySettingsBinding settingsBinding) {
    this.$tmp0 = settingsActivity;
    this.$this_apply = settingsBinding;
  }

  @Override
  public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
    SettingsActivity this$0 = this.$tmp0;
    ActivitySettingsBinding this_apply = this.$this_apply;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
    Calendar calendar = Calendar.getInstance();
    // Fields 11, 12 and 13 are Calendar.HOUR_OF_DAY, MINUTE and SECOND. Milliseconds keep their
    // current value, and the date stays today even if the time has passed. For example, 07:30
    // picked at 09:00 gives a time earlier than now.
    calendar.set(11, hourOfDay);
    calendar.set(12, minute);
    calendar.set(13, 0);
    new AutoTrainingAlarmScheduler(this$0).scheduleAlarm(calendar.getTimeInMillis());
    this$0.getPrefManager().putLongs(new String[] { "NOTIFICATION_TIME_PREF" },
            new Long[] { Long.valueOf(calendar.getTimeInMillis()) });
    String currentlySetForHeader = this$0.getString(R.string.Settings_CurrentlySetFor);
    long millis = calendar.getTimeInMillis();
    String readableTime =
            new SimpleDateFormat("HH:mm", Locale.ROOT).format(new Date(millis));
    Intrinsics.checkNotNullExpressionValue(readableTime, "SimpleDateFormat(PATTERN\u2026.ROOT).format(Date(time))");
    this_apply.txtNotificationTime.setText(currentlySetForHeader + " " + readableTime);

    ToastHelper.makeText(this$0.getApplicationContext(),
            this$0.getString(R.string.Settings_NotiTimeSetSuccessfully), 0, 1, false)
            .show();
  }
}
