package app.mainui;

import android.view.View;

import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;

/**
 * Shared listener that does nothing on click.
 */
public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View view) {
        int i = MainActivity.DEFAULT_INDEX;
    }
}
