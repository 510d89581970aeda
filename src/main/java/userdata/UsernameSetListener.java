/*
 * Success handler for the users query that collects the username of each returned document into a
 * set and gives the set to the caller. The LinkedHashSet drops duplicate names and keeps the
 * query's order. An empty result gives an empty set, which UsernameValidator reads as
 * NETWORK_ERROR.
 */
package userdata;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.LinkedHashSet;
import java.util.Set;

import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import vocab.model.UserRank;

public final class UsernameSetListener implements OnSuccessListener {
    public final Function1 callback;

    public UsernameSetListener(Function1 callback)
    {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj)
    {
        final QuerySnapshot set = (QuerySnapshot) obj;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        if (!set.getDocuments().isEmpty()) {
            final Set<String> item$ = new LinkedHashSet<>();
            for (var it = set.iterator(); it.hasNext(); ) {
                // Each document is mapped to a full UserRank, and only its username is kept.
                final Object item = ((QueryDocumentSnapshot) it.next()).toObject(UserRank.class);
                // Throws if a document cannot be mapped to UserRank.
                Intrinsics.checkNotNullExpressionValue(item, "doc.toObject(UserRank :: class.java)");
                item$.add(((UserRank) item).getUsername());
            }
            callback.invoke(item$);
        }
        else {
            // A new empty set, not null, so the caller never has to check for null.
            final Set<String> item$ = new LinkedHashSet<>();
            callback.invoke(item$);
        }
    }
}
