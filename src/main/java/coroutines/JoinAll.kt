/*
 * Suspends until every given job completes, joining them one at a time.
 */
package coroutines

import kotlinx.coroutines.Job

suspend fun joinAll(vararg children: Job) {
    for (child in children) {
        child.join()
    }
}
