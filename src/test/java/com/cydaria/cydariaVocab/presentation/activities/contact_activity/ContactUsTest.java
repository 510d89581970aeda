/*
 * Fills and sends the ContactUs feedback form against a Firestore replacement, then reads back
 * what was written. The user's document is seeded with one field first. This lets the test show
 * that the feedback lands in the user's feedback collection with its initial answer fields. It
 * also shows that the ban flag is merged into the user's document without losing that field.
 * Destroying the screen must also clear its firestore field.
 */
package com.cydaria.cydariaVocab.presentation.activities.contact_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.cydaria.cydariaVocab.R;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import util.NetworkStatusHelper;

/** The filled-in feedback form is stored under the user's document and the sent message is shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactUsTest {

    /** Runs the main looper while the Firestore replacement answers on its own thread, until done holds (10 s at most). */
    private static void settle(BooleanSupplier done) {
        // Each round advances the looper 100 ms and parks the thread 20 ms; the condition is
        // checked first, so a condition already true costs no round.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            LockSupport.parkNanos(20_000_000L);
        }
    }

    @Test
    public void sendingTheFormStoresTheFeedback() {
        // The user's document, as a quiz upload left it, has no ban flag yet.
        String uid = NetworkStatusHelper.getUserId(RuntimeEnvironment.getApplication());
        // set() replaces the whole document, leaving username as its only field.
        FirebaseFirestore.getInstance().collection("Users-ZQnVoECgev").document(uid)
                .set(Collections.singletonMap("username", "Anna"));
        ActivityController<ContactUs> screen = Robolectric.buildActivity(ContactUs.class).setup();
        ContactUs contact = screen.get();
        ((EditText) contact.findViewById(R.id.txtFBname)).setText("Anna");
        ((EditText) contact.findViewById(R.id.txtFBTitle)).setText("Lessons");
        ((EditText) contact.findViewById(R.id.txtFBOpinion)).setText("Please add more units.");
        contact.findViewById(R.id.btnSendFeedBack).performClick();
        // Waits until the latest dialog has an OK button, the sign that sending has finished.
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnOK) != null);

        // The sending dialog now shows the success message with its OK button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.btnOK));

        // One-element arrays hold the snapshots because the listener lambdas can capture only
        // effectively final locals.
        QuerySnapshot[] sent = new QuerySnapshot[1];
        FirebaseFirestore.getInstance().collection("Users-ZQnVoECgev").document(uid)
                .collection("Feedback-VPLgvMLF9C").get()
                .addOnSuccessListener(snapshot -> sent[0] = snapshot);
        settle(() -> sent[0] != null);
        // Exactly one document, since the form was sent once.
        assertEquals(1, sent[0].size());
        DocumentSnapshot feedback = sent[0].getDocuments().get(0);
        assertEquals("Anna", feedback.getString("Name"));
        assertEquals("Lessons", feedback.getString("Title"));
        assertEquals("Please add more units.", feedback.getString("Message"));
        // A new message starts with NO_RESPONSE_YET as its answer, is marked unread, and carries
        // the sender's uid.
        assertEquals("NO_RESPONSE_YET", feedback.getString("Response"));
        assertEquals(Boolean.FALSE, feedback.getBoolean("Response_Read"));
        assertEquals(uid, feedback.getString("UserUID"));

        // The ban flag is added to the user's document, which keeps its other fields.
        DocumentSnapshot[] user = new DocumentSnapshot[1];
        // The get is issued again on every round because an early read may return before the ban
        // flag is written; the wait ends only when a snapshot holds the flag.
        settle(() -> {
            FirebaseFirestore.getInstance().collection("Users-ZQnVoECgev").document(uid).get()
                    .addOnSuccessListener(snapshot -> user[0] = snapshot);
            return user[0] != null && user[0].getBoolean("user_is_banned") != null;
        });
        assertEquals(Boolean.FALSE, user[0].getBoolean("user_is_banned"));
        assertEquals("Anna", user[0].getString("username"));

        // Leaving the screen shuts its Firestore instance down.
        screen.pause().stop().destroy();
        assertNull(contact.firestore);
    }
}
