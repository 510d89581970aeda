package app.feedback;

import checks.Intrinsics;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.cydaria.cydariaVocab.presentation.activities.contact_activity.ContactUs;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import lang.Pair;

import maps.MapExtensions;

import snapshots.DocumentSnapshot;

import tasks.OnSuccessListener;
import tasks.Task;
import tasks.TaskExecutors;
import tasks.TaskImpl;

// Writes the ban flag as false when the user's document does not have it yet.
public final class UserBanInitializer implements OnSuccessListener<DocumentSnapshot> {
    public final FirebaseFirestore database;
    public final String mainCollection;
    public final String uuid;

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
        int defaultFlag = ContactUs.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(database, "$database");
        Intrinsics.checkNotNullParameter(mainCollection, "$mainCollection");
        Intrinsics.checkNotNullParameter(uuid, "$uuid");
        Map<String, Object> data = it.getData();
        Object obj = data == null ? null : data.get("user_is_banned");
        if (obj == null) {
            DocumentReference user = database.a(mainCollection).d(uuid);
            Pair[] pairArr = {new Pair<>("user_is_banned", Boolean.FALSE)};
            HashMap map = new HashMap<>(androidx.navigation.c_2.A(1));
            MapExtensions.putAll(map, pairArr);
            // The write passes a single-field map. Whether it merges or replaces the user document
            // depends on what b does; a full replace would drop the other fields.
            Task<Void> setTask = user.b(map);
            NoOpSuccessListener listener = NoOpSuccessListener.INSTANCE;
            TaskImpl taskImpl = (TaskImpl) setTask;
            Executor executor = TaskExecutors.MAIN_THREAD;
            taskImpl.addOnSuccessListener(executor, listener);
            taskImpl.addOnFailureListener(executor, SilentFailureListener.INSTANCE);
        }
    }
}
