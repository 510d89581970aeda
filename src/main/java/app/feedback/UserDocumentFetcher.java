/*
 * Runs as the completion listener of the feedback write, so it fires after success or failure
 * alike and never inspects the task. Read failures go to SilentFailureListener, and the snapshot
 * is handled on the main thread.
 */
package app.feedback;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Objects;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
// Reads the user's document once and hands the snapshot to UserBanInitializer.
public final class UserDocumentFetcher implements OnCompleteListener {
    public final FirebaseFirestore database;
    public final String uuid;

    /**
     * The collection argument is not stored; both the read and UserBanInitializer use the fixed
     * user collection name.
     */
    public UserDocumentFetcher(FirebaseFirestore database, String collection, String uuid) {
        this.database = database;
        this.uuid = uuid;
    }

    @Override // tasks.OnCompleteListener
    public final void onComplete(Task task) {
        FirebaseFirestore database = this.database;
        String uuid = this.uuid;
        Intrinsics.checkNotNullParameter(database, "$database");
        Intrinsics.checkNotNullParameter(uuid, "$uuid");
        DocumentReference userDocument = database.collection("Users-ZQnVoECgev").document(uuid);
        // A one-shot read of the user's document; it throws if the Firestore instance was
        // already shut down.
        Task<DocumentSnapshot> resultTask = userDocument.get();
        UserBanInitializer banInitializer = new UserBanInitializer(database, "Users-ZQnVoECgev", uuid);
        // Fails fast with a NullPointerException if get() returned no task, before any listener is
        // attached.
        Objects.requireNonNull(resultTask);
        Executor mainExecutor = TaskExecutors.MAIN_THREAD;
        resultTask.addOnSuccessListener(mainExecutor, banInitializer);
        resultTask.addOnFailureListener(mainExecutor, SilentFailureListener.INSTANCE);
    }
}
