/*
 * Keeps the activity only to launch from it. Every balloon tap starts an explicit intent for
 * ChangeMyCourse, with no extras, so the course screen opens on top of MainActivity.
 */
package app.mainui;

import android.content.Intent;
import android.view.View;

import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;
import com.cydaria.cydariaVocab.presentation.activities.other.ChangeMyCourse;
import com.skydoves.balloon.OnBalloonClickListener;

/**
 * A tap on the info balloon ("change your course") opens the course screen.
 */
public final class InfoBalloonListener implements OnBalloonClickListener {
    public final MainActivity activity;

    public InfoBalloonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBalloonClick(View view) {
        activity.startActivity(new Intent(activity, ChangeMyCourse.class));
    }
}
