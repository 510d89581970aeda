/*
 * Click listener whose action code decides both what owner is cast to and what a tap does. Action
 * 0 clears or closes the AddNewWords form. Action 1 opens Statistics from MainActivity. Any other
 * value opens CreateProfile from an AlertDialog's context. The owner passed in must match the
 * action, or the cast throws.
 */
package app.vocab.ui;

import android.content.Intent;
import android.view.View;

import com.cydaria.cydariaVocab.presentation.activities.addEditWords_LessonContent_activity.AddNewWords;
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;
import com.cydaria.cydariaVocab.presentation.activities.other.CreateProfile;
import com.cydaria.cydariaVocab.presentation.activities.statistics_activity.Statistics;

import androidx.appcompat.app.AlertDialog;
import util.NetworkStatusHelper;

public final class ScreenClickListener implements View.OnClickListener {

    public final Object owner;
    public final int action;

    public ScreenClickListener(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                AddNewWords activity = (AddNewWords) owner;
                // When the screen was opened to edit a word, cancelling leaves the screen.
                // Otherwise the form is cleared, the editing flap hidden and the category spinner
                // re-enabled for a fresh entry.
                if (activity.getIntent().hasExtra("EDITING_WORD")) {
                    activity.finish();
                } else {
                    activity.resetFields(true);
                    activity.hideEditingFlap();
                    activity.setSpinnerEnabled(true);
                }
                return;
            }
            case 1: {
                MainActivity activity = (MainActivity) owner;
                activity.startActivity(new Intent(activity, Statistics.class), NetworkStatusHelper.makeOptions(activity));
                return;
            }
            // Covers every action other than 0 and 1. The dialog is left open, and only its
            // context is used to start CreateProfile.
            default: {
                AlertDialog dialog = (AlertDialog) owner;
                Intent intent = new Intent(dialog.getContext(), CreateProfile.class);
                dialog.getContext().startActivity(intent);
                return;
            }
        }
    }
}
