/*
 * Failure handler for a list query that passes the caller an empty ArrayList, so a failure looks
 * the same as an empty result.
 */
package userdata;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyListFallbackListener implements OnFailureListener {
    public final Function1 callback;

    public EmptyListFallbackListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception err)
    {
        // Throws if no callback was given, before the error could be reported.
        Intrinsics.checkNotNullParameter(callback, "$callback");
        callback.invoke(new ArrayList<>());
    }
}
