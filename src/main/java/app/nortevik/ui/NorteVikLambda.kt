package app.nortevik.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import animation.AnimatedValue
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.RemoteDB
import com.google.android.gms.internal.measurement.w3_2
import drawing.DrawingScope
import drawing.FillStyle
import drawing.StrokeStyle
import graphics.ColorValue
import platform.DelegatingKeyboardController
import platform.KeyboardController
import render.DrawHelpers
import widgets.ArrowPathCache
import widgets.IconDimens

/**
 * Function object behind three Friend Challenge UI callbacks; [kind] selects the one that runs:
 * 0 handles an accepted privacy consent, 1 handles the keyboard action of the bro code field,
 * and 2 draws the rounded box with its animated check mark.
 */
class NorteVikLambda : (Any?) -> Any? {
    /**
     * Chooses which branch invoke runs: each constructor fixes it to 0, 1 or 2, and every other
     * field is read with a meaning that depends on it.
     */
    val kind: Int
    /**
     * The slots below are untyped and reused by all three constructors with different roles, so
     * invoke casts each one back according to kind; changing one constructor's assignments means
     * changing the matching branch too.
     */
    val target: Any?
    val primaryState: State<*>
    val payload: Any?
    val source: Any?
    val secondaryState: State<*>
    val tertiaryState: State<*>
    val handler: Any?
    val extra: Any?

    constructor(
        context: Context,
        showPrivacyConsent: MutableState<Boolean>,
        pendingBroCode: MutableState<String?>,
        db: RemoteDB,
        isJoining: MutableState<Boolean>,
        hasError: MutableState<Boolean>,
        onNavigateToProgress: (String?) -> Unit,
        errorMessage: MutableState<String?>,
    ) {
        // Consent variant: the context, the consent and pending code states, the database and the
        // join callbacks are stored for branch 0.
        kind = 0
        target = context
        primaryState = showPrivacyConsent
        payload = pendingBroCode
        source = db
        secondaryState = isJoining
        tertiaryState = hasError
        handler = onNavigateToProgress
        extra = errorMessage
    }

    /**
     * Casting stored Any? values back to generic MutableState and function types cannot be checked
     * at runtime, so these warnings are silenced.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Branches 0 and 2 fall through to the final return of Unit; branch 1 returns Unit early,
        // so every kind yields Unit.
        when (kind) {
            0 -> {
                val context = target as Context
                val showPrivacyConsent = primaryState as MutableState<Boolean>
                val pendingBroCode = payload as MutableState<String?>
                val db = source as RemoteDB
                val isJoining = secondaryState as MutableState<Boolean>
                val hasError = tertiaryState as MutableState<Boolean>
                val onNavigateToProgress = handler as (String?) -> Unit
                val errorMessage = extra as MutableState<String?>
                // Consent is stored before the dialog is hidden, and a join only runs here if a
                // code was queued while waiting for consent.
                ChallengeManager.setPrivacyConsent(context, true)
                showPrivacyConsent.value = false
                val code = pendingBroCode.value
                if (code != null) {
                    // isJoining is passed true and hasError false before the request starts; the
                    // result handler gets these same states, the error message and the navigation
                    // callback to react to the outcome.
                    setPrivacyConsentState(isJoining, true)
                    setJoinDialogState(hasError, false)
                    submitBroCode(
                        code,
                        db,
                        BroCodeSubmitResultHandler(onNavigateToProgress, isJoining, hasError, errorMessage, 0),
                    )
                }
                // The queued code is cleared whether or not it was submitted, so a later consent
                // does not resubmit it.
                pendingBroCode.value = null
            }
            1 -> {
                // Keyboard-action variant: the slots hold the keyboard controller, the typed code
                // and the join states, in a different order than kind 0.
                val focusManager = target as KeyboardController?
                val db = source as RemoteDB
                val onEmptyCode = extra as () -> Unit
                val pendingBroCode = primaryState as MutableState<String>
                val isJoining = payload as MutableState<Boolean>
                val hasError = secondaryState as MutableState<Boolean>
                val onNavigateToProgress = handler as (String?) -> Unit
                val errorMessage = tertiaryState as MutableState<String?>
                // The keyboard is hidden only when a controller exists; a non-null controller must
                // be a DelegatingKeyboardController or the cast throws.
                if (focusManager != null) {
                    (focusManager as DelegatingKeyboardController).hide()
                }
                // An empty code is never submitted; the onEmptyCode callback stored in extra runs
                // instead.
                if ((pendingBroCode.value as String).length > 0) {
                    setPrivacyConsentState(isJoining, true)
                    setJoinDialogState(hasError, false)
                    submitBroCode(
                        pendingBroCode.value as String,
                        db,
                        BroCodeSubmitResultHandler(onNavigateToProgress, isJoining, hasError, errorMessage, 2),
                    )
                } else {
                    onEmptyCode()
                }
                return Unit
            }
            else -> {
                // Any kind other than 0 or 1 draws, and then the argument must be the DrawingScope
                // of the current frame.
                val colorStartState = target as State<*>
                val arrowCap = payload as StrokeStyle
                val breathe = extra as State<*>
                val arcXStroke = source as StrokeStyle
                val arrowPath = handler as ArrowPathCache
                val drawScope = o as DrawingScope
                val colorStart = (colorStartState.value as ColorValue).bits
                val colorEnd = (primaryState.value as ColorValue).bits
                val pad = drawScope.toPx(IconDimens.cornerRadius)
                val lineW = arrowCap.width
                val lineHalf = lineW / 2.0f
                // The width is taken from the upper 32 bits of the packed size and is also used as
                // the height, so the box is always drawn square.
                val w = Float.fromBits((drawScope.packedSize() shr 32).toInt())
                // Equal start and end colors need no visible ring, so a single filled rounded box
                // covers the whole size.
                val sameColor = ColorValue.isSame(colorStart, colorEnd)
                val fill = FillStyle.INSTANCE
                if (sameColor) {
                    // Each packed Long holds the same float in both halves, giving equal x and y
                    // for offset, size and corner radius.
                    DrawHelpers.drawRoundRect(
                        drawScope,
                        colorStart,
                        0L,
                        (w.toRawBits().toLong() shl 32) or (w.toRawBits().toLong() and 0xffffffffL),
                        (pad.toRawBits().toLong() shl 32) or (pad.toRawBits().toLong() and 0xffffffffL),
                        fill,
                        226,
                    )
                } else {
                    // Filled inner box inset by the stroke width, then the outline ring in the end color.
                    val innerSize = w - 2 * lineW
                    // Example: w 48, stroke 2 and radius 8 give an inner box at offset 2 with size
                    // 44 and radius 6.
                    val innerSizeBits = (innerSize.toRawBits().toLong() shl 32) or (innerSize.toRawBits().toLong() and 0xffffffffL)
                    // A stroke wider than the corner radius would make the inner radius negative,
                    // so it is clamped to 0.
                    val c1w = Math.max(0.0f, pad - lineW)
                    DrawHelpers.drawRoundRect(
                        drawScope,
                        colorStart,
                        (lineW.toRawBits().toLong() shl 32) or (lineW.toRawBits().toLong() and 0xffffffffL),
                        innerSizeBits,
                        (c1w.toRawBits().toLong() shl 32) or (c1w.toRawBits().toLong() and 0xffffffffL),
                        fill,
                        224,
                    )
                    // The ring's stroke is centered on its edge, so insetting by half the stroke
                    // keeps the outer edge inside 0..w; with the numbers above the ring sits at 1
                    // with size 46 and radius 7.
                    val ringOffset = (lineHalf.toRawBits().toLong() shl 32) or (lineHalf.toRawBits().toLong() and 0xffffffffL)
                    val ringSize = w - lineW
                    val ringSizeBits = (ringSize.toRawBits().toLong() and 0xffffffffL) or (ringSize.toRawBits().toLong() shl 32)
                    val ringRadius = pad - lineHalf
                    DrawHelpers.drawRoundRect(
                        drawScope,
                        colorEnd,
                        ringOffset,
                        ringSizeBits,
                        (ringRadius.toRawBits().toLong() shl 32) or (ringRadius.toRawBits().toLong() and 0xffffffffL),
                        arrowCap,
                        224,
                    )
                }

                // The check mark color comes from the track state held in secondaryState.
                val trackColor = (secondaryState.value as ColorValue).bits
                // Progress comes from the ribbonEnd value and the phase from breathe; both are
                // read on every draw.
                val trimProgress = (tertiaryState.value as Number).toFloat()
                val breathePhase = (breathe.value as Number).toFloat()
                val size = Float.fromBits((drawScope.packedSize() shr 32).toInt())
                // Three of the check mark's coordinates come from w3_2.G, each called with 0.5 and
                // the breathe phase, so the shape follows that animation.
                val arrowBody = w3_2.G(0.4f, 0.5f, breathePhase)
                val arrowTo = w3_2.G(0.7f, 0.5f, breathePhase)
                val arrowHeadY = w3_2.G(0.5f, 0.5f, breathePhase)
                val arrowBack = w3_2.G(0.3f, 0.5f, breathePhase)
                // The cached path is rebuilt from scratch on every draw.
                arrowPath.path.reset()
                val path = arrowPath.path
                // The check mark has two segments, from x 0.2 through a middle point to x 0.8,
                // with every coordinate scaled by the box size.
                path.moveTo(0.2f * size, arrowHeadY * size)
                path.lineTo(arrowBody * size, arrowTo * size)
                path.lineTo(0.8f * size, size * arrowBack)
                val fullPath = arrowPath.pathMeasure
                // Measuring with forceClosed false counts only the two drawn segments, not a
                // closing line back to the start.
                fullPath.androidMeasure.setPath(path.androidPath, false)
                val visiblePath = arrowPath.segment
                // extractSegment appends to its destination, so the previous frame's segment must
                // be cleared first.
                visiblePath.reset()
                // Only the part of the check mark up to the current progress is drawn.
                fullPath.extractSegment(0.0f, fullPath.androidMeasure.length * trimProgress, visiblePath)
                DrawHelpers.drawPath(drawScope, arrowPath.segment, trackColor, 0.0f, arcXStroke, 52)
            }
        }
        return Unit
    }

    constructor(
        colorStart: State<*>,
        colorEnd: State<*>,
        arrowCap: StrokeStyle,
        track: State<*>,
        ribbonEnd: AnimatedValue,
        breathe: AnimatedValue,
        arcXStroke: StrokeStyle,
        arrowPath: ArrowPathCache,
    ) {
        // Drawing variant: the colors, strokes, animated values and path cache fill the same slots
        // as the other kinds, with different roles.
        kind = 2
        target = colorStart
        primaryState = colorEnd
        payload = arrowCap
        secondaryState = track
        tertiaryState = ribbonEnd
        extra = breathe
        source = arcXStroke
        handler = arrowPath
    }

    constructor(
        focusManager: KeyboardController?,
        db: RemoteDB,
        onEmptyCode: () -> Unit,
        pendingBroCode: MutableState<String>,
        isJoining: MutableState<Boolean>,
        hasError: MutableState<Boolean>,
        onNavigateToProgress: (String?) -> Unit,
        errorMessage: MutableState<String?>,
    ) {
        // Keyboard-action variant: this slot order must match the casts in branch 1, where
        // pendingBroCode is read from primaryState and isJoining from payload.
        kind = 1
        target = focusManager
        source = db
        extra = onEmptyCode
        primaryState = pendingBroCode
        payload = isJoining
        secondaryState = hasError
        handler = onNavigateToProgress
        tertiaryState = errorMessage
    }
}
