/*
 * Packs many small UI callbacks into one class: the kind chosen at construction picks a branch in
 * invoke, and first, second and third carry the captured objects that branch casts to the types it
 * needs. Some branches only update state or preferences and return Unit, while others return an
 * object such as a DisposeAction for the caller to keep. Branches cover observer registration,
 * saved-state registries, navigation, list items, music settings, drawing with a clipped label
 * area, layer shapes, semantics and anchored placement. The captured values must match the kind,
 * or the casts in invoke throw.
 */
package app.ui


import androidx.compose.runtime.MutableState
import align.HorizontalAlign
import android.content.Context
import androidx.compose.foundation.lazy.layout.o1_2
import androidx.compose.foundation.lazy.layout.p1_2
import androidx.compose.runtime.d3_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.o2_2
import androidx.compose.runtime.q2_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.e0_2
import androidx.lifecycle.f0_2
import androidx.lifecycle.q_2
import androidx.lifecycle.y_2
import app.ui.util.UiUtils
import async.Launcher
import async.TaskScope
import canvas.ContextTransform
import composable.TrackedLambda
import drawctx.DrawingContext
import drawing.NodeDrawScope
import drawutil.DrawUtils
import geometry.PackedSize
import gestures.DragAxis
import keys.IndexedListFunction
import layer.LayerScope
import lazylist.ListScope
import linkedmap.LinkedEntry
import listing.ListContext
import livedata.StateObserver
import material.OutlineDefaults
import material.PanelCallback
import material.PanelState
import material.TooltipController
import measure.MeasureContext
import measure.MeasureReceiver
import measure.PlaceScope
import measure.PlaceableItem
import models.ScreenModel
import motion.AnimateToValue
import music.MusicPlayer
import navhost.HostNavigator
import navigation.NavigationController
import navigation.TransitionEntry
import numbers.FloatRanges
import records.UserRecord
import rows.ListRowContent
import saveable.DisposeAction
import saveable.RegistryEntry
import saveable.StateRegistryHolder
import screens.ScreenHelpers
import screens.ScreenLambda
import semantics.ActionKeys
import semantics.LabeledAction
import semantics.PropertyReceiver
import shapes.CustomShape
import snapshotmap.ObservableMap
import spacing.PaddingSpec
import tasks.ScopedTask
import tracks.Track
import units.DpValue
import widgets.AnchoredNode
import widgets.SizeRef

/**
 * One-argument callback whose behaviour is selected by [kind]; [first], [second] and [third]
 * hold the values captured for that behaviour.
 */
class UiAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    /**
     * arg is cast only in the branches that need it; kinds 0, 1, 4 and 9 ignore it.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Registers a StateObserver for the LiveData against the owner's lifecycle, keeping
            // each observer once in liveData.b.
            0 -> {
                val liveData = first as f0_2
                val owner = second as y_2
                val state = third as MutableState
                val observer = StateObserver(state)
                f0_2.a("observe")
                // A destroyed owner gets no registration, but the returned object below is still
                // built.
                if (owner.g().p() != q_2.DESTROYED) {
                    val wrapper = e0_2(liveData, owner, observer)
                    val observers = liveData.b
                    var existing: Any? = null
                    // Looks up the observer first so an existing wrapper is reused instead of
                    // adding a second entry.
                    val found = observers.findEntry(observer)
                    if (found != null) {
                        existing = found.value
                    } else {
                        val entry = LinkedEntry(observer, wrapper)
                        // Appends the new entry at the tail; on an empty list it becomes both
                        // start and end.
                        observers.size++
                        val last = observers.end
                        if (last == null) {
                            observers.start = entry
                            observers.end = entry
                        } else {
                            last.next = entry
                            entry.previous = last
                            observers.end = entry
                        }
                    }
                    val existingWrapper = existing as e0_2?
                    if (existingWrapper != null && existingWrapper.K !== owner) {
                        throw IllegalArgumentException("Cannot add the same observer with different lifecycles")
                    }
                    // Only a newly added wrapper is attached to the lifecycle, so repeating the
                    // call with the same owner does not attach it twice.
                    if (existingWrapper == null) {
                        owner.g().l(wrapper)
                    }
                }
                p1_2(liveData, 3, observer)
            }
            1 -> {
                // Registers entry under key second, failing on a duplicate key.
                val holder = first as StateRegistryHolder
                val entry = third as RegistryEntry
                val registries = holder.registries
                if (registries.containsKey(second)) {
                    throw IllegalArgumentException("Key $second was used multiple times ")
                }
                // Any saved state held for the key is dropped before the new entry is stored.
                holder.savedStates.remove(second)
                registries.put(second, entry)
                // The returned DisposeAction captures holder, key and entry so the registration
                // can be undone later.
                DisposeAction(holder, second, entry, 0)
            }
            2 -> {
                // Stores the Boolean arg under the key and sets changedState to true so the change
                // is recorded.
                val map = first as ObservableMap
                val key = second as String
                val changedState = third as MutableState
                val checked = arg as Boolean
                map.put(key, checked)
                changedState.value = true
                Unit
            }
            3 -> {
                val controller = first as NavigationController
                val amountState = second as o2_2
                val flagState = third as MutableState
                val amount = arg as Double
                // Pops first so that currentEntry below reflects the screen now shown.
                controller.popBackStack()
                amountState.h(amount)
                val entry = controller.currentEntry.get()
                // The flag becomes true only if the new current route is "weightandheightscreen";
                // an empty back stack gives false.
                ScreenHelpers.updateFlag(
                    flagState,
                    (if (entry != null) entry.destination.route as String? else null) == "weightandheightscreen",
                )
                Unit
            }
            4 -> {
                val context = first as Context
                val controller = second as NavigationController
                val model = third as ScreenModel
                ScreenHelpers.onItemSelected(model, context, controller)
                Unit
            }
            5 -> {
                // Emits list.size items into the ListScope, each with a key, a content type and a
                // row that gets listContext and onClick.
                val list = first as List<*>
                val listContext = second as ListContext
                val onClick = third as (Any?) -> Any?
                val scope = arg as ListScope
                val keySelector = ScreenLambda(17)
                val size = list.size
                val key = o1_2(keySelector, 26, list)
                val contentType = IndexedListFunction(list, 9)
                val rowContent = ListRowContent(list, listContext, onClick, 1)
                scope.items(size, key, contentType, TrackedLambda(-632812321, rowContent, true))
                Unit
            }
            6 -> {
                val context = first as Context
                val player = second as MusicPlayer?
                val enabledState = third as MutableState
                val enabled = arg as Boolean
                enabledState.value = enabled
                // The switch value is kept under "workout_music" in "PrefsFile" with mode 0
                // (MODE_PRIVATE); apply writes it asynchronously.
                val editor = context.getSharedPreferences("PrefsFile", 0).edit()
                editor.putBoolean("workout_music", enabled)
                editor.apply()
                // A null player skips playback changes while the setting is still saved.
                if (enabled) {
                    player?.resume()
                } else {
                    player?.pause()
                }
                Unit
            }
            // Turns the slider level into a curved volume: the player volume is the level squared,
            // clamped to 0..1, and the MediaPlayer gain is that value squared again. For example,
            // level 0.5 gives volume 0.25 and gain 0.0625, level 2 gives volume 1 and gain 1, and
            // a negative level gives 0.
            7 -> {
                val player = first as MusicPlayer?
                val context = second as Context
                val volumeState = third as q2_2
                val level = arg as Float
                var gain = 0.0F
                volumeState.h(level)
                val squared = if (level > 0.0F) level * level else 0.0F
                if (player != null) {
                    val clamped = FloatRanges.clamp(squared, 0.0F, 1.0F)
                    player.volume = clamped
                    if (clamped > 0.0F) {
                        gain = clamped * clamped
                    }
                    val mediaPlayer = player.mediaPlayer
                    mediaPlayer?.setVolume(gain, gain)
                }
                val editor = context.getSharedPreferences("PrefsFile", 0).edit()
                // The raw slider level is saved, not the squared volume.
                editor.putFloat("music_volume", level)
                editor.apply()
                Unit
            }
            8 -> {
                val player = first as MusicPlayer?
                val currentTrackState = second as d3_2
                val playingState = third as d3_2
                val track = arg as Track
                val trackId = track.id
                val current = currentTrackState.value as Track?
                if (current?.id == trackId && playingState.value as Boolean) {
                    player?.pause()
                } else {
                    player?.play(trackId)
                }
                Unit
            }
            9 -> {
                val entries = first as SnapshotStateList<TransitionEntry>
                val entry = second as TransitionEntry
                val navigator = third as HostNavigator
                // Adds the entry now and returns a DisposeAction kind 1 holding navigator, entry
                // and list for later cleanup.
                entries.add(entry)
                DisposeAction(navigator, entry, entries, 1)
            }
            10 -> {
                val id = first as String
                val recordState = third as MutableState
                val pendingState = second as MutableState
                val record = arg as UserRecord?
                recordState.value = record
                    ?: UserRecord(id, null, null, null, null, null, null, null, null, null, null, 65534)
                pendingState.value = false
                Unit
            }
            11 -> {
                val scope = first as TaskScope
                val panelState = second as PanelState
                val onDone = third as () -> Any?
                val target = arg as Float
                // Animates the panel to target in the given scope; PanelCallback, holding onDone,
                // runs when that job completes.
                Launcher.launch(scope, null, AnimateToValue(panelState, target, null), 3)
                    .invokeOnCompletion(PanelCallback(panelState, onDone, 1))
                Unit
            }
            12 -> {
                val sizeRef = first as SizeRef
                val padding = second as PaddingSpec
                val alignment = third as HorizontalAlign
                val scope = arg as NodeDrawScope
                // The packed size keeps the label width's float bits in the upper 32 bits and its
                // height's in the lower 32; a width of 0 or less draws the content unclipped.
                val packed = (sizeRef.get() as PackedSize).packedValue
                val labelWidth = Float.fromBits((packed shr 32).toInt())
                if (labelWidth > 0.0F) {
                    // Clips a rectangle around the label bounds, then draws the content.
                    val cutoutPadding = scope.toPx(OutlineDefaults.cutoutPadding)
                    val canvasScope = scope.canvasScope
                    val startPadding = scope.toPx(padding.start(scope.layoutDirection))
                    val endPadding = scope.toPx(padding.end(scope.layoutDirection))
                    // The label start is the aligned position inside the canvas width minus both
                    // paddings, plus the start padding. For example, with align returning 10,
                    // startPadding 16, labelWidth 40 and cutoutPadding 4, center is 46 and the
                    // clip spans 22 to 70 horizontally.
                    val labelStart = alignment.align(
                        UiUtils.roundToInt(labelWidth),
                        UiUtils.roundToInt(
                            Float.fromBits((canvasScope.drawContext.packedSize() shr 32).toInt()) - startPadding - endPadding
                        ),
                        scope.layoutDirection,
                    ) + startPadding
                    val halfWidth = labelWidth / 2.0F
                    val center = labelStart + halfWidth
                    val left = center - halfWidth - cutoutPadding
                    // Both horizontal edges are clamped to the canvas, 0 to canvasWidth.
                    val clippedLeft = if (left < 0.0F) 0.0F else left
                    val right = center + halfWidth + cutoutPadding
                    val canvasWidth = Float.fromBits((canvasScope.drawContext.packedSize() shr 32).toInt())
                    val clippedRight = if (right > canvasWidth) canvasWidth else right
                    val labelHeight = Float.fromBits((packed and 0xffffffffL).toInt())
                    // The vertical span is centered on y = 0, from minus half to plus half the
                    // label height.
                    val top = -labelHeight / 2.0F
                    val bottom = labelHeight / 2.0F
                    val context = canvasScope.drawContext
                    val previousSize = context.packedSize()
                    // Saves before clipping so the restore in finally resets the canvas and size
                    // even if drawContent throws.
                    context.canvas().save()
                    try {
                        ((context.transform as ContextTransform).context as DrawingContext).canvas()
                            .clipRect(clippedLeft, top, clippedRight, bottom, 0)
                        scope.drawContent()
                    } finally {
                        DrawUtils.restore(context, previousSize)
                    }
                } else {
                    scope.drawContent()
                }
                Unit
            }
            13 -> {
                val progressState = first as d3_2
                val cornerState = second as d3_2
                val offsetState = third as d3_2
                val layerScope = arg as LayerScope
                // Reads the three states in the layer block, so the shape uses their current
                // values; shadow elevation is always zero.
                val progress = (progressState.value as Number).toFloat()
                layerScope.setShadowElevation(layerScope.densitySource.getDensity() * 0)
                layerScope.setShape(
                    CustomShape(
                        200, (cornerState.value as DpValue).value, progress,
                        (offsetState.value as Number).toFloat(),
                    )
                )
                // Clipping is turned on so content is cut to the CustomShape.
                layerScope.setClip(true)
                Unit
            }
            14 -> {
                val label = first as String
                val scope = second as TaskScope
                val tooltip = third as TooltipController
                val receiver = arg as PropertyReceiver
                // Exposes a labeled semantics action whose task, built with the scope and tooltip
                // controller, is the ScopedTask of kind 18.
                val action = ScopedTask(scope, 18, tooltip)
                receiver.set(ActionKeys.labeledAction, LabeledAction(label, action))
                Unit
            }
            else -> {
                val measureContext: MeasureContext = first as MeasureReceiver
                val node = second as AnchoredNode
                val placeable = third as PlaceableItem
                val placement = arg as PlaceScope
                val offset: Float
                // In lookahead the offset is the anchor position of the target value, the place
                // the node will settle at; otherwise it is the current offset, which requireOffset
                // demands be set.
                if (measureContext.isLookingAhead()) {
                    offset = node.anchorState.anchors().positionOf((node.anchorState.targetValueState as l0_2).value)
                } else {
                    offset = node.anchorState.requireOffset()
                }
                val axis = node.orientation
                // Only one axis gets the offset: x for Horizontal, y for Vertical, the other stays
                // 0.
                val x = if (axis == DragAxis.Horizontal) offset else 0.0F
                val y = if (axis != DragAxis.Vertical) 0.0F else offset
                // relativeToFrame is set only around this place call and reset after it.
                placement.relativeToFrame = true
                placement.place(placeable, UiUtils.roundToInt(x), UiUtils.roundToInt(y), 0.0F)
                placement.relativeToFrame = false
                Unit
            }
        }
    }

    /**
     * Reorders the arguments so second holds the pending state and third the record state, as kind
     * 10 reads them.
     */
    constructor(text: String, recordState: MutableState, pendingState: MutableState) : this(text, pendingState, recordState, 10)
}
