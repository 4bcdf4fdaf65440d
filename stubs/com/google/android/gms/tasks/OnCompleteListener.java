// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks, not served by the reachable
// registries): the listener of a Task's completion.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
