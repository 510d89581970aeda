/*
 * Fills the users collection with five other players and with the user's own document.
 * UserRepository.saveUserStats writes that document from one local word and the stored base
 * points. The test then opens the leaderboard and reads the podium from its binding and the rest
 * from its adapter. Writes and the screen's query both complete through the main looper, so each
 * step is followed by settle. AppSettings fields are static and shared, so a value set only for
 * the upload is reset right after it.
 */
package com.cydaria.cydariaVocab.presentation.activities.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cydaria.cydariaVocab.R;
import com.google.firebase.firestore.FirebaseFirestore;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.datasources.LessonDataSource;
import app.lesson.RankingRecViewAdapter;
import billing.AppSettings;
import userdata.UserRepository;

/**
 * The leaderboard shows the best three on the podium and the others below, the user's own
 * row marked, with the points and badge the user's upload gave it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RankingTest {

    /** Runs the main looper while the Firestore replacement answers on its own thread. */
    private static void settle() {
        // Each of the twenty rounds gives 100 ms of virtual looper time, then a 20 ms real park so
        // the database thread can post its answer.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            LockSupport.parkNanos(20_000_000L);
        }
    }

    /** Another user's document, of the shape UserRepository.saveUserStats writes. */
    private static void otherUser(String uid, String name, String avatar, long overall) {
        Map<String, Object> user = new HashMap<>();
        user.put("username", name);
        user.put("gender", "Female");
        user.put("userType", "Free");
        user.put("definitionRank", 0L);
        user.put("spellingRank", 0L);
        user.put("pronunciationRank", 0L);
        user.put("overallRank", overall);
        user.put("avatarUri", avatar);
        user.put("userUID", uid);
        user.put("level", "");
        user.put("timeStamp", "");
        FirebaseFirestore.getInstance().collection("Users-ZQnVoECgev").document(uid).set(user);
    }

    @Test
    public void podiumAndListAreOrderedByPointsAndTheUserIsMarked() {
        // Ada's 900, Bea's 800 and Cal's 700 put them on the podium. Dan's 600 and Eve's 400 leave
        // room for the user's 506 between them.
        otherUser("rank-a", "Ada", "female_1", 900L);
        otherUser("rank-b", "Bea", "female_2", 800L);
        otherUser("rank-c", "Cal", "male_1", 700L);
        otherUser("rank-d", "Dan", "male_2", 600L);
        otherUser("rank-e", "Eve", "female_4", 400L);

        // The user's own document, uploaded as at the end of a quiz: the ratings of the words
        // held now (3 + 2 + 1) on top of the points kept from earlier courses.
        Application app = RuntimeEnvironment.getApplication();
        ContentValues word = new ContentValues();
        word.put("WORD", "Serendipity");
        word.put("DEFINITION", "the chance discovery of something good");
        word.put("PART_OF_SPEECH", "(n.)");
        word.put("DEFINITION_RATING", 3);
        word.put("SPELLING_RATING", 2);
        word.put("PRONUNCIATION_RATING", 1);
        word.put("CATEGORY", "Unit 1");
        word.put("CATEGORY_STATUS", "UNLOCKED");
        SQLiteDatabase db = new LessonDataSource(app).getWritableDatabase();
        db.insert("VOCAB_DATABASE", null, word);
        db.close();
        // commit writes synchronously, so the upload below reads the 500.
        app.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE).edit().putLong("BASE_OVERALL", 500L).commit();
        AppSettings.userName = "Me";
        AppSettings.avatar = "male_3";
        // hasSubscription is true only for the upload, so the badge shown later must come from the
        // stored document and not from the current setting.
        AppSettings.hasSubscription = true;
        // The callback is a Kotlin function that must return Unit; its result is ignored.
        new UserRepository(app).saveUserStats(ok -> Unit.INSTANCE);
        AppSettings.hasSubscription = false;
        settle();

        Ranking ranking = Robolectric.buildActivity(Ranking.class).setup().get();
        settle();

        assertEquals("Ada", ranking.binding.txtFirstPlaceUser.getText().toString());
        assertEquals("900 points", ranking.binding.txtFirstPlacePoints.getText().toString());
        assertEquals("Bea", ranking.binding.txtSecondPlaceUser.getText().toString());
        assertEquals("Cal", ranking.binding.txtThirdPlaceUser.getText().toString());
        // The loading dialog must be closed once the data is shown.
        assertFalse(ranking.loadingDialog.isShowing());

        // Below the podium: Dan (4.), the user (5.), Eve (6.)
        RankingRecViewAdapter list = (RankingRecViewAdapter) ranking.binding.rvRanking.getAdapter();
        // selectedPosition marks the user's row. It is index 1 because the list begins at fourth
        // place.
        assertEquals(1, list.selectedPosition);
        View userRow = ranking.binding.rvRanking.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("5.", ((TextView) userRow.findViewById(R.id.txtRank)).getText().toString());
        assertEquals("Me", ((TextView) userRow.findViewById(R.id.txtUserName)).getText().toString());
        // 506 = base 500 + ratings 3 + 2 + 1, which ranks fifth between Dan's 600 and Eve's 400.
        assertEquals("506 points", ((TextView) userRow.findViewById(R.id.txtPoints)).getText().toString());
        // The badge follows the upload made with hasSubscription true, even though the flag is
        // false again now.
        assertEquals(View.VISIBLE, userRow.findViewById(R.id.txtProBadge).getVisibility());
    }
}
