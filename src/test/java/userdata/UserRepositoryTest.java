/*
 * Checks UserRepository against Firestore under Robolectric. Another user's document is seeded
 * with a taken name, and two names are validated through callbacks. The profile from AppSettings
 * is then saved, and the user's document is read back. Each Firestore step is followed by
 * settle(), because results arrive through listeners and callbacks, not as return values.
 */
package userdata;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import billing.AppSettings;
import util.NetworkStatusHelper;

/** The profile's user name is checked against the names stored online, and the profile is uploaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserRepositoryTest {

    /** Runs the main looper while the Firestore replacement answers on its own thread. */
    private static void settle() {
        // Ten passes, each running 100 ms of main-looper time and parking the test thread for 20
        // ms of real time: about 1 s of fake time and 200 ms of waiting. Anything slower is still
        // pending when the asserts run.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            LockSupport.parkNanos(20_000_000L);
        }
    }

    @Test
    public void takenNameIsRefusedAndAFreeOneAcceptedThenTheProfileIsUploaded() {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, Object> other = new HashMap<>();
        other.put("username", "TakenName");
        other.put("overallRank", 5L);
        other.put("avatarUri", "male_2");
        FirebaseFirestore.getInstance().collection("Users-ZQnVoECgev").document("repo-other").set(other);

        UserRepository repository = new UserRepository(app);
        UserRepository.ValidationResult[] results = new UserRepository.ValidationResult[2];
        // The padded name must still be refused, so surrounding spaces cannot slip a taken name
        // past the check.
        repository.validateUsername(" TakenName ", result -> {
            results[0] = result;
            return Unit.INSTANCE;
        });
        // Both checks are in flight together. Each callback writes its own slot, so their order of
        // arrival does not matter.
        repository.validateUsername("RepoName", result -> {
            results[1] = result;
            return Unit.INSTANCE;
        });
        settle();
        assertEquals(UserRepository.ValidationResult.IS_NOT_VALID, results[0]);
        assertEquals(UserRepository.ValidationResult.IS_VALID, results[1]);

        // The user's document already holds a ban flag, which the upload does not write.
        FirebaseFirestore.getInstance().collection("Users-ZQnVoECgev").document(NetworkStatusHelper.getUserId(app))
                .set(Collections.singletonMap("user_is_banned", Boolean.TRUE));
        // saveUserStats takes the name and avatar from these static settings, as the read-back
        // below shows.
        AppSettings.userName = "RepoName";
        AppSettings.avatar = "female_3";
        Boolean[] saved = new Boolean[1];
        repository.saveUserStats(ok -> {
            saved[0] = ok;
            return Unit.INSTANCE;
        });
        settle();
        assertEquals(Boolean.TRUE, saved[0]);

        DocumentSnapshot[] document = new DocumentSnapshot[1];
        FirebaseFirestore.getInstance().collection("Users-ZQnVoECgev")
                .document(NetworkStatusHelper.getUserId(app)).get()
                .addOnSuccessListener(snapshot -> document[0] = snapshot);
        settle();
        assertEquals("RepoName", document[0].getString("username"));
        assertEquals("female_3", document[0].getString("avatarUri"));
        // The flag written beforehand survives, so the upload merges its fields into the document
        // rather than replacing it.
        assertEquals(Boolean.TRUE, document[0].getBoolean("user_is_banned"));
    }
}
