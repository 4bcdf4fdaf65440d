// Stand-in for kotlinx-coroutines-play-services (its Maven artifact needs play-services-tasks, which the reachable
// registries don't serve): Task.await, suspending until the Task completes.
package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Suspends until the Task completes. Unlike kotlinx-coroutines-play-services, this never checks
 * isCanceled, and it resumes from a main-thread listener rather than directly.
 */
suspend fun <T> Task<T>.await(): T {
    if (isComplete) {
        val e = exception
        @Suppress("UNCHECKED_CAST")
        return if (e == null) result as T else throw e
    }
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener {
            val e = it.exception
            @Suppress("UNCHECKED_CAST")
            if (e == null) cont.resume(it.result as T) else cont.resumeWithException(e)
        }
    }
}
