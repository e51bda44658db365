/*
 * Runs each Callable on one worker thread, one at a time in submission order, and posts its result
 * to the main thread's looper for the callback. A task that throws only has its stack trace
 * printed, and its callback is never called.
 */
package app.search;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class BackgroundTaskRunner {
    private final Executor worker;
    private final Handler mainHandler;
    private boolean cancelled;

    public BackgroundTaskRunner() {
        this.worker = Executors.newSingleThreadExecutor();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.cancelled = false;
    }

    private void deliverResult(ResultCallback callback, Object result) {
        // The flag is checked on the main thread when the result is delivered. After cancel(),
        // queued and running tasks still execute, but every later result is dropped, and no method
        // sets the flag back to false.
        if (cancelled) return;
        callback.onResult(result);
    }

    private void runInBackground(Callable task,
                                 ResultCallback callback) {
        try {
            Object result = task.call();
            mainHandler.post(() -> this.deliverResult(callback, result));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void cancel() {
        this.cancelled = true;
    }

    public void execute(Callable task, ResultCallback callback) {
        worker.execute(() -> this.runInBackground(task, callback));
    }

    public interface ResultCallback {
        void onResult(Object result);
    }
}
