/*
 * Exercises the profile screen against the database. A name already stored in another user's
 * document is refused, a new name is accepted, and making the profile updates the in-memory
 * settings and writes the user's own document. Every click that reaches the database is followed
 * by settle, because the answer arrives on another thread and is delivered through the main
 * looper.
 */
package com.cydaria.cydariaVocab.presentation.activities.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.cydaria.cydariaVocab.R;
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
import org.robolectric.annotation.Config;

import billing.AppSettings;
import util.NetworkStatusHelper;

/** A free user name is checked online, then the profile is saved locally and to the user's document. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreateProfileTest {

    /** Runs the main looper while the Firestore replacement answers on its own thread. */
    private static void settle() {
        // Twenty passes of 100 ms looper time plus a 20 ms real park come to about two virtual
        // seconds and 0.4 real ones.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            LockSupport.parkNanos(20_000_000L);
        }
    }

    @Test
    public void freeNameIsAcceptedAndTheProfileIsSaved() {
        Map<String, Object> other = new HashMap<>();
        other.put("username", "TakenName");
        other.put("overallRank", 5L);
        other.put("avatarUri", "male_2");
        // Seeds the name that the first check must find taken.
        FirebaseFirestore.getInstance().collection("Users-ZQnVoECgev").document("profile-other").set(other);

        CreateProfile profile = Robolectric.buildActivity(CreateProfile.class).setup().get();
        EditText name = profile.findViewById(R.id.txtUserName);
        Button check = profile.findViewById(R.id.btnUsernameCheck);
        Button make = profile.findViewById(R.id.btnMakeProfile);

        name.setText("TakenName");
        check.performClick();
        settle();
        // The make button stays disabled while the chosen name is taken.
        assertTrue(!make.isEnabled());

        name.setText("FreshName");
        // Editing the name enables the check button again, so a second check can run.
        assertTrue(check.isEnabled());
        check.performClick();
        settle();
        assertTrue(make.isEnabled());

        make.performClick();
        settle();
        assertTrue(AppSettings.userProfileIsSet);
        assertEquals("FreshName", AppSettings.userName);
        // A one-element array holds the snapshot because the listener lambda can only capture
        // effectively final variables.
        DocumentSnapshot[] saved = new DocumentSnapshot[1];
        FirebaseFirestore.getInstance().collection("Users-ZQnVoECgev")
                .document(NetworkStatusHelper.getUserId(profile)).get()
                .addOnSuccessListener(snapshot -> saved[0] = snapshot);
        settle();
        // The document is read by the id from NetworkStatusHelper.getUserId, which shows the save
        // used that same id.
        assertEquals("FreshName", saved[0].getString("username"));
        assertTrue(profile.isFinishing());
    }
}
