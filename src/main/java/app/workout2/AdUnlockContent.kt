/*
 * Builds the body of a dialog that offers to unlock content either by watching a video ad or by
 * subscribing. It is written as a Compose function of a composer and change flags. An instance of
 * kind 0 lays out one column: an optional top row with a close icon, then a lock icon, a title and
 * a subtitle from string resources, and two rounded buttons. Each of the three callbacks is
 * wrapped once and kept in the composer's remembered slots, and the wrapper is rebuilt only when
 * that callback reports a change. Any other kind draws no layout of its own and forwards the four
 * stored values to another composable.
 */
package app.workout2

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import com.norvitia.valrotec.R
import v0.j7

/**
 * Content of the ad-unlock dialog. With [kind] 0 it emits the dialog body; otherwise it
 * recomposes [AppnextNativeAdListener] with the same arguments.
 */
internal class AdUnlockContent private constructor(
    private val kind: Int,
    private val onWatchAd: Function0<*>,
    private val onSubscribe: Function0<*>,
    private val onClose: Function0<*>,
    private val showProgress: Boolean,
) : (Any?, Any?) -> Unit {

    /**
     * Creates an instance of kind 1, which only forwards its values; the changed argument is
     * accepted here but not stored, because invoke computes its own flags for the forwarded call.
     */
    constructor(
        onWatchAd: Function0<*>,
        onSubscribe: Function0<*>,
        onClose: Function0<*>,
        showProgress: Boolean,
        changed: Int,
    ) : this(1, onWatchAd, onSubscribe, onClose, showProgress)

    /**
     * Creates the kind-0 instance that draws the dialog body; here showProgress decides whether
     * the top row with the close icon is emitted.
     */
    constructor(
        showProgress: Boolean,
        onWatchAd: Function0<*>,
        onSubscribe: Function0<*>,
        onClose: Function0<*>,
    ) : this(0, onWatchAd, onSubscribe, onClose, showProgress)

    /**
     * Both arguments arrive untyped and are cast, so a composer or flag value of the wrong type
     * fails with ClassCastException before anything is emitted.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        if (kind == 0) {
            val composer = composerArg as androidx.compose.runtime.Composer
            val changed = changedArg as Int
            // The body runs unless the low two bits of changed equal 2; for example changed = 2
            // gives 2 and 3 = 2, so the composer may skip, while changed = 0 gives 0 and always
            // executes.
            if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
                val centerHorizontally = l1.c_2.T
                // The value 55 is reused: it is passed into the column modifier and again as the
                // last argument of both button modifier chains, so changing it moves the column
                // and resizes both buttons together.
                val tallSize = 55f
                val modifier = l1.m_2.a
                val columnModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, tallSize, 0.0f, 0.0f, 13)
                val columnPolicy = b0.u_2.a(b0.i_2.c, centerHorizontally, composer, 48)
                val columnKey = androidx.compose.runtime.b0_2.s(composer)
                val columnLocals = composer.currentCompositionLocalMap
                val columnContentModifier = l1.a_2.c(composer, columnModifier)
                val createNode = k2.i_2.b
                // Opens the column node: while inserting, a new node is created, and on
                // recomposition the existing one is reused; the closing endNode after the second
                // button must stay paired with this call.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = k2.i_2.e
                androidx.compose.runtime.b0_2.H(composer, columnPolicy, setMeasurePolicy)
                val setLocals = k2.i_2.d
                androidx.compose.runtime.b0_2.H(composer, columnLocals, setLocals)
                val setCompositeKey = k2.i_2.f
                // The composite key is written only on first insertion or when the remembered key
                // differs from the current one, so an unchanged key costs no update.
                if (composer.inserting || composer.rememberedValue() != columnKey) {
                    unnamed.e_2.p(columnKey, composer, columnKey, setCompositeKey)
                }
                val setModifier = k2.i_2.c
                androidx.compose.runtime.b0_2.H(composer, columnContentModifier, setModifier)
                val showCloseRow = showProgress
                val emptySlot = androidx.compose.runtime.Composer.Empty
                // The two branches use different group keys, so toggling showProgress replaces the
                // group instead of reusing mismatched slots; both branches are closed by the
                // single endReplaceGroup that follows.
                if (showCloseRow) {
                    composer.startReplaceGroup(-2110819486)
                    // Row with the close icon aligned to the end.
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(modifier, 10f)
                    val rowPolicy = b0.z0_2.a(b0.i_2.a, l1.c_2.P, composer, 0)
                    val rowKey = androidx.compose.runtime.b0_2.s(composer)
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowContentModifier = l1.a_2.c(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKey) {
                        unnamed.e_2.p(rowKey, composer, rowKey, setCompositeKey)
                    }
                    androidx.compose.runtime.b0_2.H(composer, rowContentModifier, setModifier)
                    if (!(1.0f > 0.0f)) {
                        c0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The element passed here has weight 1 with fill on, so inside the row it
                    // takes the width the other children leave free.
                    b0.c_2.b(composer, LayoutWeightElement(1.0f, true))
                    // The close icon vector is built once and cached.
                    var closeIcon = u8.q_2.e
                    if (closeIcon == null) {
                        val builder = y1.e_2("Outlined.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        y1.g0_2.a
                        val fill = s1.r0(s1.t_2.b)
                        val path = androidx.fragment.app.n_2(4)
                        // Thirteen points in the 24-unit viewport, the last equal to the first,
                        // outline the close mark before the path is closed.
                        path.u(19.0f, 6.41f)
                        path.s(17.59f, 5.0f)
                        path.s(12.0f, 10.59f)
                        path.s(6.41f, 5.0f)
                        path.s(5.0f, 6.41f)
                        path.s(10.59f, 12.0f)
                        path.s(5.0f, 17.59f)
                        path.s(6.41f, 19.0f)
                        path.s(12.0f, 13.41f)
                        path.s(17.59f, 19.0f)
                        path.s(19.0f, 17.59f)
                        path.s(13.41f, 12.0f)
                        path.s(19.0f, 6.41f)
                        path.l()
                        y1.e_2.a(builder, path.G, fill)
                        closeIcon = builder.b()
                        u8.q_2.e = closeIcon
                    }
                    val closeAction = onClose
                    val closeChanged = composer.changed(closeAction)
                    // Remembered slots are read in a fixed order on every composition, so adding
                    // or removing a remembered value anywhere in this body shifts which slot each
                    // of the later reads gets.
                    var closeClick = composer.rememberedValue()
                    // A new close wrapper is built only when composer.changed reports a different
                    // onClose or the slot is still empty; otherwise the clickable modifier keeps
                    // the same lambda across recompositions.
                    if (closeChanged || closeClick === emptySlot) {
                        closeClick = unnamed.c_2(27, closeAction)
                        composer.updateRememberedValue(closeClick)
                    }
                    val closeModifier = androidx.compose.foundation.a_2.e(modifier, null, closeClick as Function0<*>, 7)
                    val white = s1.t_2.f
                    fi.y_2.g(closeIcon, closeModifier, null, s1.m_2(5, white), composer, 1572912, 56)
                    b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.q(modifier, 16f))
                    // Closes the row node; it must run before endReplaceGroup so that the replace
                    // group holds the whole row.
                    composer.endNode()
                } else {
                    composer.startReplaceGroup(-2112828193)
                }
                composer.endReplaceGroup()
                b0.c_2.b(composer, unnamed.e_2.v(modifier, 1.0f))
                val lockIcon = i5.d_2.B()
                val iconModifier = androidx.compose.foundation.layout.d_2.m(modifier, 50f)
                val iconTint = s1.l0_2.d(2868903935L)
                val iconFilter = s1.m_2(5, iconTint)
                fi.y_2.g(lockIcon, iconModifier, i2.j.a, iconFilter, composer, 1597488, 40)
                val wideGap = 32f
                val title = unnamed.e_2.n(modifier, wideGap, composer, R.string.watch_video_to_unlock_or_subscribe, composer)
                val titleSize = a.a_2.v(28)
                val bold = z2.k_2.M
                // The title and subtitle both use horizontal centering and differ in the fraction
                // passed (0.8 versus 0.7) and in size (28 versus 20); only the title gets the bold
                // weight.
                val titleModifier = androidx.compose.foundation.layout.d_2.e(HorizontalAlignElement(centerHorizontally), 0.8f)
                val textColor = s1.t_2.f
                j7.b(title, titleModifier, textColor, titleSize, bold, null, 0L, null, g3.k_2(3), 0L, 0, false, 0, 0, null, composer, 1597824,
                    0, 261032)
                // The value 16 is passed as the subtitle's gap and is also used in both button
                // modifier chains.
                val gap = 16f
                val subtitle = unnamed.e_2.n(modifier, gap, composer,
                    R.string.watch_the_video_ad_until_the_end_to_gain_access_once, composer)
                val subtitleSize = a.a_2.v(20)
                j7.b(subtitle, androidx.compose.foundation.layout.d_2.e(HorizontalAlignElement(centerHorizontally), 0.7f), textColor, subtitleSize,
                    null, null, 0L, null, g3.k_2(3), 0L, 0, false, 0, 0, null, composer, 24960, 0, 261096)
                // Both buttons get the same height value, the same 16 gap and the same 25 corner
                // radius, so only their colors and actions differ.
                val watchModifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.a_2.l(k5.d_2.r(modifier,
                    wideGap, composer, modifier, 1.0f), gap), tallSize)
                v0.x_2.a
                val watchColors = v0.x_2.a(s1.l0_2.d(4278221567L), 0L, 0L, 0L, composer, 14)
                val cornerRadius = 25f
                val watchShape = j0.f.b(cornerRadius)
                val watchAction = onWatchAd
                val watchChanged = composer.changed(watchAction)
                var watchClick = composer.rememberedValue()
                // Same remember pattern as the close action, keyed on onWatchAd; the wrapper is
                // built with 28 where the close and subscribe wrappers use 27 and 29.
                if (watchChanged || watchClick === emptySlot) {
                    watchClick = unnamed.c_2(28, watchAction)
                    composer.updateRememberedValue(watchClick)
                }
                // The button's inner content comes from watchVideoButtonContent; the same call
                // shape is used again for the subscribe button with subscribeButtonContent.
                v0.r_2.b(watchClick as Function0<*>, watchModifier, false, watchShape, watchColors, null, null, null, watchVideoButtonContent, composer, 805306416, 484)
                val subscribeModifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.e(modifier,
                    1.0f), gap), tallSize)
                val subscribeColors = v0.x_2.a(s1.l0_2.d(4294924066L), 0L, 0L, 0L, composer, 14)
                val subscribeShape = j0.f.b(cornerRadius)
                val subscribeAction = onSubscribe
                val subscribeChanged = composer.changed(subscribeAction)
                var subscribeClick = composer.rememberedValue()
                // The subscribe wrapper is rebuilt only when onSubscribe changes or its slot is
                // empty.
                if (subscribeChanged || subscribeClick === emptySlot) {
                    subscribeClick = unnamed.c_2(29, subscribeAction)
                    composer.updateRememberedValue(subscribeClick)
                }
                v0.r_2.b(subscribeClick as Function0<*>, subscribeModifier, false, subscribeShape, subscribeColors, null, null, null, subscribeButtonContent, composer, 805306416, 484)
                b0.c_2.b(composer, unnamed.e_2.v(modifier, 1.0f))
                composer.endNode()
            } else {
                // When the flags allow skipping, the previous output of the whole column is kept
                // and none of the remembered slots above are read.
                composer.skipToGroupEnd()
            }
            return
        }
        val composer = composerArg as androidx.compose.runtime.Composer
        // This branch ignores changedArg and derives the forwarded flags from a fixed constant
        // through updateChangedFlags.
        val changed = androidx.compose.runtime.updateChangedFlags(27655)
        AppnextNativeAdListener(onWatchAd, onSubscribe, onClose, showProgress, composer, changed)
    }
}
