/*
 * Composes one card of a reorderable workout list from four untyped arguments: an item scope, a
 * dragging flag, the composer and change flags. It remembers three values in a fixed slot order: a
 * scope object, a loading state and the click action. It then emits an outer node whose background
 * depends on dragging, places the card inside it with WorkoutCardContent2 as content, and adds a
 * progress overlay in the same node while the loading state is true. The click action, a
 * VideoDownloadAction, receives the data, local context, callback, loading state and scope object.
 */
package app.workout2

import androidx.compose.ui.platform.LocalContext
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.WorkoutsData

/**
 * Reorderable workout card with a translucent background while dragged
 * and a progress overlay while its click action is loading.
 */
class WorkoutReorderItem(
    val data: WorkoutsData,
    val callback: Function1<Any?, Any?>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * invoke only forwards to a, which casts each argument, so a call with other types fails at
     * the casts.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = a(p1, p2, p3, p4)
    fun a(
        itemScope: Any?,
        isDraggingArg: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        val scope = itemScope as nk.m_2
        val isDragging = isDraggingArg as Boolean
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = (changedArg as Number).toInt()
        var flags = changed
        // When a parameter's bits are already set in changedArg, they are kept; otherwise the
        // composer compares the value and adds 4 or 2 for the scope and 32 or 16 for the dragging
        // flag.
        if ((changed and 6) == 0) {
            flags = flags or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 0x30) == 0) {
            flags = flags or if (composer.changed(isDragging)) 32 else 16
        }
        // The body is skipped only when the masked flags equal 0x92. With changedArg 0x80 and
        // neither parameter changed, the flags are 0x80 | 2 | 16 = 0x92. With changedArg 0 they
        // are 18, and the body runs.
        if (composer.shouldExecute((flags and 0x93) != 0x92, flags and 1)) {
            val localContext = composer.consume(LocalContext) as Context
            // Remembered values are read in the same order on every composition. Composer.Empty
            // means the slot was never written, so the value is created once and stored.
            var scopeValue = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (scopeValue === empty) {
                scopeValue = androidx.compose.runtime.b0_2.o(composer)
                composer.updateRememberedValue(scopeValue)
            }
            val coroutineScope = scopeValue as bj.y_2
            var loadingValue = composer.rememberedValue()
            if (loadingValue === empty) {
                loadingValue = androidx.compose.runtime.b0_2.C(false)
                composer.updateRememberedValue(loadingValue)
            }
            // The loading state starts as false and is read below to decide whether the overlay is
            // composed.
            val isLoading = loadingValue as androidx.compose.runtime.MutableState<Any?>
            val baseModifier = l1.m_2.a
            val fullWidth = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
            val dragModifier: l1.p_2
            if (isDragging) {
                // Each branch opens a group with its own key, so switching the dragging flag swaps
                // groups instead of reading one branch's slots as the other's.
                composer.startReplaceGroup(1618632313)
                val color = s1.t_2.b(
                    0.5f,
                    ek.g_2.Q(R.color.surfaceColor, composer),
                )
                dragModifier = androidx.compose.foundation.a_2.b(baseModifier, color, j0.f.b(20))
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1618638310)
                composer.endReplaceGroup()
                dragModifier = baseModifier
            }
            val boxModifier = fullWidth.k(dragModifier)
            val boxPolicy = b0.o_2.d(l1.c_2.G, false)
            val keyHash = androidx.compose.runtime.b0_2.s(composer)
            val localMap = composer.currentCompositionLocalMap
            val boxMaterialized = l1.a_2.c(composer, boxModifier)
            val createNode = k2.i_2.b
            // composer.inserting is true while inserting, so a new node is created. Otherwise the existing
            // node is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = k2.i_2.e
            androidx.compose.runtime.b0_2.H(composer, boxPolicy, setMeasurePolicy)
            val setLocalMap = k2.i_2.d
            androidx.compose.runtime.b0_2.H(composer, localMap, setLocalMap)
            val setKeyHash = k2.i_2.f
            // The key hash is written only when the node is new or the stored value differs, which
            // avoids a redundant update.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                unnamed.e_2.p(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = k2.i_2.c
            androidx.compose.runtime.b0_2.H(composer, boxMaterialized, setModifier)
            val noPadding = 0f
            val cardModifier = androidx.compose.foundation.layout.d_2.g(
                androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.a_2.m(baseModifier, noPadding, noPadding),
                    1.0f,
                ),
                130,
            )
            // These use or rather than ||, so every changed and changedInstance call runs each
            // time; each one reads and updates a slot, and skipping one would shift the later
            // reads.
            val dataChanged = composer.changedInstance(data) or composer.changedInstance(localContext)
            val clickChanged = dataChanged or composer.changed(callback) or composer.changedInstance(coroutineScope)
            var onClick = composer.rememberedValue()
            // The click action is rebuilt when the data, context, callback or scope object
            // changed, or on first composition; otherwise the stored instance is reused.
            if (clickChanged || onClick === empty) {
                onClick = VideoDownloadAction(data, localContext, callback, isLoading, coroutineScope)
                composer.updateRememberedValue(onClick)
            }
            val cardOnClick = androidx.compose.foundation.a_2.e(
                cardModifier,
                null,
                onClick as Function0<Any?>,
                7,
            )
            val cornerRadius = 20f
            val corner = j0.b_2(cornerRadius)
            v0.r_2.c(
                cardOnClick,
                j0.e_2(corner, corner, corner, corner),
                v0.r_2.m(ek.g_2.Q(R.color.surfaceColor, composer), composer, 0),
                null,
                null,
                g1.k_2.d(735092710, WorkoutCardContent2(scope, data, localContext), composer),
                composer,
                196608,
                24,
            )
            // The overlay reuses the outer node's factory and setters and is emitted inside the
            // outer node after the card.
            if (isLoading.value as Boolean) {
                composer.startReplaceGroup(-837766945)
                val overlayModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.b_2.a.b(),
                    s1.t_2.b(0.5f, s1.t_2.b),
                    j0.f.b(cornerRadius),
                )
                val overlayPolicy = b0.o_2.d(l1.c_2.K, false)
                val overlayKeyHash = androidx.compose.runtime.b0_2.s(composer)
                val overlayLocalMap = composer.currentCompositionLocalMap
                val overlayMaterialized = l1.a_2.c(composer, overlayModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.b0_2.H(composer, overlayPolicy, setMeasurePolicy)
                androidx.compose.runtime.b0_2.H(composer, overlayLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != overlayKeyHash) {
                    unnamed.e_2.p(overlayKeyHash, composer, overlayKeyHash, setKeyHash)
                }
                androidx.compose.runtime.b0_2.H(composer, overlayMaterialized, setModifier)
                val progressColor = ek.g_2.Q(R.color.primaryColor, composer)
                v0.q4_2.a(
                    androidx.compose.foundation.layout.d_2.m(baseModifier, 30),
                    progressColor,
                    3,
                    0L,
                    0,
                    0.0f,
                    composer,
                    390,
                    56,
                )
                // This closes the overlay node; next the group from either branch is closed, and
                // the outer node last, matching the nesting opened above.
                composer.endNode()
            } else {
                composer.startReplaceGroup(-869503350)
            }
            composer.endReplaceGroup()
            composer.endNode()
        } else {
            // When the body is skipped, the composer keeps this group's earlier output.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
