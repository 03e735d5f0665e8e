/*
 * Implements one two-argument function that stands in for many settings callbacks: `int`, fixed at
 * construction, picks which branch of invoke runs, and `state` is the single MutableState every
 * branch uses. Branches 0–2, 4, 6–8 and 10 are composable bodies that take a Composer and a
 * changed-flags Int. When the composer allows a skip they call skipToGroupEnd; otherwise they emit
 * a title, a text button, a filled button, or a column of checkbox rows whose checked state comes
 * from comparing state.value with a fixed code. Branches 3 and 9 pass the state on to
 * CompleteDayAlert and StateDialogs.dialog. Branches 5, 11–13 and the else branch are setters that
 * write their input into state, so what state holds depends on the branch: a String for 0, 6 and
 * 10, an Int for 11, and a UserProfile for the guarded setters.
 */
package app.workout2

import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.b0_2
import androidx.compose.runtime.Composer
import app.components.ComponentSingletons
import app.components.StateDialogs
import app.profile2.UserProfile
import com.norvitia.valrotec.R
import common.KeyHashUpdater
import common.StateCallback
import ui.core.Alignments
import ui.core.EmptyModifier
import ui.core.ModifierMaterializer
import ui.graphics.ColorValues
import ui.graphics.Palette
import ui.layout.Arrangements
import ui.layout.ColumnPolicies
import ui.layout.RowPolicies
import ui.layout.Spacers
import ui.material.Button
import ui.material.FilledButton
import ui.material.FilledButtonDefaults
import ui.material.OptionCheckbox
import ui.material.OptionCheckboxDefaults
import ui.material.TextFieldLabel
import ui.node.NodeOperations
import ui.res.ColorResources
import ui.res.StringResources
import ui.text.FontWeights
import ui.unit.TextUnits

// One class for several settings lambdas; `int` selects which one runs.
class SettingsContent(val state: MutableState<Any?>, val int: Int) : (Any?, Any?) -> Any? {

    constructor(unused: Int, int: Int, state: MutableState<Any?>) : this(state, int)

    /**
     * p1 and p2 are cast to whatever the chosen branch expects, a Composer and Int, a Boolean and
     * UserProfile, or a bare Int. A caller that passes the wrong types gets a ClassCastException
     * before anything is drawn or stored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Composer.Empty is the sentinel that rememberedValue() returns for a slot that has never
        // been written. Branches compare against it by identity so each click or checked handler
        // is built on first composition and then reused.
        val empty = Composer.Empty
        // Values 0 to 13 have their own branches, and any other int falls to the else branch, a
        // guarded UserProfile setter. For example, int = 20 invoked with (true, profile) stores
        // profile, and with (false, profile) does nothing.
        when (this.int) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low two bits of changed decide the first argument. With changed = 2, (2 and
                // 3) == 2 gives false and changed and 1 gives 0, which lets the composer skip this
                // body. With changed = 0 or 1 the first argument is true and the body runs. Every
                // composable branch below opens with the same test.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The cast is to a non-null String, so this branch needs state to hold text. A
                    // null or non-String value throws here instead of drawing an empty title.
                    val value = this.state.value as String
                    val weight = FontWeights.title
                    // The title is drawn at 28 sp with the title weight. Only the text, the colour
                    // from R.color.textPrimaryColor, the size and the weight are set from values
                    // here, and the other positional arguments are nulls, zeros and flag words
                    // passed straight through.
                    val size = TextUnits.sp(28)
                    TextFieldLabel(
                        value,
                        null,
                        ColorResources.get(R.color.textPrimaryColor, composer),
                        size,
                        weight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        composer,
                        1597440,
                        24576,
                        245674
                    )
                } else {
                    // When composer.T returns false, this branch draws nothing and only calls
                    // composer.skipToGroupEnd().
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // On first composition the slot holds the sentinel, so a StateCallback bound
                    // to this.state with code 29 is stored. Later recompositions get that same
                    // object back, which keeps Button's onClick stable. Because state is a val,
                    // the stored handler always refers to this instance's state.
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        onClick = StateCallback(this.state, 29)
                        composer.updateRememberedValue(onClick)
                    }
                    // The button's content is the shared
                    // SettingsComposableSingletons.primaryTextButtonContent, so the label is not
                    // built in this branch. The trailing Ints are passed to Button unchanged.
                    Button(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        SettingsComposableSingletons.primaryTextButtonContent,
                        composer,
                        805306374,
                        510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        // This is the same remember-once pattern as branch 1, but it stores a
                        // StateClickHandler with code 1 and is never rebuilt on later
                        // recompositions.
                        onClick = StateClickHandler(this.state, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    // The content is secondaryTextButtonContent; the call is otherwise the same as
                    // branch 1, with the same flag words.
                    Button(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        SettingsComposableSingletons.secondaryTextButtonContent,
                        composer,
                        805306374,
                        510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                // This branch ignores p2 and runs no skip check of its own. updateChangedFlags(1)
                // supplies the changed word that CompleteDayAlert receives along with the state
                // and composer.
                CompleteDayAlert(this.state, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            }

            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        // The stored handler is a StateClickHandler with code 11, remembered once
                        // like branches 1 and 2.
                        onClick = StateClickHandler(this.state, 11)
                        composer.updateRememberedValue(onClick)
                    }
                    // The content is tertiaryTextButtonContent. This branch and branches 1 and 2
                    // differ only in handler and content.
                    Button(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        SettingsComposableSingletons.tertiaryTextButtonContent,
                        composer,
                        805306374,
                        510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                // The selection is stored only when checked is true and selection is non-null.
                // (false, profile) and (true, null) both leave state.value as it was, so
                // unchecking never clears a stored profile.
                val checked = p1 as Boolean
                val selection = p2 as UserProfile?
                if (checked && selection != null) {
                    this.state.value = selection
                }
            }

            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Column holding one row (checkbox + label) per language
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    // A key hash is taken for the column here, before any row takes its own, so
                    // each node's hash is read at its own position in the composition.
                    val columnKeyHash = b0_2.s(composer)
                    // The composition locals current at this point are captured for the column
                    // node and written onto it with setLocals below.
                    val columnLocals = composer.currentCompositionLocalMap
                    // EmptyModifier.instance is the base for the column, every row, the spacer and
                    // every label modifier in this branch.
                    val modifier = EmptyModifier.instance
                    val columnModifier = ModifierMaterializer.materialize(composer, modifier)
                    val createNode = NodeOperations.create
                    // This opens the column node, and all six language rows are opened and closed
                    // inside it before the last endNode.
                    composer.startReusableNode()
                    // The node is made with composer.createNode(createNode) when composer.inserting is true, and
                    // composer.useNode() is called otherwise. Each row below repeats this same branch.
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    // setMeasurePolicy, setLocals, setKeyHash and setModifier are read once here
                    // and reused for every row node below, so each row applies its settings in the
                    // same order as the column.
                    val setMeasurePolicy = NodeOperations.setMeasurePolicy
                    b0_2.H(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeOperations.setCompositionLocals
                    b0_2.H(composer, columnLocals, setLocals)
                    val setKeyHash = NodeOperations.setCompositeKeyHash
                    // The key hash is written when composer.inserting is true or when the value from
                    // composer.rememberedValue() differs from it. Otherwise the update is skipped.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOperations.setModifier
                    b0_2.H(composer, columnModifier, setModifier)
                    // Every row uses the start arrangement and top alignment read here. Labels
                    // override vertical placement one by one through VerticalAlignElement.
                    val rowArrangement = Arrangements.start
                    val rowAlignment = Alignments.top

                    // The English row repeats the column's node steps: measure policy, key hash,
                    // locals and modifier, then open or reuse the node and apply each in order.
                    val englishPolicy = RowPolicies.measurePolicy(rowArrangement, rowAlignment, composer, 0)
                    val englishKeyHash = b0_2.s(composer)
                    val englishLocals = composer.currentCompositionLocalMap
                    val englishModifier = ModifierMaterializer.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    b0_2.H(composer, englishPolicy, setMeasurePolicy)
                    b0_2.H(composer, englishLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != englishKeyHash) {
                        KeyHashUpdater.update(englishKeyHash, composer, englishKeyHash, setKeyHash)
                    }
                    b0_2.H(composer, englishModifier, setModifier)
                    // The box is checked only when state.value equals "en". Because each row tests
                    // a different code, at most one box is checked, and a null state leaves all
                    // six unchecked.
                    val englishSelected = (this.state.value as String?) == "en"
                    // This remembered slot comes after the row's key-hash read, and
                    // rememberedValue() returns slots in call order. Adding or moving a remembered
                    // value earlier in the branch would hand every later read the wrong slot.
                    var onEnglishChecked = composer.rememberedValue()
                    if (onEnglishChecked === empty) {
                        // Each language row stores its own StateCheckedHandler, with codes 11 for
                        // English through 16 for Arabic, consecutive in row order.
                        onEnglishChecked = StateCheckedHandler(this.state, 11)
                        composer.updateRememberedValue(onEnglishChecked)
                    }
                    val englishHandler = onEnglishChecked as (Boolean) -> Unit
                    // Every checkbox and filled button in this file builds its checked colour from
                    // this same ARGB literal. Palette.neutral is used for the unchecked state and
                    // Palette.content for the checkmark.
                    val checkedColor = ColorValues.fromArgb(2852158207L)
                    val uncheckedColor = Palette.neutral
                    val checkmarkColor = Palette.content
                    // The checkbox gets the remembered handler, not a new lambda, so recomposition
                    // keeps the same callback instance.
                    OptionCheckbox(
                        englishSelected,
                        englishHandler,
                        null,
                        false,
                        OptionCheckboxDefaults.colors(checkedColor, uncheckedColor, checkmarkColor, 0L, 0L, composer, 56),
                        composer,
                        48
                    )
                    // The label text comes from R.string.english and is resolved through the
                    // composer, so it follows the current resources.
                    val englishLabel = StringResources.get(R.string.english, composer)
                    val labelPadding = 8f
                    val englishLabelModifier =
                        androidx.compose.foundation.layout.a_2.p(modifier, labelPadding, 0.0f, 0.0f, 0.0f, 14)
                    // centerVertically is applied to the label through VerticalAlignElement, which
                    // overrides the row's top alignment for that child only so the text sits level
                    // with the checkbox.
                    val labelAlignment = Alignments.centerVertically
                    TextFieldLabel(
                        englishLabel,
                        englishLabelModifier.then(VerticalAlignElement(labelAlignment)),
                        0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262140
                    )
                    // Closes the English row. Every composer.startReusableNode() in this branch is matched by one
                    // composer.endNode(): one for the column and six for the rows, seven in all.
                    composer.endNode()
                    // This is the only spacer in the column. It sits between the English and
                    // Portuguese rows, and the rows after Portuguese follow each other with none.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.g(modifier, 10f))

                    // The Portuguese row repeats the English row step by step. Only the code "pt",
                    // handler code 12 and the string resource change.
                    val portuguesePolicy = RowPolicies.measurePolicy(rowArrangement, rowAlignment, composer, 0)
                    val portugueseKeyHash = b0_2.s(composer)
                    val portugueseLocals = composer.currentCompositionLocalMap
                    val portugueseModifier = ModifierMaterializer.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    b0_2.H(composer, portuguesePolicy, setMeasurePolicy)
                    b0_2.H(composer, portugueseLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != portugueseKeyHash) {
                        KeyHashUpdater.update(portugueseKeyHash, composer, portugueseKeyHash, setKeyHash)
                    }
                    b0_2.H(composer, portugueseModifier, setModifier)
                    // Checked only for "pt". With state "en" this is false, because the comparison
                    // is exact string equality.
                    val portugueseSelected = (this.state.value as String?) == "pt"
                    var onPortugueseChecked = composer.rememberedValue()
                    if (onPortugueseChecked === empty) {
                        // The handler code is 12, one above English, and the handler is stored
                        // once in this row's own slot.
                        onPortugueseChecked = StateCheckedHandler(this.state, 12)
                        composer.updateRememberedValue(onPortugueseChecked)
                    }
                    // A new colours object is built with the same values as the English row, so
                    // every box in the column looks the same.
                    OptionCheckbox(
                        portugueseSelected,
                        onPortugueseChecked as (Boolean) -> Unit,
                        null,
                        false,
                        OptionCheckboxDefaults.colors(
                            ColorValues.fromArgb(2852158207L), uncheckedColor, checkmarkColor, 0L, 0L, composer, 56
                        ),
                        composer,
                        48
                    )
                    // The label takes the same 8 padding value and centred alignment as the
                    // English label, built inline, not held in a local.
                    TextFieldLabel(
                        StringResources.get(R.string.portuguese, composer),
                        androidx.compose.foundation.layout.a_2.p(modifier, labelPadding, 0.0f, 0.0f, 0.0f, 14)
                            .then(VerticalAlignElement(labelAlignment)),
                        0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262140
                    )
                    // This closes the Portuguese row node and returns to the column for the next
                    // row.
                    composer.endNode()

                    // The Spanish row repeats the same node sequence, with code "es" and handler
                    // code 13.
                    val spanishPolicy = RowPolicies.measurePolicy(rowArrangement, rowAlignment, composer, 0)
                    val spanishKeyHash = b0_2.s(composer)
                    val spanishLocals = composer.currentCompositionLocalMap
                    val spanishModifier = ModifierMaterializer.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    b0_2.H(composer, spanishPolicy, setMeasurePolicy)
                    b0_2.H(composer, spanishLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != spanishKeyHash) {
                        KeyHashUpdater.update(spanishKeyHash, composer, spanishKeyHash, setKeyHash)
                    }
                    b0_2.H(composer, spanishModifier, setModifier)
                    // Checked only when state.value is exactly "es".
                    val spanishSelected = (this.state.value as String?) == "es"
                    var onSpanishChecked = composer.rememberedValue()
                    if (onSpanishChecked === empty) {
                        // The handler code is 13 and is remembered on first composition only.
                        onSpanishChecked = StateCheckedHandler(this.state, 13)
                        composer.updateRememberedValue(onSpanishChecked)
                    }
                    OptionCheckbox(
                        spanishSelected,
                        onSpanishChecked as (Boolean) -> Unit,
                        null,
                        false,
                        OptionCheckboxDefaults.colors(
                            ColorValues.fromArgb(2852158207L), uncheckedColor, checkmarkColor, 0L, 0L, composer, 56
                        ),
                        composer,
                        48
                    )
                    // The label text comes from R.string.spanish with the shared padding and
                    // centred alignment.
                    TextFieldLabel(
                        StringResources.get(R.string.spanish, composer),
                        androidx.compose.foundation.layout.a_2.p(modifier, labelPadding, 0.0f, 0.0f, 0.0f, 14)
                            .then(VerticalAlignElement(labelAlignment)),
                        0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262140
                    )
                    // This closes the Spanish row.
                    composer.endNode()

                    // The French row repeats the same node sequence, with code "fr" and handler
                    // code 14.
                    val frenchPolicy = RowPolicies.measurePolicy(rowArrangement, rowAlignment, composer, 0)
                    val frenchKeyHash = b0_2.s(composer)
                    val frenchLocals = composer.currentCompositionLocalMap
                    val frenchModifier = ModifierMaterializer.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    b0_2.H(composer, frenchPolicy, setMeasurePolicy)
                    b0_2.H(composer, frenchLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != frenchKeyHash) {
                        KeyHashUpdater.update(frenchKeyHash, composer, frenchKeyHash, setKeyHash)
                    }
                    b0_2.H(composer, frenchModifier, setModifier)
                    // Checked only when state.value is exactly "fr".
                    val frenchSelected = (this.state.value as String?) == "fr"
                    var onFrenchChecked = composer.rememberedValue()
                    if (onFrenchChecked === empty) {
                        // The handler code is 14 and is remembered on first composition only.
                        onFrenchChecked = StateCheckedHandler(this.state, 14)
                        composer.updateRememberedValue(onFrenchChecked)
                    }
                    OptionCheckbox(
                        frenchSelected,
                        onFrenchChecked as (Boolean) -> Unit,
                        null,
                        false,
                        OptionCheckboxDefaults.colors(
                            ColorValues.fromArgb(2852158207L), uncheckedColor, checkmarkColor, 0L, 0L, composer, 56
                        ),
                        composer,
                        48
                    )
                    // The label text comes from R.string.french.
                    TextFieldLabel(
                        StringResources.get(R.string.french, composer),
                        androidx.compose.foundation.layout.a_2.p(modifier, labelPadding, 0.0f, 0.0f, 0.0f, 14)
                            .then(VerticalAlignElement(labelAlignment)),
                        0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262140
                    )
                    // This closes the French row.
                    composer.endNode()

                    // The Turkish row repeats the same node sequence, with code "tr" and handler
                    // code 15.
                    val turkishPolicy = RowPolicies.measurePolicy(rowArrangement, rowAlignment, composer, 0)
                    val turkishKeyHash = b0_2.s(composer)
                    val turkishLocals = composer.currentCompositionLocalMap
                    val turkishModifier = ModifierMaterializer.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    b0_2.H(composer, turkishPolicy, setMeasurePolicy)
                    b0_2.H(composer, turkishLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != turkishKeyHash) {
                        KeyHashUpdater.update(turkishKeyHash, composer, turkishKeyHash, setKeyHash)
                    }
                    b0_2.H(composer, turkishModifier, setModifier)
                    // Checked only when state.value is exactly "tr".
                    val turkishSelected = (this.state.value as String?) == "tr"
                    var onTurkishChecked = composer.rememberedValue()
                    if (onTurkishChecked === empty) {
                        // The handler code is 15 and is remembered on first composition only.
                        onTurkishChecked = StateCheckedHandler(this.state, 15)
                        composer.updateRememberedValue(onTurkishChecked)
                    }
                    OptionCheckbox(
                        turkishSelected,
                        onTurkishChecked as (Boolean) -> Unit,
                        null,
                        false,
                        OptionCheckboxDefaults.colors(
                            ColorValues.fromArgb(2852158207L), uncheckedColor, checkmarkColor, 0L, 0L, composer, 56
                        ),
                        composer,
                        48
                    )
                    // The label text comes from R.string.turkish.
                    TextFieldLabel(
                        StringResources.get(R.string.turkish, composer),
                        androidx.compose.foundation.layout.a_2.p(modifier, labelPadding, 0.0f, 0.0f, 0.0f, 14)
                            .then(VerticalAlignElement(labelAlignment)),
                        0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262140
                    )
                    // This closes the Turkish row.
                    composer.endNode()

                    // The Arabic row is the last of the six, with code "ar" and handler code 16.
                    val arabicPolicy = RowPolicies.measurePolicy(rowArrangement, rowAlignment, composer, 0)
                    val arabicKeyHash = b0_2.s(composer)
                    val arabicLocals = composer.currentCompositionLocalMap
                    val arabicModifier = ModifierMaterializer.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    b0_2.H(composer, arabicPolicy, setMeasurePolicy)
                    b0_2.H(composer, arabicLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != arabicKeyHash) {
                        KeyHashUpdater.update(arabicKeyHash, composer, arabicKeyHash, setKeyHash)
                    }
                    b0_2.H(composer, arabicModifier, setModifier)
                    // Checked only when state.value is exactly "ar".
                    val arabicSelected = (this.state.value as String?) == "ar"
                    var onArabicChecked = composer.rememberedValue()
                    if (onArabicChecked === empty) {
                        // The handler code is 16, the highest of the language handler codes.
                        onArabicChecked = StateCheckedHandler(this.state, 16)
                        composer.updateRememberedValue(onArabicChecked)
                    }
                    OptionCheckbox(
                        arabicSelected,
                        onArabicChecked as (Boolean) -> Unit,
                        null,
                        false,
                        OptionCheckboxDefaults.colors(
                            ColorValues.fromArgb(2852158207L), uncheckedColor, checkmarkColor, 0L, 0L, composer, 56
                        ),
                        composer,
                        48
                    )
                    // The label text comes from R.string.arabic, with the same padding and
                    // alignment as the other rows.
                    TextFieldLabel(
                        StringResources.get(R.string.arabic, composer),
                        androidx.compose.foundation.layout.a_2.p(modifier, labelPadding, 0.0f, 0.0f, 0.0f, 14)
                            .then(VerticalAlignElement(labelAlignment)),
                        0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262140
                    )
                    composer.endNode()
                    // This second call closes the column opened at the top of the branch. Adding
                    // or removing a row means adding or removing both a composer.startReusableNode() and a
                    // composer.endNode().
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Here the handler is rebuilt when composer.changed(this.state) returns true, as
                    // well as when the slot holds the sentinel.
                    val stateChanged = composer.changed(this.state)
                    var onClick = composer.rememberedValue()
                    if (stateChanged || onClick === empty) {
                        onClick = StateClickHandler(this.state, 23)
                        composer.updateRememberedValue(onClick)
                    }
                    // The filled button uses the shared checked colour as its container colour and
                    // Palette.content for its content colour, with
                    // ComponentSingletons.primaryButtonContent as the label.
                    FilledButton(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        FilledButtonDefaults.colors(
                            ColorValues.fromArgb(2852158207L),
                            Palette.content,
                            0L,
                            0L,
                            composer,
                            12
                        ),
                        null,
                        null,
                        null,
                        ComponentSingletons.primaryButtonContent,
                        composer,
                        805306368,
                        494
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // This is the same rebuild-on-change rule as branch 7: a new state object, or
                    // an empty slot on first composition, yields a fresh handler.
                    val stateChanged = composer.changed(this.state)
                    var onClick = composer.rememberedValue()
                    if (stateChanged || onClick === empty) {
                        // This branch uses code 29, the same number branch 1 passes to
                        // StateCallback, but the class here is StateClickHandler.
                        onClick = StateClickHandler(this.state, 29)
                        composer.updateRememberedValue(onClick)
                    }
                    // Only the content differs from branch 7:
                    // ComponentSingletons.secondaryButtonContent.
                    FilledButton(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        FilledButtonDefaults.colors(
                            ColorValues.fromArgb(2852158207L),
                            Palette.content,
                            0L,
                            0L,
                            composer,
                            12
                        ),
                        null,
                        null,
                        null,
                        ComponentSingletons.secondaryButtonContent,
                        composer,
                        805306368,
                        494
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            9 -> {
                // This branch ignores p2 and runs no skip check of its own. updateChangedFlags(7)
                // supplies the changed word for StateDialogs.dialog.
                StateDialogs.dialog(this.state, p1 as Composer, androidx.compose.runtime.updateChangedFlags(7))
            }

            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // This branch has the same column-and-rows structure as branch 6, cut to two rows
                // that compare state.value with "metric" and "imperial".
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Column holding one row (checkbox + label) per unit system
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val columnKeyHash = b0_2.s(composer)
                    val columnLocals = composer.currentCompositionLocalMap
                    val modifier = EmptyModifier.instance
                    // The column modifier is materialized from the empty base, so the column adds
                    // no padding or size of its own.
                    val columnModifier = ModifierMaterializer.materialize(composer, modifier)
                    val createNode = NodeOperations.create
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOperations.setMeasurePolicy
                    b0_2.H(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeOperations.setCompositionLocals
                    b0_2.H(composer, columnLocals, setLocals)
                    val setKeyHash = NodeOperations.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOperations.setModifier
                    b0_2.H(composer, columnModifier, setModifier)
                    val rowArrangement = Arrangements.start
                    val rowAlignment = Alignments.top

                    // The metric row follows the same node steps as each language row in branch 6.
                    val metricPolicy = RowPolicies.measurePolicy(rowArrangement, rowAlignment, composer, 0)
                    val metricKeyHash = b0_2.s(composer)
                    val metricLocals = composer.currentCompositionLocalMap
                    val metricModifier = ModifierMaterializer.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    b0_2.H(composer, metricPolicy, setMeasurePolicy)
                    b0_2.H(composer, metricLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != metricKeyHash) {
                        KeyHashUpdater.update(metricKeyHash, composer, metricKeyHash, setKeyHash)
                    }
                    b0_2.H(composer, metricModifier, setModifier)
                    // If state holds neither "metric" nor "imperial", for example null or a
                    // language code, both boxes show unchecked.
                    val metricSelected = (this.state.value as String?) == "metric"
                    var onMetricChecked = composer.rememberedValue()
                    if (onMetricChecked === empty) {
                        // The metric handler uses code 18, and the imperial row below uses 19.
                        onMetricChecked = StateCheckedHandler(this.state, 18)
                        composer.updateRememberedValue(onMetricChecked)
                    }
                    val metricHandler = onMetricChecked as (Boolean) -> Unit
                    // The colours match branch 6, so the unit boxes look the same as the language
                    // boxes.
                    val checkedColor = ColorValues.fromArgb(2852158207L)
                    val uncheckedColor = Palette.neutral
                    val checkmarkColor = Palette.content
                    OptionCheckbox(
                        metricSelected,
                        metricHandler,
                        null,
                        false,
                        OptionCheckboxDefaults.colors(checkedColor, uncheckedColor, checkmarkColor, 0L, 0L, composer, 56),
                        composer,
                        48
                    )
                    // The label text comes from R.string.settings_fragment_metric.
                    val metricLabel = StringResources.get(R.string.settings_fragment_metric, composer)
                    val labelPadding = 8f
                    val metricLabelModifier =
                        androidx.compose.foundation.layout.a_2.p(modifier, labelPadding, 0.0f, 0.0f, 0.0f, 14)
                    val labelAlignment = Alignments.centerVertically
                    TextFieldLabel(
                        metricLabel,
                        metricLabelModifier.then(VerticalAlignElement(labelAlignment)),
                        0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262140
                    )
                    composer.endNode()
                    // A single spacer separates the metric and imperial rows, as between the first
                    // two rows of branch 6.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.g(modifier, 10f))

                    val imperialPolicy = RowPolicies.measurePolicy(rowArrangement, rowAlignment, composer, 0)
                    val imperialKeyHash = b0_2.s(composer)
                    val imperialLocals = composer.currentCompositionLocalMap
                    val imperialModifier = ModifierMaterializer.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    b0_2.H(composer, imperialPolicy, setMeasurePolicy)
                    b0_2.H(composer, imperialLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != imperialKeyHash) {
                        KeyHashUpdater.update(imperialKeyHash, composer, imperialKeyHash, setKeyHash)
                    }
                    b0_2.H(composer, imperialModifier, setModifier)
                    // Checked only when state.value is exactly "imperial".
                    val imperialSelected = (this.state.value as String?) == "imperial"
                    var onImperialChecked = composer.rememberedValue()
                    if (onImperialChecked === empty) {
                        // The handler code is 19 and is remembered on first composition only.
                        onImperialChecked = StateCheckedHandler(this.state, 19)
                        composer.updateRememberedValue(onImperialChecked)
                    }
                    OptionCheckbox(
                        imperialSelected,
                        onImperialChecked as (Boolean) -> Unit,
                        null,
                        false,
                        OptionCheckboxDefaults.colors(
                            ColorValues.fromArgb(2852158207L), uncheckedColor, checkmarkColor, 0L, 0L, composer, 56
                        ),
                        composer,
                        48
                    )
                    // The label text comes from R.string.settings_fragment_imperial, with the
                    // shared padding and centred alignment.
                    TextFieldLabel(
                        StringResources.get(R.string.settings_fragment_imperial, composer),
                        androidx.compose.foundation.layout.a_2.p(modifier, labelPadding, 0.0f, 0.0f, 0.0f, 14)
                            .then(VerticalAlignElement(labelAlignment)),
                        0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262140
                    )
                    // This closes the imperial row, and the next call closes the column.
                    composer.endNode()
                    // Closes the column. This branch has three composer.startReusableNode() calls, one for the
                    // column and two for the rows, matched by three composer.endNode() calls.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            11 -> {
                // p1 is stored as an Int and p2 is ignored. Any other type in p1 throws
                // ClassCastException and leaves state unchanged.
                this.state.value = p1 as Int
            }

            12 -> {
                // This is the same guarded setter as branch 5: a profile is stored only when
                // checked is true and the profile is non-null.
                val checked = p1 as Boolean
                val selection = p2 as UserProfile?
                if (checked && selection != null) {
                    this.state.value = selection
                }
            }

            13 -> {
                // This is also the guarded setter of branch 5, with the same behaviour for (false,
                // profile) and (true, null).
                val checked = p1 as Boolean
                val selection = p2 as UserProfile?
                if (checked && selection != null) {
                    this.state.value = selection
                }
            }

            else -> {
                // The fallback for any int not matched above is the guarded setter, so an unknown
                // selector never draws anything.
                val checked = p1 as Boolean
                val selection = p2 as UserProfile?
                if (checked && selection != null) {
                    this.state.value = selection
                }
            }
        }
        // Every branch reaches this line, so invoke always returns Unit. The Any? return type only
        // satisfies the (Any?, Any?) -> Any? interface.
        return Unit
    }
}
