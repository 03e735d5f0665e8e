/*
 * Runs one of five unrelated jobs chosen by kind. The four untyped arguments are cast differently
 * in each branch, so callers must pass the matching types in this order or a ClassCastException is
 * thrown. Kind 0 loads and styles a typeface for each font of a composition from app assets. Kinds
 * 1, 2 and the fallback launch coroutines. Kind 3 only writes four MutableState values.
 */
package app.media


import androidx.compose.runtime.MutableState
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import androidx.compose.foundation.lazy.layout.x_2
import app.coroutine.CoroutineUtils
import app.coroutine.ValueProducer
import clipboard.ClipboardHandle
import dispatch.MainDispatcherHolder
import download.DownloadItem
import download.DownloadStatus
import effects.EffectTask
import fonts.FontAsset
import nav.NavScrollTask
import nav.NavState
import app.media2.AudioMediaPlayer
import player.PlaybackTask
import scroll.ScrollController
import text.StringResourceHelper
import util.Logger

class AssetSetupTask(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val composition = first as com.airbnb.lottie.b_2
                val context = second as Context
                val fontAssetFolder = third as String
                val fontFileSuffix = fourth as String
                // Each font's asset path is built by passing the folder, the family and the
                // suffix, in that order, to StringResourceHelper.concat.
                for (font in composition.f.values as Collection<FontAsset>) {
                    var style: String
                    val family = font.family
                    val format = StringResourceHelper.concat(fontAssetFolder, family, fontFileSuffix)
                    // If the asset cannot be opened, that font is skipped, so its typeface field
                    // keeps its earlier value.
                    val typeface: Typeface =
                        try {
                            Typeface.createFromAsset(context.assets, format)
                        } catch (e: Exception) {
                            Logger.instance.javaClass
                            continue
                        }
                    try {
                        style = font.style
                        // Matching is case-sensitive: "Bold Italic" gives BOLD_ITALIC, while
                        // "bold" gives NORMAL.
                        val containsItalic = style.contains("Italic", false)
                        val containsBold = style.contains("Bold", false)
                        val resolvedStyle = when {
                            containsItalic && containsBold -> Typeface.BOLD_ITALIC
                            containsItalic -> Typeface.ITALIC
                            containsBold -> Typeface.BOLD
                            else -> Typeface.NORMAL
                        }
                        // A restyled copy is only created when the loaded typeface's style differs
                        // from the one the name asks for.
                        font.typeface = if (typeface.style != resolvedStyle) {
                            Typeface.create(typeface, resolvedStyle)
                        } else {
                            typeface
                        }
                    } catch (e: Exception) {
                        // A failure while reading or applying the style is swallowed, so the font
                        // keeps its earlier typeface.
                        Logger.instance.javaClass
                    }
                }
            }
            1 -> {
                val ownerScope = first as ValueProducer
                val scrollState = second as ScrollController
                val navController = third as NavState
                val clipboardManager = fourth as ClipboardHandle
                // The two tasks share scrollState and run on as separate coroutines in ownerScope;
                // run does not wait for either of them.
                CoroutineUtils.launch(ownerScope, null, NavScrollTask(scrollState, navController, null, 0), 1)
                CoroutineUtils.launch(ownerScope, null, EffectTask(scrollState, clipboardManager, null, 16), 1)
            }
            2 -> {
                val result = first as DownloadStatus
                val item = second as DownloadItem
                // Nothing happens when the download is not complete. third and fourth are only
                // cast on this path, so they may hold anything otherwise.
                if (result.completed) {
                    Log.d("AudioMediaPlayer", "Download completed for ${item.name}, playing from cache")
                    val playerScope = third as ValueProducer
                    val audioMediaPlayer = fourth as AudioMediaPlayer
                    // Playback is launched on the main dispatcher rather than on the scope's
                    // default context.
                    CoroutineUtils.launch(playerScope, MainDispatcherHolder.dispatcher, PlaybackTask(audioMediaPlayer, item, null, 1), 2)
                }
            }
            // The fourth state must already hold a Boolean, because it is flipped through a cast.
            3 -> {
                (first as MutableState<Any?>).value = "2025_one_year_subscription"
                (second as MutableState<Any?>).value = false
                (third as MutableState<Any?>).value = false
                val toggleState = fourth as MutableState<Any?>
                toggleState.value = !(toggleState.value as Boolean)
            }
            else -> {
                // This branch handles every kind other than 0 to 3.
                val ownerScope = first as ValueProducer
                val groupDialogTitle = second as MutableState<*>
                val label = third as String
                val groupDialogText = fourth as MutableState<*>
                CoroutineUtils.launch(ownerScope, null, x_2(label, groupDialogTitle, groupDialogText, null, 21), 3)
            }
        }
    }
}
