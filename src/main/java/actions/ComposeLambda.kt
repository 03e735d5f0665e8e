/*
 * Packs the arguments of one of ten composable calls into a single Function2<Composer, Int, Any>
 * object, so the Compose runtime can invoke that call again on recomposition. Each constructor
 * stores its arguments in the four untyped slots arg0 to arg3, in a fixed shuffled order, and
 * fixes kind. invoke switches on kind, casts the slots back and forwards them with the composer.
 * Kinds 6 and 7 emit their UI inline and use remembered lambdas that are rebuilt only when the
 * captured instances change; the other kinds call composables in other objects.
 */
package actions

import ads.AdManager
import android.app.TimePickerDialog
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.google.firebase.analytics.FirebaseAnalytics
import app.ui.util.UiUtils
import app.ads.DialogComposables
import dialogs.InputDialogComposables
import items.ActionItemComposables
import items.ContextClickAction
import lambdas.KeyedAction
import settings.SettingsComposables
import app.workout.SubscriptionViewModel
import app.workout2.SettingsActionHandler
import workout.WorkoutEntry

/**
 * Restart lambdas for several composables; [kind] selects which one runs.
 */
class ComposeLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
) : Function2<Composer, Int, Any> {
    /**
     * Builds kind 9 with modifier in arg0, onDone in arg1, key in arg2 and value in arg3; the else
     * branch of invoke reads them back as key, value, onDone, modifier. The trailing Int is
     * ignored here and in the other constructors that take one.
     */
    constructor(
        key: String,
        value: String,
        onDone: Function0<*>,
        modifier: Modifier,
        @Suppress("UNUSED_PARAMETER") unused: Int,
    ) : this(9, modifier, onDone, key, value)

    /**
     * Builds kind 5 with onCancel in arg0, onDismiss in arg1, onConfirm in arg2 and title in arg3;
     * invoke passes them to MessageDialog as title, onDismiss, onConfirm, onCancel.
     */
    constructor(
        title: String,
        onDismiss: Function0<*>,
        onConfirm: Function0<*>,
        onCancel: Function0<*>,
        @Suppress("UNUSED_PARAMETER") unused: Int,
    ) : this(5, onCancel, onDismiss, onConfirm, title)

    /**
     * Generic form whose kind comes from the caller; it is the only constructor that can produce
     * kind 2 or 4. It stores last in arg0, first in arg1, second in arg2 and callback in arg3. For
     * kind 2, first must be an ArrayList, second a WorkoutEntry, callback a Function1 and last an
     * Int or null. For kind 4, all four must be Function0. Any other pairing fails with a
     * ClassCastException in invoke, not here.
     */
    constructor(
        first: Any?,
        second: Any?,
        callback: Function<*>,
        last: Any?,
        @Suppress("UNUSED_PARAMETER") unused: Int,
        kind: Int,
    ) : this(kind, last, first, second, callback)

    /**
     * Builds kind 3; the arguments land in arg0 to arg3 in parameter order and are forwarded in
     * that same order.
     */
    constructor(
        h: SubscriptionViewModel,
        onDismiss: Function0<*>,
        onConfirm: Function0<*>,
        onUpgrade: Function0<*>,
        @Suppress("UNUSED_PARAMETER") unused: Int,
    ) : this(3, h, onDismiss, onConfirm, onUpgrade)

    /**
     * Builds kind 8 with onValueChange in arg0, onDismiss in arg1, onConfirm in arg2 and
     * currentValue in arg3.
     */
    constructor(
        currentValue: String,
        onDismiss: Function0<*>,
        onValueChange: Function1<*, *>,
        onConfirm: Function0<*>,
        @Suppress("UNUSED_PARAMETER") unused: Int,
    ) : this(8, onValueChange, onDismiss, onConfirm, currentValue)

    /**
     * Builds kind 0 with viewModel in arg0, onDismiss in arg1, action in arg2 and analytics in
     * arg3; invoke restores the parameter order when it calls AdManager.LogActionItem.
     */
    constructor(
        onDismiss: Function0<*>,
        analytics: FirebaseAnalytics,
        viewModel: SubscriptionViewModel,
        action: Function0<*>,
        @Suppress("UNUSED_PARAMETER") unused: Int,
    ) : this(0, viewModel, onDismiss, action, analytics)

    /**
     * Builds kind 1 with otherState in arg0, onDismiss in arg1, state in arg2 and context in arg3;
     * invoke hands them to ToggleSetting as state, context, otherState, onDismiss.
     */
    constructor(
        state: MutableState<*>,
        context: Context,
        otherState: MutableState<*>,
        onDismiss: Function0<*>,
        @Suppress("UNUSED_PARAMETER") unused: Int,
    ) : this(1, otherState, onDismiss, state, context)

    /**
     * Builds kind 7 with state in arg0, onFirst in arg1, onSecond in arg2 and context in arg3.
     */
    constructor(
        context: Context,
        onFirst: Function0<*>,
        onSecond: Function0<*>,
        state: androidx.compose.runtime.MutableIntState,
    ) : this(7, state, onFirst, onSecond, context)

    /**
     * Builds kind 6 with switchState in arg0, timeState in arg1, dialog in arg2 and context in
     * arg3.
     */
    constructor(
        timeState: MutableState<*>,
        dialog: TimePickerDialog,
        context: Context,
        switchState: MutableState<*>,
    ) : this(6, switchState, timeState, dialog, context)

    /**
     * The runtime calls this with the current composer and the changed bitmask. Delegating
     * branches pass updateChangedFlags of a fixed constant per kind, not the incoming value. Kinds
     * 6 and 7 test changed directly to decide whether to skip.
     */
    override fun invoke(composer: Composer, changed: Int): Any {
        // A kind outside 0 to 8 falls into the else branch and is handled as kind 9, so a bad kind
        // from the generic constructor fails there on a cast.
        when (kind) {
            0 -> {
                AdManager.LogActionItem(arg1 as Function0<*>, arg3 as FirebaseAnalytics, arg0 as SubscriptionViewModel, arg2 as Function0<*>, composer, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }
            1 -> {
                SettingsComposables.ToggleSetting(arg2 as MutableState<*>, arg3 as Context, arg0 as MutableState<*>, arg1 as Function0<*>, composer, androidx.compose.runtime.updateChangedFlags(391))
                return Unit
            }
            2 -> {
                // Reads arg1 as the list, arg2 as the entry, arg3 as the callback and arg0 as a
                // nullable Int, matching the generic constructor's first, second, callback and
                // last.
                ActionItemComposables.LogActionItem2(arg1 as ArrayList<*>, arg2 as WorkoutEntry, arg3 as Function1<*, *>, arg0 as Int?, composer, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }
            3 -> {
                ActionItemComposables.LogActionItem3(arg0 as SubscriptionViewModel, arg1 as Function0<*>, arg2 as Function0<*>, arg3 as Function0<*>, composer, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }
            4 -> {
                // Forwards first, second, callback and then last, which undoes the generic
                // constructor's slot order.
                ActionItemComposables.LogActionItem4(arg1 as Function0<*>, arg2 as Function0<*>, arg3 as Function0<*>, arg0 as Function0<*>, composer, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }
            5 -> {
                DialogComposables.MessageDialog(arg3 as String, arg1 as Function0<*>, arg2 as Function0<*>, arg0 as Function0<*>, composer, androidx.compose.runtime.updateChangedFlags(3073))
                return Unit
            }
            6 -> {
                // timeState is only read here, so it is typed as State; its value must be a String
                // when it is cast below.
                val timeState: State<*> = arg1 as MutableState<*>
                val dialog = arg2 as TimePickerDialog
                val context = arg3 as Context
                val switchState = arg0 as MutableState<*>
                // When shouldExecute reports that nothing needs redrawing, the else branch skips
                // the whole group instead of emitting the row again.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Emits the row layout node, then its children.
                    val measurePolicy = b0.z0_2.a(b0.i_2.a, l1.c_2.P, composer, 0)
                    val compositeKeyHash = androidx.compose.runtime.b0_2.s(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = Modifier
                    val materialized = l1.a_2.c(composer, modifier)
                    val factory = k2.i_2.b
                    // Node emission keeps a fixed order. It starts a reusable node, creates it on
                    // first insertion or reuses the existing one, then applies the measure policy,
                    // composition locals, key hash and modifier. endNode must close it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, measurePolicy, k2.i_2.e)
                    androidx.compose.runtime.b0_2.H(composer, localMap, k2.i_2.d)
                    val setCompositeKeyHash = k2.i_2.f
                    // The key-hash setter runs only on insertion or when the remembered value
                    // differs from the current hash.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        unnamed.e_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, materialized, k2.i_2.c)
                    // Reading timeState.value inside composition ties this row to that state, so a
                    // new time string triggers recomposition.
                    val text = timeState.value as String
                    val paddedModifier = androidx.compose.foundation.layout.a_2.p(modifier, 8, 0.0f, 0.0f, 0.0f, 14)
                    val alignment = l1.c_2.Q
                    val rowScope = b0.c1_2.a
                    val alignedModifier = rowScope.a(paddedModifier, alignment)
                    // The click lambda is kept in the slot table. It is rebuilt on first
                    // composition, when rememberedValue returns Composer.Empty, or when the dialog
                    // instance changes; otherwise the same KeyedAction is reused.
                    val dialogChanged = composer.changedInstance(dialog)
                    var onTextClick = composer.rememberedValue()
                    if (dialogChanged || onTextClick === Composer.Empty) {
                        onTextClick = KeyedAction(16, dialog)
                        composer.updateRememberedValue(onTextClick)
                    }
                    val clickableModifier = androidx.compose.foundation.a_2.e(alignedModifier, null, onTextClick as Function0<*>, 7)
                    val fontSize = a.a_2.v(25)
                    v0.j7.b(text, clickableModifier, s1.t_2.b, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0,
                        262120)
                    b0.c_2.b(composer, unnamed.e_2.u(rowScope, modifier, 1.0f))
                    // The checked flag must be a Boolean; the same switchState object is also
                    // handed to the toggle handler below.
                    val checked = switchState.value as Boolean
                    val contextChanged = composer.changedInstance(context)
                    var onCheckedChange = composer.rememberedValue()
                    // The toggle handler is rebuilt only on first composition or when the context
                    // instance changes.
                    if (contextChanged || onCheckedChange === Composer.Empty) {
                        onCheckedChange = SettingsActionHandler(context, switchState as MutableState<Any?>, 7)
                        composer.updateRememberedValue(onCheckedChange)
                    }
                    val onToggle = onCheckedChange as Function1<*, *>
                    val firstColor = s1.l0_2.d(2852158207L)
                    val white = s1.t_2.f
                    val secondColor = s1.l0_2.d(2852158207L)
                    val thirdColor = s1.l0_2.d(2852158207L)
                    val otherColor = s1.t_2.d
                    androidx.compose.material3.a_2.a(checked, onToggle, null, false,
                        v0.r_2.o(firstColor, white, secondColor, thirdColor, otherColor, white, otherColor, composer, 65408), composer, 0)
                    // Closes the node opened by startReusableNode; the calls between the two
                    // become the row's children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val context = arg3 as Context
                val onFirst = arg1 as Function0<*>
                val onSecond = arg2 as Function0<*>
                val state = arg0 as androidx.compose.runtime.MutableIntState
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Uses the non-short-circuit or, so all three checks run on every pass. Each
                    // changed call reads and writes its own slot, so || would skip slots and shift
                    // the later rememberedValue read.
                    val invalid = composer.changedInstance(context) or
                        composer.changed(onFirst) or
                        composer.changed(onSecond)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        // state is captured by the action but is not part of the check above, so a
                        // change to it alone does not rebuild the action.
                        onClick = ContextClickAction(context, onFirst, onSecond, state)
                        composer.updateRememberedValue(onClick)
                    }
                    v0.r_2.b(onClick as Function0<*>, null, false, null, v0.x_2.a(s1.l0_2.d(4278221567L), s1.t_2.f, 0L, 0L, composer, 12), null, null,
                        null, DialogComposables.ButtonContent, composer, 805306368, 494)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                // Reads currentValue from arg3, onDismiss from arg1, onValueChange from arg0 and
                // onConfirm from arg2, which restores the constructor's parameter order for
                // InputDialogComposables.LogAction.
                val pluralText = arg3 as String
                val content = arg1 as Function0<*>
                val onValueChange = arg0 as Function1<*, *>
                val onConfirm = arg2 as Function0<*>
                InputDialogComposables.LogAction(pluralText, content, onValueChange, onConfirm, composer, androidx.compose.runtime.updateChangedFlags(385))
                return Unit
            }
            else -> { // 9
                // Serves kind 9 by reading the slots back in the order the matching constructor
                // takes its parameters.
                val key = arg2 as String
                val value = arg3 as String
                val onDone = arg1 as Function0<*>
                val modifier = arg0 as Modifier
                UiUtils.LogActionItem5(key, value, onDone, modifier, composer, androidx.compose.runtime.updateChangedFlags(391))
                return Unit
            }
        }
    }
}
