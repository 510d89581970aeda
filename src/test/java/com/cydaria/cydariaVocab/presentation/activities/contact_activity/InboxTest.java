/*
 * Seeds three feedback documents in the user's feedback collection, opens the Inbox, and checks
 * the list, the fields the inbox writes back and the back-press behavior. One answer is unread and
 * asks for a rating, one is read, and one has no answer yet, so each filter rule shows. The unread
 * answer appears alone by default, both answers appear with the switch, and the unanswered message
 * never appears. The static AppSettings.unusedFlagThree is reset at the start and the end, so its
 * value neither comes from nor carries into other tests.
 */
package com.cydaria.cydariaVocab.presentation.activities.contact_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydaria.cydariaVocab.R;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import billing.AppSettings;
import util.NetworkStatusHelper;

/**
 * The inbox lists the answered feedback (unread answers first, all with the switch), marks the
 * answers read and asks for a rating on leaving when an answer asks for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InboxTest {

    /** Runs the main looper while the Firestore replacement answers on its own thread. */
    private static void settle() {
        // A fixed twenty rounds (2 s of looper time, 400 ms of parking) with no exit condition, so
        // callers get whatever has arrived by then.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            LockSupport.parkNanos(20_000_000L);
        }
    }

    /** A feedback document as ContactUs writes it, with the answer the team wrote into it. */
    private static void feedback(CollectionReference sent, String id, String title, String response,
                                 boolean read, boolean askRating) {
        // The document id doubles as the first line of the row's header, and "###" in the response
        // marks a line break in the shown answer.
        Map<String, Object> message = new HashMap<>();
        message.put("Name", "Anna");
        message.put("Title", title);
        message.put("Message", "About " + title);
        message.put("Response_Read", read);
        message.put("Response", response);
        message.put("UserUID", "");
        message.put("ShowRatingPrompt", askRating);
        message.put("ORDER_INFO", "");
        sent.document(id).set(message);
    }

    /**
     * Returns null if the read has not succeeded within one settle() pass.
     */
    private static DocumentSnapshot read(CollectionReference sent, String id) {
        DocumentSnapshot[] document = new DocumentSnapshot[1];
        sent.document(id).get().addOnSuccessListener(snapshot -> document[0] = snapshot);
        settle();
        return document[0];
    }

    @Test
    public void answersAreListedMarkedReadAndTheRatingIsAskedOnce() {
        AppSettings.unusedFlagThree = false;
        String uid = NetworkStatusHelper.getUserId(RuntimeEnvironment.getApplication());
        CollectionReference sent = FirebaseFirestore.getInstance().collection("Users-ZQnVoECgev")
                .document(uid).collection("Feedback-VPLgvMLF9C");
        // Unread and asking for a rating: the only message listed at first, and the one that makes
        // the first back press ask for a rating.
        feedback(sent, "Jan 5, 2024, 10:00:00 AM", "Units", "Thanks!###We added two.", false, true);
        feedback(sent, "Jan 6, 2024, 9:00:00 AM", "Audio", "Fixed.", true, false);
        // NO_RESPONSE_YET marks an unanswered message, which the list leaves out even with the
        // switch on.
        feedback(sent, "Jan 7, 2024, 8:00:00 AM", "Colours", "NO_RESPONSE_YET", false, false);

        Inbox inbox = Robolectric.buildActivity(Inbox.class).setup().get();
        settle();

        // Only the unread answer is listed at first.
        RecyclerView list = inbox.findViewById(R.id.rvFeedback_Res);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The header is the document id, the title, a blank line and the message; the answer
        // splits at "###" and ends with a newline.
        assertEquals("Jan 5, 2024, 10:00:00 AM\nUnits\n\nAbout Units",
                ((TextView) row.findViewById(R.id.txtFBRepeat)).getText().toString());
        assertEquals("Thanks!\nWe added two.\n", ((TextView) row.findViewById(R.id.txtFBAnswer)).getText().toString());
        // Showing the answer marks it read and turns its rating request off, while the unanswered
        // message stays unread.
        assertEquals(Boolean.TRUE, read(sent, "Jan 5, 2024, 10:00:00 AM").getBoolean("Response_Read"));
        assertEquals(Boolean.FALSE, read(sent, "Jan 5, 2024, 10:00:00 AM").getBoolean("ShowRatingPrompt"));
        assertEquals(Boolean.FALSE, read(sent, "Jan 7, 2024, 8:00:00 AM").getBoolean("Response_Read"));

        // The switch shows every answered message.
        inbox.findViewById(R.id.swShowAllMessages).performClick();
        settle();
        // Two, not three: the switch adds the read answer but not the unanswered message.
        assertEquals(2, list.getAdapter().getItemCount());

        // The first back asks for a rating, the second leaves.
        inbox.onBackPressed();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        assertNotNull(rating.findViewById(R.id.btnOK));
        assertFalse(inbox.isFinishing());
        // Once the rating dialog is dismissed, a second back press finishes the screen, so the
        // rating is asked only once.
        rating.dismiss();
        inbox.onBackPressed();
        assertTrue(inbox.isFinishing());
        AppSettings.unusedFlagThree = false;
    }
}
