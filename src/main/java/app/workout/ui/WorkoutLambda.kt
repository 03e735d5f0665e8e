package app.workout.ui

import android.content.Context
import android.net.Uri
import android.os.Build
import android.widget.VideoView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import compat.VideoViewCompat

import java.io.File

/**
 * Shared lambda for three cases picked by [kind]: 0 fills a lazy column with the values of an
 * [IntRange], 1 inserts a collection into a list at [value], any other kind builds a [VideoView].
 */
class WorkoutLambda(
    val value: Int,
    val kind: Int,
    val target: Any?
) : (Any?) -> Any? {
    /**
     * Fixes kind to 1, so this instance inserts the collection into the list it receives, at
     * position value.
     */
    constructor(value: Int, collection: Collection<Any?>) : this(value, 1, collection)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val itemsIndexed = target as IntRange
                val receiver = p1 as LazyListScope
                // The range is copied to a list so items can be read by position. For example,
                // 5..7 becomes [5, 6, 7], and position 0 holds 5.
                val currentList = itemsIndexed.toList()
                receiver.items(
                    currentList.size,
                    null,
                    ListItemGetter(currentList, 0),
                    composableLambdaInstance(-632812321, true, ItemLabelRenderer(value, 0, currentList))
                )
                return Unit
            }
            1 -> {
                val addAll = target as Collection<Any?>
                // Returns the Boolean from addAll. value must lie in 0..size of the list, or
                // addAll throws IndexOutOfBoundsException.
                return (p1 as MutableList<Any?>).addAll(value, addAll)
            }
            else -> {
                val localVideoFile = target as File?
                val ctx = p1 as Context
                return VideoView(ctx).apply {
                    // Plays the local file when present, otherwise the bundled raw resource.
                    val source = if (localVideoFile != null && localVideoFile.exists()) {
                        Uri.fromFile(localVideoFile)
                    } else {
                        // Here value is used as the raw resource id in the URI.
                        Uri.parse("android.resource://${ctx.packageName}/${value}")
                    }
                    setVideoURI(source)
                    // VideoViewCompat.configure runs only on API 26 (O) and above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        VideoViewCompat.configure(this)
                    }
                }
            }
        }
    }
}
