package app.feedback;

import checks.Intrinsics;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.cydaria.cydariaVocab.presentation.activities.contact_activity.ContactUs;

import firestoreutil.FirestoreExecutors;

import java.util.Objects;
import java.util.concurrent.Executor;

import querycore.AsyncEventListener;
import querycore.EventManager;
import querycore.FirestoreClient;
import querycore.ListenerRegistrationImpl;
import querycore.Query;
import querycore.QueryListener;

import runnables.ClientRunnable;

import snapshots.DocumentListenerAdapter;
import snapshots.SnapshotResultListener;

import tasks.OnCompleteListener;
import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskExecutors;
import tasks.TaskImpl;

// Reads the user's document once and hands the snapshot to UserBanInitializer.
public final class UserDocumentFetcher implements OnCompleteListener {
    public final FirebaseFirestore database;
    public final String uuid;

    /**
     * The collection argument is not stored. onComplete always reads from Users-ZQnVoECgev.
     */
    public UserDocumentFetcher(FirebaseFirestore database, String collection, String uuid) {
        this.database = database;
        this.uuid = uuid;
    }

    @Override // tasks.OnCompleteListener
    public final void onComplete(Task task) {
        FirebaseFirestore database = this.database;
        String uuid = this.uuid;
        int defaultFlag = ContactUs.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(database, "$database");
        Intrinsics.checkNotNullParameter(uuid, "$uuid");
        DocumentReference userDocument = database.a("Users-ZQnVoECgev").d(uuid);
        TaskCompletionSource resultSource = new TaskCompletionSource<>();
        TaskCompletionSource registrationSource = new TaskCompletionSource<>();
        EventManager.ListenOptions listenOptions = new EventManager.ListenOptions();
        // Enabling metadata changes and waitForSyncWhenOnline makes the one-shot read wait for a
        // server-synced snapshot when online, rather than settling for a cached one.
        listenOptions.includeDocumentMetadataChanges = true;
        listenOptions.includeQueryMetadataChanges = true;
        listenOptions.waitForSyncWhenOnline = true;
        Executor executor = FirestoreExecutors.DIRECT_EXECUTOR;
        // A one-shot snapshot listener: resultSource receives the first qualifying snapshot, and
        // registrationSource holds the registration so the listener can remove itself.
        SnapshotResultListener resultListener = new SnapshotResultListener(resultSource, registrationSource, 1);
        DocumentListenerAdapter adapter = new DocumentListenerAdapter(userDocument, resultListener);
        AsyncEventListener eventListener = new AsyncEventListener<>(executor, adapter);
        Query query = Query.atPath(userDocument.a.v);
        FirestoreClient client = userDocument.b.i;
        client.verifyNotTerminated();
        QueryListener queryListener = new QueryListener(query, listenOptions, eventListener);
        // The listen is started on the client's async queue. verifyNotTerminated above throws if
        // the Firestore instance was already shut down.
        client.asyncQueue.enqueueAndForget(new ClientRunnable(client, queryListener, 2));
        ListenerRegistrationImpl registration = new ListenerRegistrationImpl(userDocument.b.i, queryListener, eventListener);
        registrationSource.task.setResult(registration);
        TaskImpl resultTask = resultSource.task;
        UserBanInitializer banInitializer = new UserBanInitializer(database, "Users-ZQnVoECgev", uuid);
        Objects.requireNonNull(resultTask);
        Executor mainExecutor = TaskExecutors.MAIN_THREAD;
        resultTask.addOnSuccessListener(mainExecutor, banInitializer);
        // A failed read is dropped silently, so the ban flag is simply not initialised.
        resultTask.addOnFailureListener(mainExecutor, SilentFailureListener.INSTANCE);
    }
}
