/*
 * Replaces com.google.firebase:firebase-storage's FileDownloadTask (not served here): the copy of a
 * served file to a local file, done on a background thread; its result and the listeners run
 * through a real play-services Task (listeners without an executor run on the main thread).
 */
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Not a Task here; Firebase Storage's is one, and can also pause and cancel.
 */
public class FileDownloadTask {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "StorageDownload");
        t.setDaemon(true);
        return t;
    });

    /** What a finished download hands its success listeners (none reads it). */
    public class TaskSnapshot {
    }

    private final TaskCompletionSource<TaskSnapshot> source = new TaskCompletionSource<>();

    private FileDownloadTask() {
    }

    static FileDownloadTask start(File from, File to) {
        FileDownloadTask task = new FileDownloadTask();
        WORKER.execute(() -> {
            try {
                if (!from.isFile()) {
                    // Missing files fail with FileNotFoundException; Firebase Storage gives a
                    // StorageException coded ERROR_OBJECT_NOT_FOUND.
                    throw new FileNotFoundException("Object does not exist at location: " + from);
                }
                Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
                task.source.setResult(task.new TaskSnapshot());
            } catch (IOException e) {
                task.source.setException(e);
            }
        });
        return task;
    }

    public FileDownloadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        source.getTask().addOnSuccessListener(listener);
        return this;
    }

    public FileDownloadTask addOnFailureListener(OnFailureListener listener) {
        source.getTask().addOnFailureListener(listener);
        return this;
    }
}
