/*
 * Base for handler nodes that a JobImpl keeps either as its whole state or as links in a node
 * list. Each node holds its owning job in job, which must be assigned before currentJob,
 * getParent, toString or detach runs. Used as a state, a node reports itself active with no list.
 * detach reads JobImpl.STATE to choose between swapping the state out and unlinking the node from
 * the list.
 */
package app.coroutine

import linkedlist.LinkedNode
import linkedlist.RemovedMarker

abstract class AbstractJobNode : LinkedNode(), Releasable, IncompleteState {

    /**
     * lateinit, so reading it through currentJob before assignment throws.
     */
    lateinit var job: JobImpl

    final override fun isActive(): Boolean {
        return true
    }

    final override fun getList(): JobNodeList? {
        return null
    }

    open fun getParent(): JobHandle = currentJob()

    fun currentJob(): JobImpl {
        return job
    }

    final override fun toString(): String {
        val simpleName = javaClass.simpleName
        val hex = CoroutineHelpers.hexAddress(this)
        val jobHex = CoroutineHelpers.hexAddress(currentJob())
        return "$simpleName@$hex[job@$jobHex]"
    }

    abstract fun shouldResume(): Boolean

    abstract fun handleCancel(cause: Throwable?)

    // Removes this node either from the job's state or from the job's node list.
    final override fun detach() {
        val job = currentJob()

        while (true) {
            val updater = JobImpl.STATE
            val state = updater.get(job)

            if (state !is AbstractJobNode) {
                // Only a list-holding incomplete state needs unlinking; any other non-node state
                // leaves nothing to remove.
                if (state is IncompleteState && state.getList() != null) {
                    while (true) {
                        val nextUpdater = LinkedNode.NEXT
                        val next = nextUpdater.get(this)
                        // A marker or a self-loop in next means this node is already unlinked.
                        if (next is RemovedMarker) {
                            return
                        }
                        if (next === this) {
                            return
                        }
                        val nextNode = next as LinkedNode
                        val removedUpdater = LinkedNode.REMOVED_REF
                        var removed = removedUpdater.get(nextNode) as RemovedMarker?
                        if (removed == null) {
                            removed = RemovedMarker(nextNode)
                            removedUpdater.set(nextNode, removed)
                        }
                        do {
                            // Swapping next for the successor's marker removes this node. A lost
                            // swap retries while next is unchanged; otherwise next is reread.
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                nextNode.finishRemove()
                                return
                            }
                        } while (nextUpdater.get(this) === next)
                    }
                }
                return
            }

            // A different single node is installed, so this one isn't the state.
            if (state !== this) {
                break
            }

            val empty = CoroutineHelpers.EMPTY_ACTIVE
            do {
                if (updater.compareAndSet(job, state, empty)) {
                    return
                }
            } while (updater.get(job) === state)
        }
    }
}
