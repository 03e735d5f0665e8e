/*
 * Turns a callback result into the resumption of a suspended continuation. Kind 0 resumes with the
 * value as a success, and any other kind treats the value as a Throwable and resumes with a
 * failure. The isCompleted check keeps a late second callback from resuming a continuation that
 * has already finished.
 */
package app.media

import app.coroutine.CancellableContinuation

class ContinuationResultListener(val continuation: CancellableContinuation<Any?>, val kind: Int) : com.airbnb.lottie.o_2 {
    override fun onResult(result: Any?) {
        when (kind) {
            0 -> {
                if (!continuation.isCompleted()) {
                    continuation.resumeWith(Result.success(result))
                }
            }
            else -> {
                val throwable = result as Throwable?
                if (!continuation.isCompleted()) {
                    continuation.resumeWith(Result.failure(throwable!!))
                }
            }
        }
    }
}
