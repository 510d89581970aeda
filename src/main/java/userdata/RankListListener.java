/*
 * Success handler for a Firestore query that turns each returned document into a UserRank and
 * gives the caller the list. The caller always receives a list, empty when the query matched no
 * documents.
 */
package userdata;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import vocab.model.UserRank;

public final class RankListListener implements OnSuccessListener {
    public final Function1 callback;

    public RankListListener(Function1 callback)
    {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj)
    {
        // Throws ClassCastException if the task result is not a QuerySnapshot.
        final QuerySnapshot set = (QuerySnapshot) obj;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // An empty result still calls the callback, with a new empty list, so the caller is never
        // left waiting.
        if (!set.getDocuments().isEmpty()) {
            final List<UserRank> list = new ArrayList<>();
            // Ranks are added in the order the query returned them, so any orderBy on the query is
            // kept.
            Iterator it = set.iterator();
            while (it.hasNext()) {
                final Object item = ((QueryDocumentSnapshot) it.next()).toObject(UserRank.class);
                // Throws if a document cannot be mapped to UserRank.
                Intrinsics.checkNotNullExpressionValue(item, "doc.toObject(UserRank :: class.java)");
                list.add((UserRank) item);
            }
            callback.invoke(list);
        }
        else {
            callback.invoke(new ArrayList<>());
        }
    }
}
