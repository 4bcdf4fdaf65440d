// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks, not served by the reachable
// registries): the producer side of a Task; listeners run once, on the thread that completes it (or at once when the
// task is already complete).
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class TaskCompletionSource<TResult> {
    private final Object lock = new Object();
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();

    private final Task<TResult> task = new Task<TResult>() {
        public boolean isComplete() {
            synchronized (lock) {
                return complete;
            }
        }

        public boolean isSuccessful() {
            synchronized (lock) {
                return complete && exception == null;
            }
        }

        public boolean isCanceled() {
            // Always false, because this source takes no cancellation token, while the library's
            // TaskCompletionSource can be cancelled through one.
            return false;
        }

        public TResult getResult() {
            synchronized (lock) {
                if (!complete) throw new IllegalStateException("Task is not yet complete");
                if (exception != null) throw new RuntimeException(exception);
                return result;
            }
        }

        public Exception getException() {
            synchronized (lock) {
                return exception;
            }
        }

        public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            boolean now;
            synchronized (lock) {
                now = complete;
                if (!now) listeners.add(listener);
            }
            // The listener runs on the calling thread here, while the library's Task runs a
            // listener added without an executor on the main thread.
            if (now) listener.onComplete(this);
            return this;
        }
    };

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(TResult value, Exception e) {
        List<OnCompleteListener<TResult>> toRun;
        synchronized (lock) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = value;
            exception = e;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        // Listeners run on the completing thread, while the library posts them to the main thread
        // by default.
        for (OnCompleteListener<TResult> l : toRun) l.onComplete(task);
    }
}
