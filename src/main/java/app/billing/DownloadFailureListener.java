/*
 * When a download task fails, shows a download-failed toast through the course manager's context;
 * the exception itself is ignored.
 */
package app.billing;

import android.content.Context;

import toast.ToastHelper;
import com.google.android.gms.tasks.OnFailureListener;

public final class DownloadFailureListener implements OnFailureListener {
    public final CourseManager f$0;

    public DownloadFailureListener(CourseManager manager) {
        this.f$0 = manager;
    }

    @Override
    public final void onFailure(Exception exc) {
        Context context = this.f$0.context;
        // With no context set, null is passed on as the toast context.
        ToastHelper.makeText(context == null ? null : context.getApplicationContext(), "Download failed. please try again...", 0, 3, false).show();
    }
}
