/*
 * Failure handler for a user-data write that logs the error and reports false to the caller.
 */
package userdata;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateFailureListener implements OnFailureListener {
    public final Function1 callback;

    public UpdateFailureListener(Function1 callback)
    {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception err)
    {
        Log.d("MMM", Intrinsics.stringPlus(" data NOT UPDATED", err.getMessage()));
        // A null callback is allowed; the failure is then only logged.
        if (callback != null) {
            callback.invoke(Boolean.FALSE);
        }
    }
}
