/*
 * Collects successfully downloaded files into a deque and resumes a waiting coroutine once ten
 * have arrived. Each success first launches a progress update for unit$inlined in a new MainScope,
 * then appends the current file. The deque and continuation come from the caller, so every
 * listener built with the same pair adds to one shared batch.
 */
package app.billing;

import kotlinx.coroutines.CoroutineScopeKt;

import java.io.File;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.ArrayDeque;
import kotlin.coroutines.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;

public final class FileDownloadSuccessListener<TResult> implements OnSuccessListener {
    public final File $currentFile;
    /**
     * $it is resumed with the deque itself as its value, and only at the moment the size reaches
     * exactly 10.
     */
    public final Continuation $it;
    public final ArrayDeque<File> $pendingFiles$inlined;
    public final CourseManager this$0;
    public final int unit$inlined;

    public FileDownloadSuccessListener(ArrayDeque<File> pendingFiles$inlined, File file, Continuation<? super ArrayDeque<File>> continuation, int unit$inlined, CourseManager courseManager) {
        this.$pendingFiles$inlined = pendingFiles$inlined;
        this.$currentFile = file;
        this.$it = continuation;
        this.unit$inlined = unit$inlined;
        this.this$0 = courseManager;
    }

    @Override
    public void onSuccess(Object snapshot) {
        // The progress update is launched, not awaited, so it may run after the file below has
        // been queued.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DownloadProgressUpdater(this.unit$inlined, this.this$0).update(continuation));
        // Files are appended at the tail, so the batch keeps the order in which downloads
        // succeeded. If an eleventh success arrives, it only queues its file, because the size is
        // then 11 and $it is not resumed again.
        this.$pendingFiles$inlined.addLast(this.$currentFile);
        // resume once a batch of 10 files has been downloaded
        if (this.$pendingFiles$inlined.size() == 10) {
            this.$it.resumeWith(this.$pendingFiles$inlined);
        }
    }
}
