/*
 * Scrolls the settings screen so its level button comes into view, reading positions from the
 * binding when run rather than when created.
 */
package tasks;

import com.cydaria.cydariaVocab.databinding.ActivitySettingsBinding;
import com.cydaria.cydariaVocab.presentation.activities.other.SettingsActivity;

/**
 * Posted to the settings scroll view when the screen is opened to change the course: once laid
 * out, it scrolls down to the level section.
 */
public final class PostedCourseScroll implements Runnable {
    public final ActivitySettingsBinding binding;
    public final SettingsActivity activity;
    public final int kind;

    public PostedCourseScroll(ActivitySettingsBinding binding, SettingsActivity activity, int kind) {
        this.binding = binding;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // getTop only holds a laid-out value after layout has run, which is why this runs as a
        // posted task; x stays 0, so only vertical scrolling happens.
        binding.svSettings.smoothScrollTo(0, binding.btnSetLevel.getTop());
    }
}
