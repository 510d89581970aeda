package app.vocab.ui;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.cydaria.cydariaVocab.domain.services.WordCatcherService;
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;
import com.polyak.iconswitch.IconSwitch;

import lesson.LessonAdapter;
import java.util.List;

import progress.ProgressListener;

/**
 * One object serves several callback interfaces; target must match the callback used or the cast
 * throws.
 */
public final class CallbackDispatcher implements
        Observer, ActivityResultCallback,
        IconSwitch.CheckedChangeListener,
        ProgressListener
{

    public final Object target;

    public CallbackDispatcher(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object arg1) {
        MainActivity activity = (MainActivity) target;
        // Start the service once the overlay permission has been granted
        if (Build.VERSION.SDK_INT >= 23 && Settings.canDrawOverlays(activity)) {
            activity.startService(new Intent(activity, WordCatcherService.class));
            // Closes the whole task once the service starts, so the overlay service runs on its
            // own.
            activity.finishAffinity();
        }
    }


     @Override
     public void onChanged(Object arg1) {
         LessonAdapter adapter = (LessonAdapter) target;
         List lessons = (List) arg1;
         adapter.submitList(lessons);
     }
}
