/*
 * Failure handler for the username query that gives the caller an empty LinkedHashSet and then
 * logs the error message.
 */
package userdata;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SetFailureListener implements OnFailureListener {
    public final Function1 callback;

    public SetFailureListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception err)
    {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // UsernameValidator treats this empty set as NETWORK_ERROR. The callback runs before the
        // log, so a throwing callback skips the log line.
        callback.invoke(new LinkedHashSet<>());
        Log.d("MMM", Intrinsics.stringPlus(err.getMessage(), " Fetching set of ALL usernames failed"));
    }
}
