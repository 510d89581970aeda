/*
 * Posted, so it runs some time after the reply arrived. By then the activity may be finishing or
 * the menu may already be open, and both cases are checked before acting.
 */
package app.mainui;

import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;

/**
 * Posted by ResponseSnapshotListener for an unread feedback reply: kind 2 opens the side menu with
 * its feedback animation playing, which points the user at the inbox.
 */
public final class MainRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public MainRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kinds other than 2 do nothing.
        if (kind == 2 && !activity.isFinishing() && !activity.isSideMenuOpen) {
            activity.showSideMenu(500L, true);
        }
    }
}
