/*
 * Receives the snapshot read by UserDocumentFetcher and fills in the ban flag only when it is
 * missing. The write goes to the document at mainCollection/uuid, so other fields stay as they
 * are. Its outcome is handed to NoOpSuccessListener and SilentFailureListener, so success and
 * failure both pass unnoticed.
 */
package app.feedback;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import com.google.firebase.firestore.DocumentSnapshot;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

// Writes the ban flag as false when the user's document does not have it yet.
public final class UserBanInitializer implements OnSuccessListener<DocumentSnapshot> {
    public final FirebaseFirestore database;
    public final String mainCollection;
    public final String uuid;

    /**
     * str is the collection name and str2 the document id. UserDocumentFetcher passes the user
     * collection and the user id.
     */
    public UserBanInitializer(FirebaseFirestore database, String str, String str2) {
        this.database = database;
        this.mainCollection = str;
        this.uuid = str2;
    }

    @Override // tasks.OnSuccessListener
    public final void onSuccess(DocumentSnapshot it) {
        FirebaseFirestore database = this.database;
        String mainCollection = this.mainCollection;
        String uuid = this.uuid;
        Intrinsics.checkNotNullParameter(database, "$database");
        Intrinsics.checkNotNullParameter(mainCollection, "$mainCollection");
        Intrinsics.checkNotNullParameter(uuid, "$uuid");
        // getData returns null when the document does not exist. A missing user document therefore
        // also takes the write path and is created holding only this field.
        Map<String, Object> data = it.getData();
        Object obj = data == null ? null : data.get("user_is_banned");
        // A stored true or false is never changed; only a missing or null value is replaced with
        // false.
        if (obj == null) {
            DocumentReference user = database.collection(mainCollection).document(uuid);
            Pair[] pairArr = {new Pair<>("user_is_banned", Boolean.FALSE)};
            HashMap map = new HashMap<>(MapsKt.mapCapacity(1));
            MapsKt.putAll(map, pairArr);
            // The write passes a single-field map and merges it into the user document.
            Task<Void> setTask = user.set(map, SetOptions.merge());
            NoOpSuccessListener listener = NoOpSuccessListener.INSTANCE;
            Task<Void> taskImpl = setTask;
            // Both outcomes are ignored, so a failed write leaves the field missing.
            Executor executor = TaskExecutors.MAIN_THREAD;
            taskImpl.addOnSuccessListener(executor, listener);
            taskImpl.addOnFailureListener(executor, SilentFailureListener.INSTANCE);
        }
    }
}
