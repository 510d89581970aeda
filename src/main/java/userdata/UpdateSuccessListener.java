/*
 * Success handler for a user-data write that logs the success and reports true to the caller, if a
 * callback was given.
 */
package userdata;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class UpdateSuccessListener implements OnSuccessListener {
    public final Function1 callback;

    public UpdateSuccessListener(Function1 callback)
    {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object unused)
    {
        Log.d("MMM", "data UPDATED successfully");
        if (callback != null ) {
            callback.invoke(Boolean.TRUE);
        }
    }
}
