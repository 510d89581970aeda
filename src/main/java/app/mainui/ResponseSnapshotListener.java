/*
 * Receives the result of a Firestore query and checks each returned document. For each document
 * whose Response field is not NO_RESPONSE_YET and whose Response_Read field reads as the string
 * false, it posts a MainRunnable with code 2 to the main thread after 500 ms. The Firestore
 * instance is terminated once every document has been checked.
 */
package app.mainui;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.firestore.FirebaseFirestore;
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.android.gms.tasks.OnSuccessListener;

public final class ResponseSnapshotListener implements OnSuccessListener {
    public final MainActivity activity;
    public final FirebaseFirestore database;

    public ResponseSnapshotListener(MainActivity mainActivity, FirebaseFirestore firebaseFirestore) {
        this.activity = mainActivity;
        this.database = firebaseFirestore;
    }

    @Override
    public final void onSuccess(Object obj) {
        QuerySnapshot snapshot = (QuerySnapshot) obj;
        Iterator<QueryDocumentSnapshot> iterator = snapshot.iterator();
        while (iterator.hasNext()) {
            QueryDocumentSnapshot document = iterator.next();
            // A response exists that has not been marked as read yet
            if (!Intrinsics.areEqual(String.valueOf(document.getData().get("Response")), "NO_RESPONSE_YET")
                    && Intrinsics.areEqual(String.valueOf(document.getData().get("Response_Read")), "false")) {
                // One runnable is posted per matching document, so two unread responses post it
                // twice.
                new Handler(Looper.getMainLooper()).postDelayed(new MainRunnable(activity, 2), 500L);
            }
        }
        database.terminate();

    }
}
