/*
 * Keeps a queue of TaskNode items, starting with room for 16, and runAll hands each queued node,
 * with the given Bounds, to UiUtils.visitAncestors through a kind-12 DispatchLambda.
 */
package app.task

import app.dispatch.DispatchLambda
import app.ui.util.UiUtils
import geometry.Bounds
import vectors.ArrayVector

class TaskRunner {

    val queue: ArrayVector =
        ArrayVector((arrayOfNulls<TaskNode>(16)))

    suspend fun runAll(c: Bounds) {
        val items: Array<Any?> = queue.content
        // Size is read once, so only the first count slots of the backing array are visited;
        // unused slots beyond it may be null.
        val count: Int = queue.size
        for (i in 0 until count) {
            val task = items[i] as TaskNode
            UiUtils.visitAncestors(task, DispatchLambda(12, c))
        }
    }
}
