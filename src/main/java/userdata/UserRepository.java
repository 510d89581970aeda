/*
 * Reads and writes user records in one Firestore collection. validateUsername fetches the username
 * of each ranked user and hands the set, on the main thread, through UsernameSetListener or
 * SetFailureListener to a UsernameValidator, which reports a ValidationResult. saveUserStats
 * builds a field map from the locally stored UserRank plus a stored overall-rank offset and merges
 * it into this user's document, reporting true or false through the update listeners. The
 * collection name, the document id and all field keys are fixed when the repository is built.
 */
package userdata;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.collections.MapsKt;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.FirebaseFirestore;

import util.NetworkStatusHelper;

import java.util.Map;
import java.util.Set;

import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.SetOptions;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import vocab.model.UserRank;

public final class UserRepository {
    /**
     * Used later for SharedPreferences and the local rank, and to build the repository inside
     * validateUsername.
     */
    public final Context context;

    public final String usersCollection;
    /**
     * Document id of this user, read once from NetworkStatusHelper.getUserId in the constructor;
     * this instance keeps that value for every later save.
     */
    public final String userDocumentPath;
    public final String usernameKey;
    public final String genderKey;
    public final String userTypeKey;
    public final String userUidKey;
    public final String definitionRankKey;
    public final String spellingRankKey;
    public final String pronunciationRankKey;
    public final String overallRankKey;
    public final String avatarUriKey;
    public final String timeStampKey;
    public final String levelKey;

    /**
     * As produced by UsernameValidator, NETWORK_ERROR means the fetched name set was empty, which
     * covers both a failed query and a collection with no ranked users.
     */
    public enum ValidationResult {
        IS_VALID,
        IS_NOT_VALID,
        NETWORK_ERROR
    }

    public UserRepository(final Context context)
    {
        super();
        // Fails with an exception on a null context, before any field is set.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.usersCollection = "Users-ZQnVoECgev";
        this.userDocumentPath = NetworkStatusHelper.getUserId(context);
        this.usernameKey = "username";
        this.genderKey = "gender";
        this.userTypeKey = "userType";
        this.userUidKey = "userUID";
        this.definitionRankKey = "definitionRank";
        this.spellingRankKey = "spellingRank";
        this.pronunciationRankKey = "pronunciationRank";
        this.overallRankKey = "overallRank";
        this. avatarUriKey = "avatarUri";
        this.timeStampKey = "timeStamp";
        this.levelKey = "level";
    }

    public final void validateUsername(
        final String username,
        final Function1<? super ValidationResult,
            Unit> callback)
    {
        Intrinsics.checkNotNullParameter(username, "username");

        // A second repository built from the same context; below, only its collection name and
        // overall-rank key are read.
        UserRepository repo = new UserRepository(context);
        // Receives the set of fetched usernames and passes one ValidationResult to the caller's
        // callback.
        final Function1<Set<String>, Unit> validator
            = new UsernameValidator(
            username, callback);

        // Queries the users collection ordered by the overall rank field, highest first; the name
        // set is built only from the documents that have that field.
        Task<QuerySnapshot> task =
            FirebaseFirestore.getInstance()
                .collection(repo.usersCollection)
            .orderBy(repo.overallRankKey, Query.Direction.DESCENDING).get();

        // On success the listener passes the set of names; on failure an empty set is passed,
        // which the validator reports as NETWORK_ERROR. Both run on the main thread.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD,

            new UsernameSetListener(validator))

            .addOnFailureListener(TaskExecutors.MAIN_THREAD,

                new SetFailureListener(validator));
    }

    public final void saveUserStats(final Function1<? super Boolean, Unit> callback)
    {
        Intrinsics.checkNotNullParameter(this.context, "context");
        final SharedPreferences sp = this.context.getSharedPreferences("PREFERENCES",
                Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sp, "context.getSharedPrefere\u2026fs, Context.MODE_PRIVATE)");
        // Offset added to the uploaded overall rank, 0 when never stored; with a local overall
        // rank of 120 and a stored base of 30, the document gets 150.
        final long overallBase = sp.getLong("BASE_OVERALL", 0L);

        final UserRank userBean = NetworkStatusHelper.getLocalUserRank(this.context);
        final Map e = MapsKt.mapOf(new Pair<>(this.usernameKey,
                userBean.getUsername()),
            new Pair<>(this.genderKey, userBean.getGender()),
            new Pair<>(this.userTypeKey, userBean.getUserType()),
            new Pair<>(this.definitionRankKey, userBean.getDefinitionRank()),
            new Pair<>(this.spellingRankKey, userBean.getSpellingRank()),
            new Pair<>(this.pronunciationRankKey, userBean.getPronunciationRank()),
            new Pair<>(this.overallRankKey, userBean.getOverallRank() + overallBase),
            new Pair<>(this. avatarUriKey, userBean. getAvatarUri()),
            new Pair<>(this.userUidKey, userBean.getUserUID()),
            new Pair<>(this.levelKey, userBean.getLevel()),
            new Pair<>(this.timeStampKey, userBean.getTimeStamp())
        );
        // Merges the whole map into the user's document in one call, so fields that the upload
        // does not write, such as the ban flag, stay.
        final Task<Void> uidTask =
            FirebaseFirestore.getInstance()
                .collection(this.usersCollection)
                .document(this.userDocumentPath).set(e, SetOptions.merge());
        // The callback gets true after a successful write and false on failure; the update
        // listeners skip a null callback, so only the log line remains.
        uidTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD,
                new UpdateSuccessListener(callback))
            .addOnFailureListener(TaskExecutors.MAIN_THREAD,
                new UpdateFailureListener(callback));
    }
}
