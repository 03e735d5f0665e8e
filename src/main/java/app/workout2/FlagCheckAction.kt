/*
 * Sets loaded to true, then sets found to whether CacheManager.getCachedVideo returns non-null for
 * context and key, so loaded turns true before found is written.
 */
package app.workout2

import android.content.Context
import app.music.CacheManager
import kotlin.jvm.internal.Ref

class FlagCheckAction(
    val loaded: Ref.BooleanRef,
    val found: Ref.BooleanRef,
    val context: Context,
    val key: String
) : Function0<Any?> {

    override fun invoke(): Any {
        loaded.element = true
        val client = CacheManager.client
        found.element = CacheManager.getCachedVideo(context, key) != null
        return Unit
    }
}
