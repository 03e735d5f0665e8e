/*
 * Holds one of four Compose content bodies, chosen by caseIndex, and runs it when invoke is called
 * with a scope, the composer and change flags. Each public constructor fixes the case and stores
 * its arguments in five untyped slots plus two MutableState holders. The matching private method
 * casts those slots back to the types its constructor accepted. Cases 0 and 3 emit layout nodes
 * directly: a row built from two PickerViewFactory elements with a save button, and a voice-option
 * sheet with a scrolling list, scrollbar and confirm button. Case 1 shows a selection section only
 * when both a selection and an index state are present, and case 2 passes remembered content and
 * dismiss actions to WorkoutScreens.bottomSheetBody. Every case stores its callbacks in composer
 * slots read in a fixed order and rebuilds them only when their keys change.
 */
package app.workout2


import androidx.compose.runtime.MutableState
import android.content.Context
import androidx.compose.runtime.d3_2
import androidx.compose.runtime.s2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.u2_2
import com.norvitia.valrotec.R
import coroutines.TaskScope
import ext.UiExtensions
import font.FontWeights
import functions.Action0
import functions.Action1
import functions.Action2
import functions.CardContent
import graphics.ColorFactory
import graphics.Colors
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.Boxes
import layout.ColumnContentScope
import layout.ColumnPolicies
import layout.Insets
import layout.RowPolicies
import layout.Spacers
import material.BottomSheetState
import material.ButtonStyles
import material.Buttons
import material.TextComponents
import model.SelectionHandler
import model.SelectionInfo
import node.UiNodeOps
import scroll.ScrollPosition
import shape.PercentCorner
import shape.RoundedShape
import shape.Shapes
import sheets.SheetActions
import sheets.SheetDismissAction
import sizing.SpacerHelpers
import spacing.EndHelpers
import strings.StringResources
import ui.Alignments
import ui.ModifierMaterializer
import ui.ModifierRoot
import units.TextUnits
import unnamed.ComposeHelpers
import voice.VoiceOption
import voice.VoiceOptionRows
import voice.VoiceSheetContent

/**
 * The primary constructor is private, so only the four constructors below create instances, and
 * caseIndex is always 0, 1, 2 or 3. What each capturedArg slot holds depends on the case. For
 * example, capturedArg0 is a Context for cases 0, 2 and 3, but the first constructor argument for
 * case 1.
 */
class SheetContentLambda private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val capturedArg0: Any?,
    @JvmField val capturedArg1: Any?,
    @JvmField val capturedArg2: Any?,
    @JvmField val capturedArg3: Any?,
    @JvmField val capturedArg4: Any?,
    @JvmField val stateHolder0: MutableState,
    @JvmField val stateHolder1: MutableState,
) : CardContent {
    /**
     * Case 0: st0 and st1 become the two state holders, and st2, st3 and st4 fill slots 2 to 4.
     * invokePickerContent reads those slots back as rightPickerState, inputState and extraState.
     */
    constructor(
        arg0: Context,
        arg1: Action0,
        st0: MutableState,
        st1: MutableState,
        st2: MutableState,
        st3: MutableState,
        st4: MutableState,
    ) : this(
        caseIndex = 0,
        capturedArg0 = arg0,
        capturedArg1 = arg1,
        capturedArg2 = st2,
        capturedArg3 = st3,
        capturedArg4 = st4,
        stateHolder0 = st0,
        stateHolder1 = st1,
    )

    /**
     * Case 3 stores its arguments out of signature order. The Context (arg2) goes to capturedArg0
     * and the ScrollPosition (arg0) to capturedArg1, which is the order invokeVoiceSheetContent
     * reads them in.
     */
    constructor(
        st0: MutableState,
        arg0: ScrollPosition,
        arg1: List<*>,
        arg2: Context,
        arg3: ArrayList<*>,
        arg4: Action1,
        st1: MutableState,
    ) : this(
        caseIndex = 3,
        capturedArg0 = arg2,
        capturedArg1 = arg0,
        capturedArg2 = arg1,
        capturedArg3 = arg3,
        capturedArg4 = arg4,
        stateHolder0 = st0,
        stateHolder1 = st1,
    )

    /**
     * Case 1: the five arguments keep their order in capturedArg0 to capturedArg4. arg1 may be
     * null, and invokeSelectionContent checks for that.
     */
    constructor(
        arg0: MutableState,
        arg1: s2_2?,
        arg2: SelectionHandler,
        arg3: Action1,
        arg4: s2_2,
        st0: MutableState,
        st1: MutableState,
    ) : this(
        caseIndex = 1,
        capturedArg0 = arg0,
        capturedArg1 = arg1,
        capturedArg2 = arg2,
        capturedArg3 = arg3,
        capturedArg4 = arg4,
        stateHolder0 = st0,
        stateHolder1 = st1,
    )

    /**
     * Case 2: st0 sits between arg3 and arg4 in the signature but is stored as stateHolder0, so
     * arg4 lands in capturedArg4.
     */
    constructor(
        arg0: Context,
        arg1: TaskScope,
        arg2: BottomSheetState,
        arg3: Action1,
        st0: MutableState,
        arg4: u2_2,
        st1: MutableState,
    ) : this(
        caseIndex = 2,
        capturedArg0 = arg0,
        capturedArg1 = arg1,
        capturedArg2 = arg2,
        capturedArg3 = arg3,
        capturedArg4 = arg4,
        stateHolder0 = st0,
        stateHolder1 = st1,
    )

    /**
     * Routes to the body for caseIndex and casts the three parameters without checks. A mismatched
     * scope type or a null p3 throws ClassCastException or NullPointerException instead of
     * reaching the body.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any =
        when (caseIndex) {
            0 -> invokePickerContent(p1 as Insets, p2 as Composer, p3 as Int)
            1 -> invokeSelectionContent(p1 as Insets, p2 as Composer, p3 as Int)
            2 -> invokeSheetContent(p1 as ColumnContentScope, p2 as Composer, p3 as Int)
            else -> invokeVoiceSheetContent(p1 as ColumnContentScope, p2 as Composer, p3 as Int)
        }

    /**
     * Emits a column holding a weighted spacer, a centred row of two pickers separated by a "."
     * with the label from stateHolder0, and another weighted spacer. Below those come a picker row
     * and a save button. Both node blocks follow the same order: start node, create or reuse, set
     * policy, locals, key hash and modifier, then children, then endNode.
     */
    private fun invokePickerContent(padding: Insets, composer: Composer, flags: Int): Any {
        // The five captured slots are cast back to the types the case 0 constructor stored in
        // them.
        val context = capturedArg0 as Context
        val onSaved = capturedArg1 as Action0
        val rightPickerState = capturedArg2 as MutableState
        val inputState = capturedArg3 as MutableState
        val extraState = capturedArg4 as MutableState
        val empty = androidx.compose.runtime.Composer.Empty
        var changed = flags
        // The bits of mask 6 are filled from the padding check only when the caller left them
        // zero. They become 4 when composer.changed(padding) is true and 2 otherwise.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(padding)) 4 else 2
        }
        // Worked example: flags 16 with an unchanged padding becomes 18, and 18 and 0x13 is 18, so
        // shouldExecute gets false. Flags 16 with a changed padding becomes 20, and 20 and 0x13 is
        // 16, so it gets true.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val modifier = ModifierRoot.INSTANCE
            val columnModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), padding
            )
            // Outer column node
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0)
            // Read before the node starts, so the value compared at the key-hash step belongs to
            // this column's position in the composition.
            val columnKeyHash = androidx.compose.runtime.b0_2.s(composer)
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
            val constructor = UiNodeOps.CONSTRUCTOR
            // Every startReusableNode must be matched by an endNode. The column is closed by the
            // last endNode in this branch, and the row started further down is closed by the
            // first.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
            androidx.compose.runtime.b0_2.H(composer, columnPolicy, setMeasurePolicy)
            val setLocals = UiNodeOps.SET_LOCALS
            androidx.compose.runtime.b0_2.H(composer, columnLocals, setLocals)
            val setKeyHash = UiNodeOps.SET_KEY_HASH
            // The key hash is pushed only on first insertion or when the stored value differs,
            // which avoids a node update on every recomposition.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                ComposeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = UiNodeOps.SET_MODIFIER
            androidx.compose.runtime.b0_2.H(composer, columnMaterialized, setModifier)
            // This is the first of three spacers with the same weight 1.0; the others follow the
            // picker row and precede the save button.
            Spacers.spacer(composer, ComposeHelpers.weight(modifier, 1.0f))
            val rowWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
            // The same 16 is reused later as the button's first padding argument.
            val horizontalPadding = 16f
            val rowModifier = androidx.compose.foundation.layout.a_2.l(rowWidth, horizontalPadding)
            val centerVertically = Alignments.CENTER_VERTICALLY
            // Row holding both pickers and the label
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.CENTER, centerVertically, composer, 54)
            val rowKeyHash = androidx.compose.runtime.b0_2.s(composer)
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.b0_2.H(composer, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.b0_2.H(composer, rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                ComposeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b0_2.H(composer, rowMaterialized, setModifier)
            // Both pickers use this 100 width and 200 height.
            val pickerWidth = 100f
            val leftPickerWidth = androidx.compose.foundation.layout.d_2.q(modifier, pickerWidth)
            val pickerHeight = 200f
            val leftPickerSize = androidx.compose.foundation.layout.d_2.g(leftPickerWidth, pickerHeight)
            // The left factory and its update object are created only when the slot is empty, on
            // first composition. Later compositions reuse the stored instances, so they keep the
            // state objects captured at that time.
            var leftFactory = composer.rememberedValue()
            if (leftFactory === empty) {
                // The left factory gets stateHolder1 first and flag 1. The right one swaps the
                // first two states and passes 0, so each factory sees its own picker's state
                // first.
                leftFactory = PickerViewFactory(stateHolder1, rightPickerState, stateHolder0, inputState, extraState, 1)
                composer.updateRememberedValue(leftFactory)
            }
            var leftUpdate = composer.rememberedValue()
            if (leftUpdate === empty) {
                leftUpdate = PickerViewUpdate(stateHolder1, 1)
                composer.updateRememberedValue(leftUpdate)
            }
            androidx.compose.ui.viewinterop.a_2.b(leftFactory as Action1, leftPickerSize, leftUpdate as Action1, composer, 438, 0)
            // A literal "." sits between the two pickers and uses the same textPrimaryColor as the
            // label.
            TextComponents.text(
                ".", null, UiExtensions.colorResource(R.color.textPrimaryColor, composer), 0L, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138
            )
            val rightPickerSize = androidx.compose.foundation.layout.d_2.g(
                androidx.compose.foundation.layout.d_2.q(modifier, pickerWidth), pickerHeight
            )
            // The right factory and update take the next two remember slots, so they must stay
            // after the left pair or stored values would be handed to the wrong picker.
            var rightFactory = composer.rememberedValue()
            if (rightFactory === empty) {
                rightFactory = PickerViewFactory(rightPickerState, stateHolder1, stateHolder0, inputState, extraState, 0)
                composer.updateRememberedValue(rightFactory)
            }
            var rightUpdate = composer.rememberedValue()
            if (rightUpdate === empty) {
                rightUpdate = PickerViewUpdate(rightPickerState, 0)
                composer.updateRememberedValue(rightUpdate)
            }
            androidx.compose.ui.viewinterop.a_2.b(rightFactory as Action1, rightPickerSize, rightUpdate as Action1, composer, 438, 0)
            // The label is cast to String with no null check, so stateHolder0 must hold a non-null
            // String whenever this case composes.
            TextComponents.text(
                stateHolder0.getValue() as String, null, UiExtensions.colorResource(R.color.textPrimaryColor, composer),
                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138
            )
            // Closes the row node. The spacer after it is therefore a child of the outer column.
            composer.endNode()
            Spacers.spacer(composer, ComposeHelpers.weight(modifier, 1.0f))
            val pickerRowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
            // onPicked is rebuilt only when a different Context instance arrives. The state
            // holders it captures are the same objects across compositions of this instance.
            val contextChanged = composer.changedInstance(context)
            var onPicked = composer.rememberedValue()
            if (contextChanged || onPicked === empty) {
                onPicked = SelectionCallback(context, stateHolder0, stateHolder1, rightPickerState, inputState, extraState)
                composer.updateRememberedValue(onPicked)
            }
            WorkoutScreens.pickerRow(pickerRowModifier, onPicked as Action1, composer, 6)
            // The replace group wraps only the last spacer and the button. The group must close
            // before the column's endNode.
            composer.startReplaceGroup(1159624596)
            Spacers.spacer(composer, ComposeHelpers.weight(modifier, 1.0f))
            val buttonModifier = androidx.compose.foundation.layout.d_2.e(
                androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.layout.a_2.p(modifier, horizontalPadding, 0.0f, 8f, 20f, 2), 55f
                ), 1.0f
            )
            // Only the primary color resource is passed. The three 0L arguments and the flag 14
            // are forwarded as given.
            val buttonColors = ButtonStyles.colors(
                UiExtensions.colorResource(R.color.primaryColor, composer), 0L, 0L, 0L, composer, 14
            )
            // One 25 percent corner object is shared by all four corners of the button shape.
            val cornerSize = PercentCorner(25f)
            val buttonShape = RoundedShape(cornerSize, cornerSize, cornerSize, cornerSize)
            // The save action captures context, onSaved and inputState. It is rebuilt when either
            // of the first two changes, and the same inputState object is reused.
            val saveChanged = composer.changedInstance(context) or composer.changed(onSaved)
            var onSaveClick = composer.rememberedValue()
            if (saveChanged || onSaveClick === empty) {
                onSaveClick = SaveClickAction(context, onSaved, inputState)
                composer.updateRememberedValue(onSaveClick)
            }
            // The label lambda is remembered under its own key with ButtonLabelContent(context,
            // 0). The extra context tag lets ButtonLabelContent be shared with other variants.
            Buttons.button(
                onSaveClick as Action0, buttonModifier, false, buttonShape, buttonColors, null, null, null,
                ComposableLambdas.rememberLambda(1325171850, ButtonLabelContent(context, 0), composer),
                composer, 805306368, 484
            )
            composer.endReplaceGroup()
            composer.endNode()
        } else {
            // When shouldExecute is false, the composer keeps the output of the previous run and
            // none of the remembered slots above are read.
            composer.skipToGroupEnd()
        }
        // Every path, including the skipped one, returns Unit.
        return Unit
    }

    /**
     * Emits a padded column. Its only possible child is a selection section, shown only when
     * selectionState holds a SelectionInfo and indexState is not null; otherwise the column stays
     * empty.
     */
    private fun invokeSelectionContent(paddingValues: Insets, composer: Composer, flags: Int): Any {
        val selectionState = capturedArg0 as d3_2
        val indexState = capturedArg1 as s2_2?
        val handler = capturedArg2 as SelectionHandler
        val onSelect = capturedArg3 as Action1
        val secondIndexState = capturedArg4 as s2_2
        val empty = androidx.compose.runtime.Composer.Empty
        var changed = flags
        // Same flag rule as the picker case: the padding check fills the bits of mask 6 only when
        // the caller left them zero.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(paddingValues)) 4 else 2
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val columnModifier = androidx.compose.foundation.layout.a_2.k(ModifierRoot.INSTANCE, paddingValues)
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0)
            val columnKeyHash = androidx.compose.runtime.b0_2.s(composer)
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
            val constructor = UiNodeOps.CONSTRUCTOR
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.b0_2.H(composer, columnPolicy, UiNodeOps.SET_MEASURE_POLICY)
            androidx.compose.runtime.b0_2.H(composer, columnLocals, UiNodeOps.SET_LOCALS)
            val setKeyHash = UiNodeOps.SET_KEY_HASH
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                ComposeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b0_2.H(composer, columnMaterialized, UiNodeOps.SET_MODIFIER)
            // A null value or one of another type gives null here through the safe cast, and takes
            // the empty branch.
            val selection = selectionState.getValue() as SelectionInfo?
            if (selection == null) {
                // Each branch opens a group with its own key (…288 vs …289, …070 vs …071), so
                // switching branches replaces the group instead of mismatching slots.
                composer.startReplaceGroup(889786288)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(889786289)
                if (indexState == null) {
                    composer.startReplaceGroup(1971811070)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1971811071)
                    // The index is read from indexState on every run of this branch, so the
                    // section reflects its current value.
                    val index = indexState.g()
                    val count = selection.count
                    val title = selection.title
                    // The callback is rebuilt when the handler instance or onSelect changes. The
                    // two index states and the state holders it captures are passed in again only
                    // on that rebuild.
                    val callbackChanged = composer.changedInstance(handler) or composer.changed(onSelect)
                    var onChange = composer.rememberedValue()
                    if (callbackChanged || onChange === empty) {
                        onChange = SelectionCallback(secondIndexState, indexState, stateHolder0, stateHolder1, handler, onSelect)
                        composer.updateRememberedValue(onChange)
                    }
                    // Index, count and title come straight from the current state and selection.
                    // Only the callback is remembered.
                    WorkoutScreens.selectionSection(index, count, title, onChange as Action1, composer, 0)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            }
            // Closes the column node started above, after both nested replace groups have ended.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Emits no node of its own. It remembers a content action and a dismiss action and passes both
     * to WorkoutScreens.bottomSheetBody. The two actions share the captured scope, sheet state,
     * context and both state holders, so they act on the same sheet.
     */
    private fun invokeSheetContent(sheetScope: ColumnContentScope, composer: Composer, flags: Int): Any {
        val context = capturedArg0 as Context
        val scope = capturedArg1 as TaskScope
        val sheetState = capturedArg2 as BottomSheetState
        val onResult = capturedArg3 as Action1
        val sheetVisibility = capturedArg4 as u2_2
        val empty = androidx.compose.runtime.Composer.Empty
        // No parameter check runs here, so only the caller's flags decide. For example, flags 16
        // gives 16, so shouldExecute gets false, while flags 17 gives 17, so it gets true.
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            // The content is keyed on all four captured inputs. The dismiss action below leaves
            // out onResult, so a new onResult rebuilds only the content.
            val contentChanged = composer.changedInstance(context) or composer.changedInstance(scope) or composer.changed(sheetState) or composer.changed(onResult)
            var content = composer.rememberedValue()
            if (contentChanged || content === empty) {
                content = SheetBodyContent(context, scope, sheetState, onResult, stateHolder0, sheetVisibility, stateHolder1)
                composer.updateRememberedValue(content)
            }
            val dismissChanged = composer.changedInstance(scope) or composer.changed(sheetState) or composer.changedInstance(context)
            var onDismiss = composer.rememberedValue()
            if (dismissChanged || onDismiss === empty) {
                // The dismiss action takes the next remember slot, so it must be read after the
                // content slot in the same order on every run.
                onDismiss = SheetDismissAction(scope, sheetState, context, stateHolder0, sheetVisibility, stateHolder1)
                composer.updateRememberedValue(onDismiss)
            }
            WorkoutScreens.bottomSheetBody(content as Action2, onDismiss as Action0, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Emits a padded sheet column with a header row (title plus close icon), a 400-high box
     * holding a scrolling option list and an optional scrollbar, a confirm button and a trailing
     * spacer. Selection is shown by comparing stateHolder1 with each option's id. Close and
     * confirm both act on stateHolder0.
     */
    private fun invokeVoiceSheetContent(sheetScope: ColumnContentScope, composer: Composer, flags: Int): Any {
        val scrollPosition = capturedArg1 as ScrollPosition
        val options = capturedArg2 as Iterable<VoiceOption>
        val context = capturedArg0 as Context
        val selectedOptions = capturedArg3 as ArrayList<*>
        val onSelected = capturedArg4 as Action1
        val empty = androidx.compose.runtime.Composer.Empty
        // Same flag rule as the sheet case: flags 16 skips, and flags 17 runs.
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val modifier = ModifierRoot.INSTANCE
            val sheetSize = androidx.compose.foundation.layout.d_2.b(
                androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 0.8f
            )
            val outerPadding = 24f
            // The 24 padding is applied around the whole sheet, and the same value is handed to
            // both spacer helpers below.
            val sheetModifier = androidx.compose.foundation.layout.a_2.l(sheetSize, outerPadding)
            val top = Arrangements.TOP
            val start = Alignments.START
            // Sheet column node
            val columnPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0)
            val columnKeyHash = androidx.compose.runtime.b0_2.s(composer)
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = ModifierMaterializer.materialize(composer, sheetModifier)
            val constructor = UiNodeOps.CONSTRUCTOR
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
            androidx.compose.runtime.b0_2.H(composer, columnPolicy, setMeasurePolicy)
            val setLocals = UiNodeOps.SET_LOCALS
            androidx.compose.runtime.b0_2.H(composer, columnLocals, setLocals)
            val setKeyHash = UiNodeOps.SET_KEY_HASH
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                ComposeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = UiNodeOps.SET_MODIFIER
            androidx.compose.runtime.b0_2.H(composer, columnMaterialized, setModifier)
            // Header row with title and close button
            val headerModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
            // SPACE_BETWEEN places the title and the close button at opposite ends of the
            // full-width header.
            val headerPolicy = RowPolicies.rowPolicy(Arrangements.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, composer, 54)
            val headerKeyHash = androidx.compose.runtime.b0_2.s(composer)
            val headerLocals = composer.currentCompositionLocalMap
            val headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.b0_2.H(composer, headerPolicy, setMeasurePolicy)
            androidx.compose.runtime.b0_2.H(composer, headerLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                ComposeHelpers.updateKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b0_2.H(composer, headerMaterialized, setModifier)
            // The title uses 24 sp with FontWeights.TITLE. The other style arguments are left at
            // their defaults.
            val title = StringResources.stringResource(R.string.coach_voice_language, composer)
            val titleSize = TextUnits.sp(24)
            val titleWeight = FontWeights.TITLE
            TextComponents.text(
                title, null, UiExtensions.colorResource(R.color.textPrimaryColor, composer), titleSize, titleWeight,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058
            )
            val visibleState = stateHolder0
            // The close action depends only on visibleState. It is StateToggleAction with 21, and
            // the confirm button uses the same holder with 22.
            val closeChanged = composer.changed(visibleState)
            var onClose = composer.rememberedValue()
            if (closeChanged || onClose === empty) {
                onClose = StateToggleAction(visibleState, 21)
                composer.updateRememberedValue(onClose)
            }
            Buttons.iconButton(onClose as Action0, null, false, null, null, VoiceSheetContent.ICON_CONTENT, composer, 1572864, 62)
            // The helper receives the same composer twice along with the outer padding of 24.
            EndHelpers.endThenSpacer(composer, true, modifier, outerPadding, composer)
            // Fixed-height box holding the scrolling list and its scrollbar
            val listHeight = 400f
            // The box height of 400 is also the listHeight used to place the scrollbar thumb
            // below.
            val boxModifier = androidx.compose.foundation.layout.d_2.g(modifier, listHeight)
            val boxPolicy = Boxes.boxPolicy(Alignments.TOP_START, false)
            val boxKeyHash = androidx.compose.runtime.b0_2.s(composer)
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.b0_2.H(composer, boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.b0_2.H(composer, boxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                ComposeHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b0_2.H(composer, boxMaterialized, setModifier)
            // The list column scrolls with scrollPosition, and the scrollbar reads value() and
            // maxValue() from that same object.
            val listModifier = UiExtensions.verticalScroll(
                androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), scrollPosition, true
            )
            val listPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0)
            val listKeyHash = androidx.compose.runtime.b0_2.s(composer)
            val listLocals = composer.currentCompositionLocalMap
            val listMaterialized = ModifierMaterializer.materialize(composer, listModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.b0_2.H(composer, listPolicy, setMeasurePolicy)
            androidx.compose.runtime.b0_2.H(composer, listLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != listKeyHash) {
                ComposeHelpers.updateKeyHash(listKeyHash, composer, listKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b0_2.H(composer, listMaterialized, setModifier)
            // The loop sits inside one replace group, so the remember slots of a changed option
            // list stay inside that group.
            composer.startReplaceGroup(420290080)
            // Each option uses one remember slot, matched by position. composer.changed(option)
            // rebuilds an option's click action when a different option arrives at the same
            // position.
            for (option in options) {
                val selectedState = stateHolder1
                // The selected id is read for every option. A null selection matches only an
                // option whose id is also null.
                val isSelected = (selectedState.getValue() as String?) == option.id
                val optionChanged = composer.changed(option) or composer.changedInstance(context) or composer.changedInstance(selectedOptions) or composer.changed(onSelected)
                var onOptionClick = composer.rememberedValue()
                if (optionChanged || onOptionClick === empty) {
                    // Each click action captures the option, context, the shared selectedOptions
                    // list, onSelected and the selected-id state, plus the tag 4.
                    onOptionClick = SheetActions(option, context, selectedOptions, onSelected, selectedState, 4)
                    composer.updateRememberedValue(onOptionClick)
                }
                VoiceOptionRows.optionRow(option, isSelected, onOptionClick as Action0, composer, 0)
            }
            composer.endReplaceGroup()
            // Closes the list column only. The scrollbar boxes that follow are children of the
            // 400-high box.
            composer.endNode()
            // Scrollbar track and thumb, shown only when the list can scroll
            if (scrollPosition.maxValue() > 0) {
                // The scrollbar branch and the empty branch open groups with different keys, and
                // the shared endReplaceGroup after the if closes whichever one was opened.
                composer.startReplaceGroup(-653297147)
                // The maxValue() > 0 guard also keeps this division from dividing by zero. For
                // example, value 150 with max 300 gives 0.5.
                val scrollFraction = scrollPosition.value().toFloat() / scrollPosition.maxValue()
                val trackAlignment = Alignments.CENTER_END
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // The track is aligned to the box's centre end and spans the full height through
                // the 1.0 fraction, with width 6.
                val trackAligned = boxScope.a(modifier, trackAlignment)
                val barWidth = 6f
                val trackModifier = androidx.compose.foundation.layout.d_2.b(
                    androidx.compose.foundation.layout.d_2.q(trackAligned, barWidth), 1.0f
                )
                val barColor = Colors.BLACK
                // The track draws black at 0.3 alpha and the thumb draws black at 0.8 alpha, both
                // with corner 3.
                val trackColor = Colors.withAlpha(0.3f, barColor)
                val barCorner = 3f
                Boxes.box(androidx.compose.foundation.a_2.b(trackModifier, trackColor, Shapes.rounded(barCorner)), composer, 0)
                val thumbHeight = 80f
                // The thumb's offset is (400 − 80) × fraction: 0 at the top, 160 at a fraction of
                // 0.5, and 320 at the end, which puts its bottom edge at the box's 400 height.
                Boxes.box(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.layout.d_2.q(
                                androidx.compose.foundation.layout.a_2.j(
                                    boxScope.a(modifier, Alignments.TOP_END), 0.0f,
                                    (listHeight - thumbHeight) * scrollFraction, 1
                                ), barWidth
                            ), thumbHeight
                        ), Colors.withAlpha(0.8f, barColor), Shapes.rounded(barCorner)
                    ), composer, 0
                )
            } else {
                composer.startReplaceGroup(-660186215)
            }
            composer.endReplaceGroup()
            // Closes the box node, so the confirm button below is a child of the sheet column.
            composer.endNode()
            // The confirm button comes after a 32 spacer, fills the width and is 65 high.
            val confirmModifier = androidx.compose.foundation.layout.d_2.g(
                SpacerHelpers.spacerThenFillWidth(modifier, 32f, composer, modifier, 1.0f), 65f
            )
            // The container color is given as one ARGB literal and the content color as white. The
            // two 0L arguments and the flag 12 are forwarded as given.
            val confirmColors = ButtonStyles.colors(ColorFactory.fromArgb(4278221567L), Colors.WHITE, 0L, 0L, composer, 12)
            val confirmShape = Shapes.rounded(28f)
            // Like the close action, confirm is keyed only on visibleState. Its tag 22 is the only
            // difference from close's 21.
            val confirmChanged = composer.changed(visibleState)
            var onConfirm = composer.rememberedValue()
            if (confirmChanged || onConfirm === empty) {
                onConfirm = StateToggleAction(visibleState, 22)
                composer.updateRememberedValue(onConfirm)
            }
            Buttons.button(
                onConfirm as Action0, confirmModifier, false, confirmShape, confirmColors, null, null, null,
                VoiceSheetContent.BUTTON_CONTENT, composer, 805306416, 484
            )
            // The trailing helper gets the same 24 padding as the sheet's outer padding.
            ComposeHelpers.spacerThenEnd(modifier, outerPadding, composer, true)
        } else {
            // When skipped, the sheet keeps its previous output, including the remembered
            // per-option actions.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
