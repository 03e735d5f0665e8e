/*
 * Runs one of five unrelated jobs chosen by kind, casting its three untyped arguments as each
 * branch needs. Kind 0 fills in missing bitmaps for a composition's images, first from base64 data
 * URLs and then from an asset folder. Kind 1 writes a Long preference. Kind 2 turns a pager
 * position into a clamped value for a callback. Kind 3 launches two scroll tasks. The fallback
 * completes back stack entries that neither a transition nor the given list still holds. run
 * returns Unit except in kind 3.
 */
package app.media


import androidx.compose.runtime.MutableState
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.coroutine.CoroutineUtils
import app.coroutine.ValueProducer
import app.workout.util.AppUtils
import nav.NavScrollTask
import nav.NavState
import navhost.ScreenNavigator
import navigation.BackStackEntry
import navigation.NavigatorBase
import pager.PagerController
import prefs.MutablePrefs
import prefs.PrefKey
import range.IntBounds
import scroll.ScrollController
import util.BitmapUtils
import util.Logger
import java.io.IOException
import java.io.InputStream

class ImageDecodeTask(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) {
    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                val composition = first as com.airbnb.lottie.b_2
                val context = second as Context
                val imageAssetFolder = third as String?
                for (asset in (composition.c() as HashMap<*, *>).values as Collection<com.airbnb.lottie.n_2>) {
                    val filePath = asset.d
                    var newBitmap: Bitmap?
                    if (asset.f == null && filePath.startsWith("data:", false) && filePath.indexOf("base64,") > 0) {
                        try {
                            val commaIndex = filePath.indexOf(',')
                            val base64Data = filePath.substring(commaIndex + 1)
                            val decodedBytes = Base64.decode(base64Data, 0)
                            val options = BitmapFactory.Options()
                            options.inScaled = true
                            options.inDensity = 160
                            newBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size, options)
                            asset.f = newBitmap
                        } catch (e: IllegalArgumentException) {
                            Logger.error("data URL did not have correct base64 format.", e)
                        }
                    }
                    // If the data URL did not decode, f is still null and the asset folder is
                    // tried next. The folder and file path are joined directly, so the folder
                    // needs its own trailing separator, e.g. "images/" + "img_0.png".
                    if (asset.f == null && imageAssetFolder != null) {
                        val inputStream: InputStream
                        try {
                            val assetPath = imageAssetFolder + filePath
                            inputStream = context.assets.open(assetPath)
                        } catch (e: IOException) {
                            Logger.error("Unable to open asset.", e)
                            // An asset that cannot be opened is skipped, and its bitmap stays
                            // null.
                            continue
                        }
                        var bitmap: Bitmap? = null
                        try {
                            val options = BitmapFactory.Options()
                            options.inScaled = true
                            options.inDensity = 160
                            bitmap = BitmapFactory.decodeStream(inputStream, null, options)
                        } catch (e: IllegalArgumentException) {
                            Logger.error("Unable to decode image.", e)
                        } finally {
                            try {
                                inputStream.close()
                            } catch (e: IOException) {
                            }
                        }
                        // A null decode result leaves f unset; otherwise the bitmap is resized to
                        // the asset's a by b size.
                        if (bitmap != null) {
                            asset.f = BitmapUtils.resize(bitmap, asset.a, asset.b)
                        }
                    }
                }
            }
            1 -> {
                val table = first as MutablePrefs
                val id = second as PrefKey
                val payload = third as Long
                table.set(id, payload)
            }
            2 -> {
                val state = first as PagerController
                // An offset above 25 counts as the next page. Index 4 with offset 30 gives 5, and
                // with a start of 1 the value 6 is passed to clampToRange with the same bounds.
                val monthDelta = if (state.position.offset() > 25) 1 else 0
                val month = state.position.index() + monthDelta
                val monthDay = second as IntBounds
                val minutes = AppUtils.clampToRange(month + monthDay.start, monthDay)
                (third as (Int) -> Unit).invoke(minutes)
            }
            3 -> {
                val ownerScope = first as ValueProducer
                val scrollState = second as ScrollController
                val titleNavController = third as NavState
                CoroutineUtils.launch(ownerScope, null, NavScrollTask(scrollState, titleNavController, null, 1), 1)
                // Unlike the other kinds, this one returns the second launch's result instead of
                // Unit.
                return CoroutineUtils.launch(ownerScope, null, NavScrollTask(scrollState, titleNavController, null, 2), 1)
            }
            else -> {
                val value = (first as MutableState<*>).value as Set<BackStackEntry>
                val navigator: NavigatorBase = second as ScreenNavigator
                val state = third as SnapshotStateList<BackStackEntry>
                for (obj in value) {
                    // An entry is completed only when it is missing from both the navigator's
                    // transitions and the given list.
                    if (!(navigator.state().transitions.flow.value as List<*>).contains(obj) && !state.contains(obj)) {
                        navigator.state().complete(obj)
                    }
                }
            }
        }
        return Unit
    }
}
