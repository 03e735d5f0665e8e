/*
 * Serves as a callback object whose behaviour depends on kind, which the chosen constructor fixes.
 * With kind 0, callback a posts DeferredTask(0) to the main looper after 500 ms and then passes
 * this object to t on the stored r_2. With any other kind, callback o resumes the stored
 * continuation with Unit. Callback b hands the owner to OwnerCallbacks.dispatch for every kind,
 * and the remaining callbacks do nothing.
 */
package app.startup2

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.emoji2.text.EmojiCompatInitializer
import androidx.lifecycle.f
import androidx.lifecycle.r_2
import androidx.lifecycle.y_2
import app.coroutine.CancellableContinuation
import defaults.OwnerCallbacks

class LifecycleInitObserver : f {
  // 0: deferred start of the emoji initializer, any other value: resumes a waiting continuation
  @JvmField
  val kind: Int

  @JvmField
  val target: Any

  constructor(
    continuation: CancellableContinuation<Unit>,
  ) {
    kind = 1
    target = continuation
  }

  constructor(
    initializer: EmojiCompatInitializer,
    lifecycleRegistry: r_2,
  ) {
    kind = 0
    target = lifecycleRegistry
  }

  private fun handleCreate(owner: y_2) {
  }

  private fun handleDestroy(owner: y_2) {
  }

  override fun a(owner: y_2) {
    when (kind) {
      0 -> {
        (if (Build.VERSION.SDK_INT >= 28) AsyncHandlers.createAsync(Looper.getMainLooper()) else Handler(Looper.getMainLooper()))
          .postDelayed(DeferredTask(0), 500L)
        (target as r_2).t(this)
      }
      else -> {
      }
    }
  }

  override fun b(owner: y_2) {
    OwnerCallbacks.dispatch(owner)
  }

  private fun handleStart(owner: y_2) {
  }

  override fun i(owner: y_2) {
  }

  private fun handleStop(owner: y_2) {
  }

  override fun l(owner: y_2) {
  }

  private fun handlePause(owner: y_2) {
  }

  override fun n(owner: y_2) {
  }

  private fun handleResume(owner: y_2) {
  }

  /**
   * The cast holds because only the continuation constructor sets a nonzero kind.
   */
  @Suppress("UNCHECKED_CAST")
  override fun o(owner: y_2) {
    when (kind) {
      0 -> {
      }
      else -> (target as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
    }
  }
}
