/*
 * Builds the Compose screens for a challenge profile: a chip row, a privacy panel with five
 * switches, info and section cards, a generic option sheet, a participant sheet and the edit
 * screen that ties most of them together. editProfileScreen loads the profile for the current user
 * id into one state holder, passes that holder and eleven boolean sheet flags to
 * ProfileContentList, and opens a sheet for each flag that is true. Every sheet receives the same
 * holder, coroutine scope and context, and levelSheet writes the picked level into the holder
 * before saving it through ProfileManager.updateUserProfile. Each public composable follows one
 * protocol: it opens a restart group, folds argument comparisons into a dirty bitmask, runs or
 * skips its body on that mask, then gives the restart scope a lambda that calls it again with the
 * same arguments. Remembered values are matched by position, so the order of rememberedValue,
 * changed and changedInstance calls in a body must not vary between passes.
 */
@file:JvmName("ProfileScreensKt")

package ui.profile


import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.MutableState
import android.content.Context
import androidx.compose.runtime.b0_2
import androidx.compose.runtime.g0_2
import androidx.compose.runtime.Composer

import b0.u_2
import b0.z0_2

import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.ChallengeParticipant

import kotlinx.coroutines.CoroutineScope

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material3.ChipColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

import app.ads.AnalyticsClickAction
import app.ads.LabelledButtonContent
import app.profile2.ProfileManager
import app.profile2.ProfilePrivacySettings
import app.profile2.UserProfile
import app.valrotec.screens.ItemsRestartLambda

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import bridge.color
import bridge.packed
import bridge.valueIn

import kotlinx.coroutines.launch

import s1.l0_2
import s1.t_2

import v0.c5_2
import v0.d3_2
import v0.j7

/**
 * Top-level values are created once and shared by every pass. lambda_1 is the save button content
 * in showPrivacySettings. The bodies of lambda_1, 4, 5, 6 and 8 are kinds 16-20 of the R8-merged
 * app/challenge/ui2/ChallengeComposables and lambda_2's the last kind of app/ads/ChallengeTextLambda
 * (both out of the build, with other screens' kinds), written here as lambdas.
 */
@JvmField
val lambda_1 = androidx.compose.runtime.internal.composableLambdaInstance(1249889435, false) { _: Any?, composer: Composer, changed: Int ->
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        // The label is the literal "Save" at size 16 rather than an R.string id; lambda_6 draws
        // the same label from R.string.save, and showPrivacySettings passes this instance while
        // selectionSheet passes that one.
        j7.b("Save", null, s1.t_2.f, a.a_2.v(16), z2.k_2.L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            composer, 1597830, 0, 262058)
    } else {
        // On a skipped pass the composer jumps past the rest of this group, so whatever the block
        // emitted on its last run stays in place; every content block in this document ends with
        // the same branch.
        composer.skipToGroupEnd()
    }
}

/** The profile screen's top bar title. */
@JvmField
val lambda_2 = androidx.compose.runtime.internal.composableLambdaInstance(-577181507, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        // Having no leading argument, this block tests changed with mask 3 against 2, where the
        // three-argument blocks test 0x11 against 16; for example changed 2 gives a false first
        // argument and allows a skip, while 0 or 3 makes the title run.
        j7.b(ie.a_2.L(R.string.my_challenge_profile, composer), null, ek.g_2.Q(R.color.textPrimaryColor, composer),
            a.a_2.v(18), z2.k_2.L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058)
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * profileTopBar invokes this instance inside its IconButton with changed 0, so
 * ProfileComposableLambdas with argument 0 supplies the navigation icon content on the edit
 * screen.
 */
@JvmField
val lambda_3 = androidx.compose.runtime.internal.composableLambdaInstance(1520061469, false, ProfileComposableLambdas(0))

@JvmField
val lambda_4 = androidx.compose.runtime.internal.composableLambdaInstance(1338530064, false) { _: Any?, composer: Composer, changed: Int ->
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        // The string is resolved through the composer each time the block runs, not once when the
        // shared instance is created.
        val text = ie.a_2.L(R.string.this_will_be_visible_to_your_opponent, composer)
        j7.b(text, androidx.compose.foundation.layout.a_2.p(
            androidx.compose.foundation.layout.d_2.e(l1.m_2.a, 1.0f), 0.0f, 16f, 0.0f, 8f, 5), s1.t_2.h,
            a.a_2.v(14), null, null, 0L, null, g3.k_2(3), 0L, 0, false, 0, 0, null, composer, 25008, 0, 261096)
    } else {
        composer.skipToGroupEnd()
    }
}

@JvmField
val lambda_5 = androidx.compose.runtime.internal.composableLambdaInstance(-957715830, false) { _: Any?, composer: Composer, changed: Int ->
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(l1.m_2.a, 32f))
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * selectionSheet passes this instance as the content of its confirm button, which is only emitted
 * when the sheet is multi-select and maxSelections is above 1.
 */
@JvmField
val lambda_6 = androidx.compose.runtime.internal.composableLambdaInstance(-1893627363, false) { _: Any?, composer: Composer, changed: Int ->
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        j7.b(ie.a_2.L(R.string.save, composer), null, s1.t_2.f, a.a_2.v(16), z2.k_2.L, null, 0L, null, null,
            0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058)
    } else {
        composer.skipToGroupEnd()
    }
}

@JvmField
val lambda_7 = androidx.compose.runtime.internal.composableLambdaInstance(881167645, false, ProfileComposableLambdas(1))

@JvmField
val lambda_8 = androidx.compose.runtime.internal.composableLambdaInstance(-46436492, false) { _: Any?, composer: Composer, changed: Int ->
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        j7.b(ie.a_2.L(R.string.build_your_profile, composer), androidx.compose.foundation.layout.a_2.n(l1.m_2.a, 0.0f, 8f, 1),
            0L, a.a_2.v(16), z2.k_2.M, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262060)
    } else {
        composer.skipToGroupEnd()
    }
}

@JvmField
val lambda_9 = androidx.compose.runtime.internal.composableLambdaInstance(-786082027, false, ProfileComposableLambdas(2))

@JvmField
val lambda_10 = androidx.compose.runtime.internal.composableLambdaInstance(-770961072, false, ProfileComposableLambdas(3))

/**
 * Emits one row holding a chip for each of the first three items and, when more exist, a "+N"
 * text; items is compared by instance, so an equal but newly built list still counts as changed,
 * and an empty list gives an empty row.
 */
public fun showTagChips(items: List<String>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1098754133)
    // Only items is compared here: changedInstance adds 4 for a different list object and 2 for
    // the same one, and the caller's bits are OR'd in as they are. With changed 0 and the same
    // list, dirty is 2, (2 and 3) equals 2, and the body may be skipped; a new list gives 4 and
    // the body runs.
    val dirty = changed or (if (composer.changedInstance(items)) 4 else 2)
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val fillMaxWidth = androidx.compose.foundation.layout.d_2.e(l1.m_2.a, 1.0f)
        val spacing = 8f
        val paddingTags = androidx.compose.foundation.layout.a_2.p(fillMaxWidth, 0.0f, spacing, 0.0f, 0.0f, 13)
        val rowPolicy = z0_2.a(b0.i_2.i(spacing), l1.c_2.P, composer, 6)
        val rowHash = b0_2.s(composer)
        val rowLocals = composer.currentCompositionLocalMap
        val rowModifier = l1.a_2.c(composer, paddingTags)
        val rowConstructor = k2.i_2.b
        // The layout node is created on the inserting pass and reused on later ones; the values
        // applied through b0_2.H after this point go to that current node, so this start must stay
        // paired with the endNode after the overflow text.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(rowConstructor)
        } else {
            composer.useNode()
        }
        b0_2.H(composer, rowPolicy, k2.i_2.e)
        b0_2.H(composer, rowLocals, k2.i_2.d)
        val setCompositeKeyHash = k2.i_2.f
        // The key hash is applied only for a new node or when the remembered hash no longer
        // matches; on an update pass the rememberedValue read here is made every time, which keeps
        // the slots after it aligned.
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            composer.updateRememberedValue(rowHash)
            composer.apply(rowHash, setCompositeKeyHash)
        }
        b0_2.H(composer, rowModifier, k2.i_2.c)
        // Chips inside this replace group are matched by position, not by tag: if the list is
        // reordered, the first chip keeps the first remembered handler and only its label changes.
        composer.startReplaceGroup(-96424113)

        // At most three chips are shown, the remainder is summed up as "+N"
        for (tag in items.take(3)) {
            // The handler slot is filled once per chip position with g0_2(13) and never rebuilt,
            // even when the tag at that position changes between passes.
            var clickHandler = composer.rememberedValue()
            if (clickHandler === androidx.compose.runtime.Composer.Empty) {
                clickHandler = g0_2(13)
                composer.updateRememberedValue(clickHandler)
            }
            val onChipClick = clickHandler as () -> Unit

            // Each label block captures its own tag, so chip content differs per chip even though
            // the click handler does not.
            // The chip label (app/workout2/StyledTextRenderer kind 7, out of the build): the tag at 12 sp.
            val tagContent = g1.k_2.d(-2133847563, { c: Composer, ch: Int ->
                if (c.shouldExecute((ch and 3) != 2, ch and 1)) {
                    j7.b(tag, null, 0L, a.a_2.v(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 24582, 0, 262126)
                } else {
                    c.skipToGroupEnd()
                }
            }, composer)

            var containerColorValue = t_2.b(0.15f, ek.g_2.Q(R.color.primaryColor, composer))
            var labelColorValue = ek.g_2.Q(R.color.primaryColor, composer)
            val unspecified = t_2.k
            // A fresh default colour set is built for every chip on every pass from
            // MaterialTheme.colorScheme; only the fields whose chosen value equals 16L are taken
            // from it.
            val defaultColors = v0.b1_2.i(valueIn(composer) { MaterialTheme.colorScheme })

            // The container value comes from t_2.b with 0.15f and the label value from the same
            // R.color.primaryColor lookup; each falls back to the default only if it equals 16L,
            // and the six icon and disabled values start from t_2.k and pass the same test.
            if (containerColorValue == 16L) {
                containerColorValue = packed(defaultColors.containerColor)
            }
            if (labelColorValue == 16L) {
                labelColorValue = packed(defaultColors.labelColor)
            }
            val leadingIconColorValue = if (unspecified != 16L) unspecified else packed(defaultColors.leadingIconContentColor)
            val trailingIconColorValue = if (unspecified != 16L) unspecified else packed(defaultColors.trailingIconContentColor)
            val disabledContainerColorValue = if (unspecified != 16L) unspecified else packed(defaultColors.disabledContainerColor)
            val disabledLabelColorValue = if (unspecified != 16L) unspecified else packed(defaultColors.disabledLabelColor)
            val disabledLeadingColorValue = if (unspecified != 16L) unspecified else packed(defaultColors.disabledLeadingIconContentColor)
            val disabledTrailingColorValue = if (unspecified != 16L) unspecified else packed(defaultColors.disabledTrailingIconContentColor)

            // The eight values are passed to ChipColors in the order they were computed:
            // container, label, leading and trailing icon, then the four disabled ones, so
            // reordering either sequence mismatches the colours.
            val tagColors = ChipColors(
                color(containerColorValue),
                color(labelColorValue),
                color(leadingIconColorValue),
                color(trailingIconColorValue),
                color(disabledContainerColorValue),
                color(disabledLabelColorValue),
                color(disabledLeadingColorValue),
                color(disabledTrailingColorValue)
            )

            v0.b1_2.f(
                onChipClick,
                tagContent,
                null,
                false,
                null,
                tagColors,
                null,
                null,
                composer,
                100663350
            )
        }
        composer.endReplaceGroup()

        // The remainder is counted from the full list, not from the chips shown: 7 items give
        // three chips and "+4", while exactly 3 items give no count text.
        if (items.size > 3) {
            // Both branches open a replace group with their own key and the single endReplaceGroup
            // after them closes whichever was opened, so the count text and its absence never
            // share a group.
            composer.startReplaceGroup(1306430960)
            val overflowLabel = "+" + (items.size - 3)
            val overflowSize = a.a_2.v(12)
            val overflowColor = ek.g_2.Q(R.color.textSecondaryColor, composer)
            val centerVertically = l1.c_2.Q

            j7.b(
                overflowLabel,
                with(b0.c1_2.a) { l1.m_2.a.align(centerVertically) },
                overflowColor,
                overflowSize,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                24576,
                0,
                262120
            )
        } else {
            composer.startReplaceGroup(1272862331)
        }
        composer.endReplaceGroup()

        // Closes the row node opened before the chips; every chip and the count text emitted since
        // then are its children.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }

    // endRestartGroup returns null when there is no scope to update; otherwise ItemsRestartLambda,
    // built with the original changed bits, the number 5 and items, becomes the scope's update
    // lambda.
    val endOfChips = composer.endRestartGroup()
    if (endOfChips != null) {
        endOfChips.updateScope(ItemsRestartLambda(changed, 5, items) as (Composer, Int) -> Unit)
    }
}

/**
 * Shows five switches seeded from privacySettings and a button that sends a new
 * ProfilePrivacySettings, built from the switches' current values, to onSettingsChanged.
 */
public fun showPrivacySettings(
    privacySettings: ProfilePrivacySettings,
    onSettingsChanged: (ProfilePrivacySettings) -> Unit,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1920041291)
    // privacySettings is compared with changed (4 or 2) and onSettingsChanged by instance (32 or
    // 16); onDismiss has no slot test here. With both unchanged and changed 0, dirty is 2 or 16,
    // which is 18.
    val dirty = changed or (if (composer.changed(privacySettings)) 4 else 2) or (if (composer.changedInstance(onSettingsChanged)) 32 else 16)
    // Mask 0x13 keeps the values 1, 2 and 16, and the body may skip only when the result is
    // exactly 18, both unchanged markers with the low bit clear. A new privacySettings gives 4 or
    // 16 = 20, masked to 16, so the body runs.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // Composer.Empty marks a slot that has never been written; each remember step below
        // compares with it by identity.
        val empty = androidx.compose.runtime.Composer.Empty

        // The five holders are seeded only while their slots are empty, on the first pass; a later
        // privacySettings value re-runs the body but the switches keep whatever the user set,
        // since nothing here writes the new values into them.
        var ageRangeSlot = composer.rememberedValue()
        if (ageRangeSlot === empty) {
            ageRangeSlot = b0_2.C(privacySettings.showAge)
            composer.updateRememberedValue(ageRangeSlot)
        }
        // The slot value is cast to MutableState and read back as Boolean at each use, so the
        // value handed to b0_2.C must stay a Boolean for the casts below to succeed.
        val showAgeRange = ageRangeSlot as MutableState<Any?>

        var countrySlot = composer.rememberedValue()
        if (countrySlot === empty) {
            countrySlot = b0_2.C(privacySettings.showCountry)
            composer.updateRememberedValue(countrySlot)
        }
        val showCountry = countrySlot as MutableState<Any?>

        var genderSlot = composer.rememberedValue()
        if (genderSlot === empty) {
            genderSlot = b0_2.C(privacySettings.showGender)
            composer.updateRememberedValue(genderSlot)
        }
        val showGender = genderSlot as MutableState<Any?>

        var interestsSlot = composer.rememberedValue()
        if (interestsSlot === empty) {
            interestsSlot = b0_2.C(privacySettings.showInterests)
            composer.updateRememberedValue(interestsSlot)
        }
        val showInterests = interestsSlot as MutableState<Any?>

        var funFactsSlot = composer.rememberedValue()
        if (funFactsSlot === empty) {
            funFactsSlot = b0_2.C(privacySettings.showFunFacts)
            composer.updateRememberedValue(funFactsSlot)
        }
        val showFunFacts = funFactsSlot as MutableState<Any?>

        val modifierBase = l1.m_2.a
        val fillMaxWidth = androidx.compose.foundation.layout.d_2.e(modifierBase, 1.0f)
        val padding = 16f
        val paddingAll = androidx.compose.foundation.layout.a_2.l(fillMaxWidth, padding)

        val verticalArrangement = b0.i_2.c
        val horizontalAlignment = l1.c_2.S
        val columnPolicy = u_2.a(verticalArrangement, horizontalAlignment, composer, 0)
        val columnHash = b0_2.s(composer)
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = l1.a_2.c(composer, paddingAll)
        val layoutNodeConstructor = k2.i_2.b
        // Opens the outer column node; the title, description, inner switch column, gap, button
        // and trailing gap are all its children until the last endNode in this body.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNodeConstructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = k2.i_2.e
        b0_2.H(composer, columnPolicy, setMeasurePolicy)
        val setLocals = k2.i_2.d
        b0_2.H(composer, columnLocals, setLocals)
        val setCompositeKeyHash = k2.i_2.f
        // Same hash rule as the row in showTagChips: the key hash is applied for a new node or
        // when the remembered value differs from columnHash.
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            composer.updateRememberedValue(columnHash)
            composer.apply(columnHash, setCompositeKeyHash)
        }
        val setModifier = k2.i_2.c
        b0_2.H(composer, columnModifier, setModifier)

        val titleSize = a.a_2.v(20)
        val titleWeight = z2.k_2.M
        val textPrimary = ek.g_2.Q(R.color.textPrimaryColor, composer)

        // The title, the description and the five switch labels are all literal strings, not
        // R.string ids.
        j7.b(
            "Privacy Settings",
            androidx.compose.foundation.layout.a_2.p(modifierBase, 0.0f, 0.0f, 0.0f, padding, 7),
            textPrimary,
            titleSize,
            titleWeight,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            1597494,
            0,
            262056
        )

        val descriptionSize = a.a_2.v(14)
        val textSecondary = ek.g_2.Q(R.color.textSecondaryColor, composer)

        j7.b(
            "Control what your opponents can see",
            androidx.compose.foundation.layout.a_2.p(modifierBase, 0.0f, 0.0f, 0.0f, padding, 7),
            textSecondary,
            descriptionSize,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            24630,
            0,
            262120
        )

        // The switches sit in an inner column node whose arrangement comes from b0.i_2.i(12f); it
        // is closed by the endNode right after the fun-facts row, before the gap.
        val toggleColumnPolicy = u_2.a(b0.i_2.i(12f), horizontalAlignment, composer, 6)
        val toggleHash = b0_2.s(composer)
        val toggleLocals = composer.currentCompositionLocalMap
        val toggleModifier = l1.a_2.c(composer, modifierBase)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNodeConstructor)
        } else {
            composer.useNode()
        }
        b0_2.H(composer, toggleColumnPolicy, setMeasurePolicy)
        b0_2.H(composer, toggleLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != toggleHash) {
            composer.updateRememberedValue(toggleHash)
            composer.apply(toggleHash, setCompositeKeyHash)
        }
        b0_2.H(composer, toggleModifier, setModifier)

        // Each row's holder is read here in the body, so flipping any switch invalidates this
        // whole body; all five rows are called again, and with the 390 flags a row whose checked
        // value did not change can skip.
        val toggleValue = showAgeRange.value as Boolean
        var showAgeRangeToggle = composer.rememberedValue()
        if (showAgeRangeToggle === empty) {
            // The setter is built once per holder with argument 0 and never rebuilt; no key is
            // needed because the holder it captures is itself remembered and stays the same
            // object.
            showAgeRangeToggle = StateSetterAction(showAgeRange, 0)
            composer.updateRememberedValue(showAgeRangeToggle)
        }
        // 390 is 6 plus 384: it puts the unchanged markers into the label slot and the setter
        // slot, because privacyToggleRow compares neither of them itself and only tests checked.
        privacyToggleRow("Show age range", toggleValue, showAgeRangeToggle as (Boolean) -> Unit, composer, 390)

        val countryToggleValue = showCountry.value as Boolean
        var countryHandler = composer.rememberedValue()
        if (countryHandler === empty) {
            countryHandler = StateSetterAction(showCountry, 0)
            composer.updateRememberedValue(countryHandler)
        }
        privacyToggleRow("Show country", countryToggleValue, countryHandler as (Boolean) -> Unit, composer, 390)

        val genderToggleValue = showGender.value as Boolean
        var genderHandler = composer.rememberedValue()
        if (genderHandler === empty) {
            genderHandler = StateSetterAction(showGender, 0)
            composer.updateRememberedValue(genderHandler)
        }
        privacyToggleRow("Show gender", genderToggleValue, genderHandler as (Boolean) -> Unit, composer, 390)

        val interestsToggleValue = showInterests.value as Boolean
        var interestsHandler = composer.rememberedValue()
        if (interestsHandler === empty) {
            interestsHandler = StateSetterAction(showInterests, 0)
            composer.updateRememberedValue(interestsHandler)
        }
        privacyToggleRow("Show interests", interestsToggleValue, interestsHandler as (Boolean) -> Unit, composer, 390)

        val funFactsToggleValue = showFunFacts.value as Boolean
        var funFactHandler = composer.rememberedValue()
        if (funFactHandler === empty) {
            // The five setters store the switch's Boolean: StateSetterAction kind 0 (R8 merged
            // the first four into app/workout2/StateSetter kinds 26-29, out of the build, which
            // do the same).
            funFactHandler = StateSetterAction(showFunFacts, 0)
            composer.updateRememberedValue(funFactHandler)
        }
        privacyToggleRow("Show fun facts", funFactsToggleValue, funFactHandler as (Boolean) -> Unit, composer, 390)

        composer.endNode()

        val sectionGap = 24f
        b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifierBase, sectionGap))

        // (dirty and 0x70) isolates onSettingsChanged's slot and equals 32 only when this pass
        // found a new instance. A new privacySettings alone does not rebuild the action, because
        // the action never reads privacySettings, only the five holders.
        val settingsChanged = (dirty and 0x70) == 32
        var onSave = composer.rememberedValue()
        // At click time the action reads each holder's value, so an action built on an earlier
        // pass still sends the switches as they are now.
        if (settingsChanged || onSave === empty) {
            // The save action receives the five holders themselves, not their current Boolean
            // values.
            // The body of app/actions/CompositeLambda's privacy kind (out of the build).
            val callbacks: () -> Unit = {
                onSettingsChanged.invoke(
                    ProfilePrivacySettings(
                        showAgeRange.value as Boolean,
                        showCountry.value as Boolean,
                        showGender.value as Boolean,
                        showInterests.value as Boolean,
                        showFunFacts.value as Boolean
                    )
                )
            }
            composer.updateRememberedValue(callbacks)
            onSave = callbacks
        }
        val onSaveClick = onSave as () -> Unit

        val fixedHeightModifier = androidx.compose.foundation.layout.d_2.g(
            androidx.compose.foundation.layout.d_2.e(modifierBase, 1.0f),
            48f
        )
        // The button shape takes sectionGap too, so changing the 24f gap above also changes the
        // value given to j0.f.b for the button.
        val buttonShape = j0.f.b(sectionGap)

        v0.r_2.b(
            onSaveClick,
            fixedHeightModifier,
            false,
            buttonShape,
            v0.x_2.a(ek.g_2.Q(R.color.primaryColor, composer), 0L, 0L, 0L, composer, 14),
            null,
            null,
            null,
            lambda_1,
            composer,
            805306416,
            484
        )

        b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifierBase, 8f))
        // Closes the outer column; the two endNode calls in this body must match its two
        // startReusableNode calls or later nodes attach to the wrong parent.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }

    // The update lambda keeps all three caller arguments, onDismiss included, and passes changed
    // with its low bit set through b0_2.K.
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
        // app/actions/ComposeLambda kind 19 (out of the build): recompose with the caller's arguments.
        scopeUpdate.updateScope { c: Composer, _: Int ->
            showPrivacySettings(privacySettings, onSettingsChanged, onDismiss, c, b0_2.K(changed or 1))
        }
    }
}

/**
 * Emits a label text and a switch in one row; only checked is compared inside, so label and
 * onCheckedChange count as unchanged only when the caller's changed bits say so.
 */
public fun privacyToggleRow(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1935666901)
    // The checked slot sits at bits 4 to 6: 32 marks a changed value, 16 an equal one, and the
    // caller's bits are OR'd in.
    val dirty = changed or (if (composer.changed(checked)) 32 else 16)

    // Mask 0x93 keeps the values 1, 2, 16 and 128, and the body may skip only on 146. From
    // showPrivacySettings with an equal checked value, dirty is 390 or 16 = 406 and 406 and 0x93
    // is 146; a flipped switch gives 390 or 32 = 422, masked to 130, so the row runs.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val rowModifier = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.layout.d_2.e(l1.m_2.a, 1.0f),
            0.0f,
            4f,
            1
        )
        val rowPolicy = z0_2.a(b0.i_2.g, l1.c_2.Q, composer, 54)
        val rowHash = b0_2.s(composer)
        val rowLocals = composer.currentCompositionLocalMap
        val rowModifierState = l1.a_2.c(composer, rowModifier)
        val layoutNodeConstructor = k2.i_2.b
        composer.startReusableNode()

        // Same node sequence as the other layouts here: create on insert, otherwise reuse, apply
        // the four values, emit the children, then endNode.
        if (composer.inserting) {
            composer.createNode(layoutNodeConstructor)
        } else {
            composer.useNode()
        }

        b0_2.H(composer, rowPolicy, k2.i_2.e)
        b0_2.H(composer, rowLocals, k2.i_2.d)
        val setCompositeKeyHash = k2.i_2.f
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            composer.updateRememberedValue(rowHash)
            composer.apply(rowHash, setCompositeKeyHash)
        }
        b0_2.H(composer, rowModifierState, k2.i_2.c)

        val labelSize = a.a_2.v(16)

        j7.b(
            label,
            null,
            ek.g_2.Q(R.color.textPrimaryColor, composer),
            labelSize,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            24582,
            0,
            262122
        )

        // (dirty shr 3) and 0x7e moves this function's checked slot to bits 1 to 3 and its
        // onCheckedChange slot to bits 4 to 6 for the switch call; with dirty 406 the result is
        // 50, that is 2 plus 48.
        androidx.compose.material3.a_2.a(
            checked,
            onCheckedChange,
            null,
            false,
            v0.r_2.o(
                ek.g_2.Q(R.color.primaryColor, composer),
                t_2.b(0.5f, ek.g_2.Q(R.color.primaryColor, composer)),
                0L,
                0L,
                0L,
                0L,
                0L,
                composer,
                65532
            ),
            composer,
            (dirty shr 3) and 0x7e
        )

        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }

    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
        // LabelledButtonContent is built with the same three arguments, the original changed bits
        // and the number 2, and becomes the scope's update lambda.
        scopeUpdate.updateScope(LabelledButtonContent(label, checked, onCheckedChange, changed, 2) as (Composer, Int) -> Unit)
    }
}

/**
 * Hosts the edit screen: it loads the profile for the current user id, shows a progress indicator
 * until the load returns, then the profile list, and opens a sheet for each of eleven flags that
 * is true; onBackClicked goes both to the top bar and, wrapped, to fi.y_2.a.
 */
public fun editProfileScreen(onBackClicked: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-504965690)
    // Only onBackClicked is compared, by instance: 4 for a new lambda, 2 for the same one.
    val dirty = changed or (if (composer.changedInstance(onBackClicked)) 4 else 2)
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // The context read here goes to ChallengeManager.getUserId and to every sheet block, which
        // capture it.
        val context = composer.consume(LocalContext) as Context
        val empty = androidx.compose.runtime.Composer.Empty

        // The scope slot is filled once from b0_2.o(composer) and then reused, so every pass and
        // every sheet receives the same CoroutineScope while this group stays in the composition.
        var scopeSlot = composer.rememberedValue()
        if (scopeSlot === empty) {
            scopeSlot = b0_2.o(composer)
            composer.updateRememberedValue(scopeSlot)
        }
        val coroutineScope = scopeSlot as CoroutineScope

        // userId is fetched on every pass rather than remembered; a changed id rebuilds the loader
        // and the list builder through the changed(userId) checks below.
        val userId = ChallengeManager.getUserId(context)

        // The profile holder starts at null and the loading flag at true, so the body first shows
        // the progress indicator until the loader clears the flag.
        var profileSlot = composer.rememberedValue()
        if (profileSlot === empty) {
            profileSlot = b0_2.C(null)
            composer.updateRememberedValue(profileSlot)
        }
        val profileState = profileSlot as MutableState<Any?>

        var loadingSlot = composer.rememberedValue()
        if (loadingSlot === empty) {
            loadingSlot = b0_2.C(true)
            composer.updateRememberedValue(loadingSlot)
        }
        val isLoading = loadingSlot as MutableState<Any?>

        // Eleven sheet flags follow, all false at first. Their order fixes their slots, so a new
        // flag belongs after the last one; each is passed to ProfileContentList and read by one
        // sheet block below.
        var selectorSlot = composer.rememberedValue()
        if (selectorSlot === empty) {
            selectorSlot = b0_2.C(false)
            composer.updateRememberedValue(selectorSlot)
        }
        val showSelectorDialog = selectorSlot as MutableState<Any?>

        var secondarySelectorSlot = composer.rememberedValue()
        if (secondarySelectorSlot === empty) {
            secondarySelectorSlot = b0_2.C(false)
            composer.updateRememberedValue(secondarySelectorSlot)
        }
        val showSecondarySelectorDialog = secondarySelectorSlot as MutableState<Any?>

        var levelSlot = composer.rememberedValue()
        if (levelSlot === empty) {
            levelSlot = b0_2.C(false)
            composer.updateRememberedValue(levelSlot)
        }
        val showLevelDialog = levelSlot as MutableState<Any?>

        var goalSlot = composer.rememberedValue()
        if (goalSlot === empty) {
            goalSlot = b0_2.C(false)
            composer.updateRememberedValue(goalSlot)
        }
        val showGoalDialog = goalSlot as MutableState<Any?>

        var activitySlot = composer.rememberedValue()
        if (activitySlot === empty) {
            activitySlot = b0_2.C(false)
            composer.updateRememberedValue(activitySlot)
        }
        val showActivityDialog = activitySlot as MutableState<Any?>

        var hobbiesSlot = composer.rememberedValue()
        if (hobbiesSlot === empty) {
            hobbiesSlot = b0_2.C(false)
            composer.updateRememberedValue(hobbiesSlot)
        }
        val showHobbiesDialog = hobbiesSlot as MutableState<Any?>

        var funFactsSlot = composer.rememberedValue()
        if (funFactsSlot === empty) {
            funFactsSlot = b0_2.C(false)
            composer.updateRememberedValue(funFactsSlot)
        }
        val showFunFactsDialog = funFactsSlot as MutableState<Any?>

        var countrySlot = composer.rememberedValue()
        if (countrySlot === empty) {
            countrySlot = b0_2.C(false)
            composer.updateRememberedValue(countrySlot)
        }
        val showCountryDialog = countrySlot as MutableState<Any?>

        var ageSlot = composer.rememberedValue()
        if (ageSlot === empty) {
            ageSlot = b0_2.C(false)
            composer.updateRememberedValue(ageSlot)
        }
        val showAgeDialog = ageSlot as MutableState<Any?>

        var genderSlot = composer.rememberedValue()
        if (genderSlot === empty) {
            genderSlot = b0_2.C(false)
            composer.updateRememberedValue(genderSlot)
        }
        val showGenderDialog = genderSlot as MutableState<Any?>

        var extraSelectorSlot = composer.rememberedValue()
        if (extraSelectorSlot === empty) {
            extraSelectorSlot = b0_2.C(false)
            composer.updateRememberedValue(extraSelectorSlot)
        }
        val showExtraSelectorDialog = extraSelectorSlot as MutableState<Any?>

        // Loads the profile once per scope and user
        val effectChanged = composer.changedInstance(coroutineScope) or composer.changed(userId)
        // The two checks above are joined with or, not ||, so both run on every pass and each
        // reads its own slot; short-circuiting would skip the userId slot whenever the scope
        // changed and shift every later slot.
        var sideEffectLambda = composer.rememberedValue()
        if (effectChanged || sideEffectLambda === empty) {
            // The profile loader (R8 named it app.media.AssetSetupTask, a class the tree holds as
            // the font/asset task): the stored profile, or null when the server has none, then
            // loading ends.
            val asyncTask: suspend CoroutineScope.() -> Unit = {
                profileState.value = ProfileManager.getUserProfile(userId)
                isLoading.value = false
            }
            // isLoading is set to false only after getUserProfile returns; if that call throws,
            // the assignment is not reached and the progress indicator stays up.
            composer.updateRememberedValue(asyncTask)
            sideEffectLambda = asyncTask
        }
        b0_2.f(composer, Unit, (sideEffectLambda as Any) as Function2<*, *, *>)

        // (dirty and 0xe) equals 4 only when this pass found a new onBackClicked; with the same
        // lambda it is 2 and the remembered AnalyticsClickAction wrapper is kept.
        val backHandlerChanged = (dirty and 0xe) == 4
        var onBackWrapper = composer.rememberedValue()
        if (backHandlerChanged || onBackWrapper === empty) {
            onBackWrapper = AnalyticsClickAction(7, onBackClicked)
            composer.updateRememberedValue(onBackWrapper)
        }
        fi.y_2.a(false, onBackWrapper as () -> Unit, composer, 0)

        val backgroundColor = ek.g_2.Q(R.color.backgroundColor, composer)

        c5_2.a(
            null,
            // The top bar (app/ads/AdComposables kind 11, out of the build): the title and the back
            // button, on the background colour.
            g1.k_2.d(-1289875070, { c: Composer, ch: Int ->
                if (c.shouldExecute((ch and 3) != 2, ch and 1)) {
                    // profileTopBar gets onBackClicked itself, not the wrapper built above, so the
                    // top-bar button and the handler given to fi.y_2.a call different objects.
                    profileTopBar(onBackClicked, c)
                } else {
                    c.skipToGroupEnd()
                }
            }, composer),
            null,
            null,
            null,
            0,
            backgroundColor,
            0L,
            null,
            // The content (variant 1 of app/challenge/ui2/ChallengeContentLambda, out of the build):
            // a progress indicator while loading, then the profile list (ProfileContentList).
            g1.k_2.d(
                1931007511,
                { paddingValues: PaddingValues, c: Composer, ch: Int ->
                    var contentChanged = ch
                    // When the caller left the padding slot at 0, paddingValues is compared here
                    // and adds 4 if it changed or 2 if not; otherwise the caller's bits are taken
                    // as they are.
                    if ((ch and 6) == 0) {
                        contentChanged = contentChanged or (if (c.changed(paddingValues)) 4 else 2)
                    }
                    // As in showPrivacySettings, only a masked value of 18 allows a skip; a new
                    // padding value (4) makes the content run again.
                    if (c.shouldExecute((contentChanged and 0x13) != 18, contentChanged and 1)) {
                        // isLoading is read only inside this block, not in the outer body, so when
                        // the loader clears it this content block is what gets invalidated.
                        if (isLoading.value as Boolean) {
                            c.startReplaceGroup(-147151054)
                            profileLoading(paddingValues, c)
                            c.endReplaceGroup()
                        } else {
                            // The two branches use different replace-group keys, so switching from
                            // loading to loaded drops the indicator's group and builds the list's
                            // group fresh.
                            c.startReplaceGroup(-146548724)
                            val paddedModifier = androidx.compose.foundation.layout.a_2.k(
                                androidx.compose.foundation.layout.d_2.c(l1.m_2.a, 1.0f),
                                paddingValues
                            )
                            val listModifier = androidx.compose.foundation.layout.a_2.n(paddedModifier, 16f, 0.0f, 2)
                            // The list builder is rebuilt only when userId differs; the twelve
                            // holders it captures are the remembered ones, which stay the same
                            // objects, so no other key is needed.
                            val titleChanged = c.changed(userId)
                            var listContent = c.rememberedValue()
                            if (titleChanged || listContent === empty) {
                                listContent = ProfileContentList(
                                    userId,
                                    profileState,
                                    showSecondarySelectorDialog,
                                    showSelectorDialog,
                                    showLevelDialog,
                                    showGoalDialog,
                                    showActivityDialog,
                                    showHobbiesDialog,
                                    showFunFactsDialog,
                                    showCountryDialog,
                                    showAgeDialog,
                                    showGenderDialog,
                                    showExtraSelectorDialog
                                )
                                c.updateRememberedValue(listContent)
                            }
                            fi.y_2.h(
                                listModifier, null, null, b0.i_2.i(16f), null, null, false, null,
                                listContent as Function1<*, *>, c, 24576, 494
                            )
                            c.endReplaceGroup()
                        }
                    } else {
                        c.skipToGroupEnd()
                    }
                },
                composer
            ),
            composer,
            805306416,
            445
        )

        // Every sheet block has the same shape: its own group key when its flag is true, the
        // shared key 1836042396 when false, and one endReplaceGroup after the branch, so each flag
        // always leaves exactly one group at its position.
        if (showSelectorDialog.value as Boolean) {
            composer.startReplaceGroup(1850045158)
            var onSelectorDismiss = composer.rememberedValue()
            if (onSelectorDismiss === empty) {
                // The dismiss action is built once from this flag holder and the number 7; the
                // next three sheets use 8 to 10 and the rest 0 to 6 in order, and none is rebuilt
                // since the holders never change.
                onSelectorDismiss = DismissDialogAction(showSelectorDialog, 7)
                composer.updateRememberedValue(onSelectorDismiss)
            }
            // The sheet content casts profileState and the flag to typed MutableState views of the
            // same holders; SheetSection gets 1 here, 2 in the secondary sheet and 0 in the last
            // sheet, each with the same context, scope and userId.
            d3_2.a(
                onSelectorDismiss as () -> Unit,
                null,
                null,
                0.0f,
                false,
                null,
                0L,
                0L,
                0.0f,
                0L,
                null,
                null,
                null,
                g1.k_2.d(
                    -1278745555,
                    { sheet: ColumnScope, c: Composer, ch: Int ->
                        sheetContent(c, ch) { with(sheet) { SheetSection(1, context, profileState as MutableState<UserProfile?>, showSelectorDialog as MutableState<Boolean>, coroutineScope, userId) } }
                    },
                    composer
                ),
                composer,
                6,
                8190
            )
        } else {
            composer.startReplaceGroup(1836042396)
        }
        composer.endReplaceGroup()

        if (showSecondarySelectorDialog.value as Boolean) {
            composer.startReplaceGroup(1851167265)
            var onSecondaryDismiss = composer.rememberedValue()
            if (onSecondaryDismiss === empty) {
                onSecondaryDismiss = DismissDialogAction(showSecondarySelectorDialog, 8)
                composer.updateRememberedValue(onSecondaryDismiss)
            }
            d3_2.a(
                onSecondaryDismiss as () -> Unit,
                null,
                null,
                0.0f,
                false,
                null,
                0L,
                0L,
                0.0f,
                0L,
                null,
                null,
                null,
                g1.k_2.d(
                    -1286225514,
                    { sheet: ColumnScope, c: Composer, ch: Int ->
                        sheetContent(c, ch) { with(sheet) { SheetSection(2, context, profileState as MutableState<UserProfile?>, showSecondarySelectorDialog as MutableState<Boolean>, coroutineScope, userId) } }
                    },
                    composer
                ),
                composer,
                6,
                8190
            )
        } else {
            composer.startReplaceGroup(1836042396)
        }
        composer.endReplaceGroup()

        // The four level labels are built from R.string ids on every pass while this flag is true;
        // the list is dropped with its group once the flag turns false.
        if (showLevelDialog.value as Boolean) {
            composer.startReplaceGroup(1852284753)
            val levels = listOf(
                ie.a_2.L(R.string.beginner_, composer),
                ie.a_2.L(R.string.intermediate_, composer),
                ie.a_2.L(R.string.advanced, composer),
                ie.a_2.L(R.string.elite, composer)
            )
            var onLevelDismiss = composer.rememberedValue()
            if (onLevelDismiss === empty) {
                onLevelDismiss = DismissDialogAction(showLevelDialog, 9)
                composer.updateRememberedValue(onLevelDismiss)
            }
            d3_2.a(
                onLevelDismiss as () -> Unit,
                null,
                null,
                0.0f,
                false,
                null,
                0L,
                0L,
                0.0f,
                0L,
                null,
                null,
                null,
                g1.k_2.d(
                    694936565,
                    // The level sheet (the last kind of app/workout2/WorkoutScreenContent3, out of the build).
                    { _: ColumnScope, c: Composer, ch: Int ->
                        if (c.shouldExecute((ch and 17) != 16, ch and 1)) {
                            // Unlike the other sheets, the level sheet's logic is levelSheet in
                            // this document, which receives the untyped holders and casts
                            // profileState itself.
                            levelSheet(levels, coroutineScope, context, profileState, showLevelDialog, c)
                        } else {
                            c.skipToGroupEnd()
                        }
                    },
                    composer
                ),
                composer,
                6,
                8190
            )
        } else {
            composer.startReplaceGroup(1836042396)
        }
        composer.endReplaceGroup()

        if (showGoalDialog.value as Boolean) {
            composer.startReplaceGroup(1853872294)
            // These sheets share FilterSheetContent and differ only in their list and last
            // argument: 0 for goals, 1 activities, 2 hobbies, 3 fun facts, 4 countries, 5 age
            // ranges, 6 genders.
            val goals = listOf(
                ie.a_2.L(R.string.lose_weight_, composer),
                ie.a_2.L(R.string.build_muscle_, composer),
                ie.a_2.L(R.string.improve_endurance, composer),
                ie.a_2.L(R.string.stay_healthy, composer),
                ie.a_2.L(R.string.get_stronger, composer),
                ie.a_2.L(R.string.increase_flexibility, composer)
            )
            var onGoalDismiss = composer.rememberedValue()
            if (onGoalDismiss === empty) {
                onGoalDismiss = DismissDialogAction(showGoalDialog, 10)
                composer.updateRememberedValue(onGoalDismiss)
            }
            d3_2.a(
                onGoalDismiss as () -> Unit,
                null,
                null,
                0.0f,
                false,
                null,
                0L,
                0L,
                0.0f,
                0L,
                null,
                null,
                null,
                g1.k_2.d(
                    -1618868652,
                    { sheet: ColumnScope, c: Composer, ch: Int ->
                        sheetContent(c, ch) { with(sheet) { FilterSheetContent(goals, userId, coroutineScope, context, profileState as MutableState<UserProfile?>, showGoalDialog as MutableState<Boolean>, 0) } }
                    },
                    composer
                ),
                composer,
                6,
                8190
            )
        } else {
            composer.startReplaceGroup(1836042396)
        }
        composer.endReplaceGroup()

        if (showActivityDialog.value as Boolean) {
            composer.startReplaceGroup(1855321482)
            val activities = listOf(
                ie.a_2.L(R.string.strength_training, composer),
                ie.a_2.L(R.string.cardio, composer),
                ie.a_2.L(R.string.yoga, composer),
                ie.a_2.L(R.string.hiit, composer),
                ie.a_2.L(R.string.cycling, composer),
                ie.a_2.L(R.string.swimming, composer),
                ie.a_2.L(R.string.martial_arts, composer),
                ie.a_2.L(R.string.mix, composer)
            )
            var onActivityDismiss = composer.rememberedValue()
            if (onActivityDismiss === empty) {
                onActivityDismiss = DismissDialogAction(showActivityDialog, 0)
                composer.updateRememberedValue(onActivityDismiss)
            }
            d3_2.a(
                onActivityDismiss as () -> Unit,
                null,
                null,
                0.0f,
                false,
                null,
                0L,
                0L,
                0.0f,
                0L,
                null,
                null,
                null,
                g1.k_2.d(
                    362293427,
                    { sheet: ColumnScope, c: Composer, ch: Int ->
                        sheetContent(c, ch) { with(sheet) { FilterSheetContent(activities, userId, coroutineScope, context, profileState as MutableState<UserProfile?>, showActivityDialog as MutableState<Boolean>, 1) } }
                    },
                    composer
                ),
                composer,
                6,
                8190
            )
        } else {
            composer.startReplaceGroup(1836042396)
        }
        composer.endReplaceGroup()

        if (showHobbiesDialog.value as Boolean) {
            composer.startReplaceGroup(1856856695)
            val hobbies = listOf(
                ie.a_2.L(R.string.gaming, composer),
                ie.a_2.L(R.string.reading, composer),
                ie.a_2.L(R.string.music_, composer),
                ie.a_2.L(R.string.movies, composer),
                ie.a_2.L(R.string.cooking, composer),
                ie.a_2.L(R.string.travel, composer),
                ie.a_2.L(R.string.art, composer),
                ie.a_2.L(R.string.tech, composer),
                ie.a_2.L(R.string.outdoors, composer),
                ie.a_2.L(R.string.sports, composer),
                ie.a_2.L(R.string.pets, composer),
                ie.a_2.L(R.string.photography, composer)
            )
            var onHobbiesDismiss = composer.rememberedValue()
            if (onHobbiesDismiss === empty) {
                onHobbiesDismiss = DismissDialogAction(showHobbiesDialog, 1)
                composer.updateRememberedValue(onHobbiesDismiss)
            }
            d3_2.a(
                onHobbiesDismiss as () -> Unit,
                null,
                null,
                0.0f,
                false,
                null,
                0L,
                0L,
                0.0f,
                0L,
                null,
                null,
                null,
                g1.k_2.d(
                    -1951511790,
                    { sheet: ColumnScope, c: Composer, ch: Int ->
                        sheetContent(c, ch) { with(sheet) { FilterSheetContent(hobbies, userId, coroutineScope, context, profileState as MutableState<UserProfile?>, showHobbiesDialog as MutableState<Boolean>, 2) } }
                    },
                    composer
                ),
                composer,
                6,
                8190
            )
        } else {
            composer.startReplaceGroup(1836042396)
        }
        composer.endReplaceGroup()

        if (showFunFactsDialog.value as Boolean) {
            composer.startReplaceGroup(1858527440)
            val funFacts = listOf(
                ie.a_2.L(R.string.coffee_lover, composer),
                ie.a_2.L(R.string.tea_person, composer),
                ie.a_2.L(R.string.music_always, composer),
                ie.a_2.L(R.string.meal_prep, composer),
                ie.a_2.L(R.string.pizza_life, composer),
                ie.a_2.L(R.string.multilingual, composer),
                ie.a_2.L(R.string.dog_person, composer),
                ie.a_2.L(R.string.cat_person, composer)
            )
            var onFunFactsDismiss = composer.rememberedValue()
            if (onFunFactsDismiss === empty) {
                onFunFactsDismiss = DismissDialogAction(showFunFactsDialog, 2)
                composer.updateRememberedValue(onFunFactsDismiss)
            }
            d3_2.a(
                onFunFactsDismiss as () -> Unit,
                null,
                null,
                0.0f,
                false,
                null,
                0L,
                0L,
                0.0f,
                0L,
                null,
                null,
                null,
                g1.k_2.d(
                    29650289,
                    { sheet: ColumnScope, c: Composer, ch: Int ->
                        sheetContent(c, ch) { with(sheet) { FilterSheetContent(funFacts, userId, coroutineScope, context, profileState as MutableState<UserProfile?>, showFunFactsDialog as MutableState<Boolean>, 3) } }
                    },
                    composer
                ),
                composer,
                6,
                8190
            )
        } else {
            composer.startReplaceGroup(1836042396)
        }
        composer.endReplaceGroup()

        if (showCountryDialog.value as Boolean) {
            composer.startReplaceGroup(1860103635)
            // These entries are literal strings, not R.string ids, so the list is the same in
            // every locale; it is rebuilt on each pass while the sheet is open.
            val countries = listOf(
                "\ud83c\uddfa\ud83c\uddf8", "\ud83c\udde8\ud83c\udde6",
                "\ud83c\uddf2\ud83c\uddfd", "\ud83c\udde7\ud83c\uddf7", "\ud83c\udde6\ud83c\uddf7",
                "\ud83c\udde8\ud83c\uddf1", "\ud83c\udde8\ud83c\uddf4", "\ud83c\uddf5\ud83c\uddea",
                "\ud83c\uddfb\ud83c\uddea", "\ud83c\uddea\ud83c\udde8", "\ud83c\udde7\ud83c\uddf4",
                "\ud83c\uddf5\ud83c\uddfe", "\ud83c\uddfa\ud83c\uddfe", "\ud83c\uddec\ud83c\uddfe",
                "\ud83c\uddf8\ud83c\uddf7", "\ud83c\udde8\ud83c\uddf7", "\ud83c\uddf5\ud83c\udde6",
                "\ud83c\uddec\ud83c\uddf9", "\ud83c\udded\ud83c\uddf3", "\ud83c\uddf8\ud83c\uddfb",
                "\ud83c\uddf3\ud83c\uddee", "\ud83c\udde7\ud83c\uddff", "\ud83c\uddef\ud83c\uddf2",
                "\ud83c\udded\ud83c\uddf9", "\ud83c\udde9\ud83c\uddf4", "\ud83c\udde8\ud83c\uddfa",
                "\ud83c\uddf5\ud83c\uddf7", "\ud83c\uddf9\ud83c\uddf9", "\ud83c\udde7\ud83c\uddf8",
                "\ud83c\udde7\ud83c\udde7", "\ud83c\uddec\ud83c\udde7", "\ud83c\udde9\ud83c\uddea",
                "\ud83c\uddeb\ud83c\uddf7", "\ud83c\uddea\ud83c\uddf8", "\ud83c\uddee\ud83c\uddf9",
                "\ud83c\uddf5\ud83c\uddf9", "\ud83c\uddf3\ud83c\uddf1", "\ud83c\udde7\ud83c\uddea",
                "\ud83c\udde8\ud83c\udded", "\ud83c\udde6\ud83c\uddf9", "\ud83c\uddf8\ud83c\uddea",
                "\ud83c\uddf3\ud83c\uddf4", "\ud83c\udde9\ud83c\uddf0", "\ud83c\uddeb\ud83c\uddee",
                "\ud83c\uddee\ud83c\uddf8", "\ud83c\uddee\ud83c\uddea", "\ud83c\uddf5\ud83c\uddf1",
                "\ud83c\udde8\ud83c\uddff", "\ud83c\uddf8\ud83c\uddf0", "\ud83c\udded\ud83c\uddfa",
                "\ud83c\uddf7\ud83c\uddf4", "\ud83c\udde7\ud83c\uddec", "\ud83c\uddec\ud83c\uddf7",
                "\ud83c\udded\ud83c\uddf7", "\ud83c\uddf7\ud83c\uddf8", "\ud83c\uddf8\ud83c\uddee",
                "\ud83c\udde7\ud83c\udde6", "\ud83c\uddf2\ud83c\uddf0", "\ud83c\udde6\ud83c\uddf1",
                "\ud83c\uddf2\ud83c\uddea", "\ud83c\uddfd\ud83c\uddf0", "\ud83c\uddfa\ud83c\udde6",
                "\ud83c\udde7\ud83c\uddfe", "\ud83c\uddf2\ud83c\udde9", "\ud83c\uddf1\ud83c\uddf9",
                "\ud83c\uddf1\ud83c\uddfb", "\ud83c\uddea\ud83c\uddea", "\ud83c\uddf7\ud83c\uddfa",
                "\ud83c\uddec\ud83c\uddea", "\ud83c\udde6\ud83c\uddf2", "\ud83c\udde6\ud83c\uddff",
                "\ud83c\udde8\ud83c\uddfe", "\ud83c\uddf2\ud83c\uddf9", "\ud83c\uddf1\ud83c\uddfa",
                "\ud83c\uddf2\ud83c\udde8", "\ud83c\uddf1\ud83c\uddee", "\ud83c\udde6\ud83c\udde9",
                "\ud83c\uddf8\ud83c\uddf2", "\ud83c\uddfb\ud83c\udde6", "\ud83c\udde8\ud83c\uddf3",
                "\ud83c\uddef\ud83c\uddf5", "\ud83c\uddf0\ud83c\uddf7", "\ud83c\uddf0\ud83c\uddf5",
                "\ud83c\uddf2\ud83c\uddf3", "\ud83c\uddf9\ud83c\uddfc", "\ud83c\udded\ud83c\uddf0",
                "\ud83c\uddf2\ud83c\uddf4", "\ud83c\uddee\ud83c\uddf3", "\ud83c\uddf5\ud83c\uddf0",
                "\ud83c\udde7\ud83c\udde9", "\ud83c\uddf1\ud83c\uddf0", "\ud83c\uddf3\ud83c\uddf5",
                "\ud83c\udde7\ud83c\uddf9", "\ud83c\uddf2\ud83c\uddfb", "\ud83c\udde6\ud83c\uddeb",
                "\ud83c\uddee\ud83c\uddf7", "\ud83c\uddee\ud83c\uddf6", "\ud83c\uddf8\ud83c\uddfe",
                "\ud83c\uddef\ud83c\uddf4", "\ud83c\uddf1\ud83c\udde7", "\ud83c\uddee\ud83c\uddf1",
                "\ud83c\uddf5\ud83c\uddf8", "\ud83c\uddf8\ud83c\udde6", "\ud83c\udde6\ud83c\uddea",
                "\ud83c\uddf4\ud83c\uddf2", "\ud83c\uddfe\ud83c\uddea", "\ud83c\uddf0\ud83c\uddfc",
                "\ud83c\uddf6\ud83c\udde6", "\ud83c\udde7\ud83c\udded", "\ud83c\uddf9\ud83c\uddf7",
                "\ud83c\uddf9\ud83c\uddf2", "\ud83c\uddfa\ud83c\uddff", "\ud83c\uddf0\ud83c\uddff",
                "\ud83c\uddf0\ud83c\uddec", "\ud83c\uddf9\ud83c\uddef", "\ud83c\uddf9\ud83c\udded",
                "\ud83c\uddfb\ud83c\uddf3", "\ud83c\uddf2\ud83c\uddf2", "\ud83c\uddf0\ud83c\udded",
                "\ud83c\uddf1\ud83c\udde6", "\ud83c\uddf2\ud83c\uddfe", "\ud83c\uddf8\ud83c\uddec",
                "\ud83c\uddee\ud83c\udde9", "\ud83c\uddf5\ud83c\udded", "\ud83c\udde7\ud83c\uddf3",
                "\ud83c\uddf9\ud83c\uddf1", "\ud83c\uddf2\ud83c\uddf3", "\ud83c\uddff\ud83c\udde6",
                "\ud83c\uddea\ud83c\uddec", "\ud83c\uddf3\ud83c\uddec", "\ud83c\uddf0\ud83c\uddea",
                "\ud83c\uddec\ud83c\udded", "\ud83c\uddf9\ud83c\uddff", "\ud83c\uddfa\ud83c\uddec",
                "\ud83c\uddea\ud83c\uddf9", "\ud83c\uddf2\ud83c\udde6", "\ud83c\udde9\ud83c\uddff",
                "\ud83c\uddf9\ud83c\uddf3", "\ud83c\uddf1\ud83c\uddfe", "\ud83c\uddf8\ud83c\udde9",
                "\ud83c\uddf8\ud83c\uddf8", "\ud83c\uddf8\ud83c\uddf4", "\ud83c\udde9\ud83c\uddef",
                "\ud83c\uddea\ud83c\uddf7", "\ud83c\uddf8\ud83c\uddf3", "\ud83c\uddf2\ud83c\uddf1",
                "\ud83c\udde7\ud83c\uddeb", "\ud83c\uddf3\ud83c\uddea", "\ud83c\uddf9\ud83c\udde9",
                "\ud83c\udde8\ud83c\uddf2", "\ud83c\udde8\ud83c\uddeb", "\ud83c\udde8\ud83c\uddec",
                "\ud83c\udde8\ud83c\udde9", "\ud83c\uddec\ud83c\udde6", "\ud83c\uddec\ud83c\uddf6",
                "\ud83c\udde6\ud83c\uddf4", "\ud83c\uddff\ud83c\uddf2", "\ud83c\uddff\ud83c\uddfc",
                "\ud83c\uddf2\ud83c\uddfc", "\ud83c\uddf2\ud83c\uddff", "\ud83c\udde7\ud83c\uddfc",
                "\ud83c\uddf3\ud83c\udde6", "\ud83c\uddf1\ud83c\uddf8", "\ud83c\uddf8\ud83c\uddff",
                "\ud83c\uddf2\ud83c\uddec", "\ud83c\uddf2\ud83c\uddfa", "\ud83c\uddf8\ud83c\udde8",
                "\ud83c\udde8\ud83c\uddfb", "\ud83c\uddf8\ud83c\uddf9", "\ud83c\uddec\ud83c\uddfc",
                "\ud83c\uddec\ud83c\uddf2", "\ud83c\uddf8\ud83c\uddf1", "\ud83c\uddf1\ud83c\uddf7",
                "\ud83c\udde8\ud83c\uddee", "\ud83c\uddec\ud83c\uddf3", "\ud83c\udde7\ud83c\uddef",
                "\ud83c\uddf9\ud83c\uddec", "\ud83c\uddf7\ud83c\uddfc", "\ud83c\udde7\ud83c\uddee",
                "\ud83c\udde6\ud83c\uddfa", "\ud83c\uddf3\ud83c\uddff", "\ud83c\uddf5\ud83c\uddec",
                "\ud83c\uddeb\ud83c\uddef", "\ud83c\uddf8\ud83c\udde7", "\ud83c\uddfb\ud83c\uddfa",
                "\ud83c\uddf3\ud83c\udde8", "\ud83c\uddf5\ud83c\uddeb", "\ud83c\uddfc\ud83c\uddf8",
                "\ud83c\uddec\ud83c\uddfa", "\ud83c\uddf0\ud83c\uddee", "\ud83c\uddf9\ud83c\uddf4",
                "\ud83c\uddeb\ud83c\uddf2", "\ud83c\uddf5\ud83c\uddfc", "\ud83c\uddf2\ud83c\udded",
                "\ud83c\uddf3\ud83c\uddf7", "\ud83c\uddf9\ud83c\uddfb", "\ud83c\udde6\ud83c\uddf8",
                "\ud83c\uddf2\ud83c\uddf5", "\ud83c\udde8\ud83c\uddf0", "\ud83c\uddf3\ud83c\uddfa",
                "\ud83c\uddf9\ud83c\uddf0", "\ud83c\uddfc\ud83c\uddeb"
            )
            var onCountryDismiss = composer.rememberedValue()
            if (onCountryDismiss === empty) {
                onCountryDismiss = DismissDialogAction(showCountryDialog, 3)
                composer.updateRememberedValue(onCountryDismiss)
            }
            d3_2.a(
                onCountryDismiss as () -> Unit,
                null,
                null,
                0.0f,
                false,
                null,
                0L,
                0L,
                0.0f,
                0L,
                null,
                null,
                null,
                g1.k_2.d(
                    2010812368,
                    { sheet: ColumnScope, c: Composer, ch: Int ->
                        sheetContent(c, ch) { with(sheet) { FilterSheetContent(countries, userId, coroutineScope, context, profileState as MutableState<UserProfile?>, showCountryDialog as MutableState<Boolean>, 4) } }
                    },
                    composer
                ),
                composer,
                6,
                8190
            )
        } else {
            composer.startReplaceGroup(1836042396)
        }
        composer.endReplaceGroup()

        if (showAgeDialog.value as Boolean) {
            composer.startReplaceGroup(1863177781)
            // Five labels are literals and only the last option uses an R.string id.
            val ageRanges = listOf(
                "18-25",
                "26-35",
                "36-45",
                "46-55",
                "56+",
                ie.a_2.L(R.string.prefer_not_to_say, composer)
            )
            var onAgeDismiss = composer.rememberedValue()
            if (onAgeDismiss === empty) {
                onAgeDismiss = DismissDialogAction(showAgeDialog, 4)
                composer.updateRememberedValue(onAgeDismiss)
            }
            d3_2.a(
                onAgeDismiss as () -> Unit,
                null,
                null,
                0.0f,
                false,
                null,
                0L,
                0L,
                0.0f,
                0L,
                null,
                null,
                null,
                g1.k_2.d(
                    -302992849,
                    { sheet: ColumnScope, c: Composer, ch: Int ->
                        sheetContent(c, ch) { with(sheet) { FilterSheetContent(ageRanges, userId, coroutineScope, context, profileState as MutableState<UserProfile?>, showAgeDialog as MutableState<Boolean>, 5) } }
                    },
                    composer
                ),
                composer,
                6,
                8190
            )
        } else {
            composer.startReplaceGroup(1836042396)
        }
        composer.endReplaceGroup()

        if (showGenderDialog.value as Boolean) {
            composer.startReplaceGroup(1864376272)
            // All four options come from R.string ids; the last one is
            // R.string.prefer_not_to_say_, a different id from the one the age list uses.
            val genders = listOf(
                ie.a_2.L(R.string.male_, composer),
                ie.a_2.L(R.string.female_, composer),
                ie.a_2.L(R.string.non_binary, composer),
                ie.a_2.L(R.string.prefer_not_to_say_, composer)
            )
            var onGenderDismiss = composer.rememberedValue()
            if (onGenderDismiss === empty) {
                onGenderDismiss = DismissDialogAction(showGenderDialog, 5)
                composer.updateRememberedValue(onGenderDismiss)
            }
            d3_2.a(
                onGenderDismiss as () -> Unit,
                null,
                null,
                0.0f,
                false,
                null,
                0L,
                0L,
                0.0f,
                0L,
                null,
                null,
                null,
                g1.k_2.d(
                    1678169230,
                    { sheet: ColumnScope, c: Composer, ch: Int ->
                        sheetContent(c, ch) { with(sheet) { FilterSheetContent(genders, userId, coroutineScope, context, profileState as MutableState<UserProfile?>, showGenderDialog as MutableState<Boolean>, 6) } }
                    },
                    composer
                ),
                composer,
                6,
                8190
            )
        } else {
            composer.startReplaceGroup(1836042396)
        }
        composer.endReplaceGroup()

        if (showExtraSelectorDialog.value as Boolean) {
            composer.startReplaceGroup(1865642436)
            // The extra sheet passes 0 to SheetSection, next to the 1 and 2 of the two selector
            // sheets above.
            var onExtraDismiss = composer.rememberedValue()
            if (onExtraDismiss === empty) {
                onExtraDismiss = DismissDialogAction(showExtraSelectorDialog, 6)
                composer.updateRememberedValue(onExtraDismiss)
            }
            d3_2.a(
                onExtraDismiss as () -> Unit,
                null,
                null,
                0.0f,
                false,
                null,
                0L,
                0L,
                0.0f,
                0L,
                null,
                null,
                null,
                g1.k_2.d(
                    -1035270972,
                    { sheet: ColumnScope, c: Composer, ch: Int ->
                        sheetContent(c, ch) { with(sheet) { SheetSection(0, context, profileState as MutableState<UserProfile?>, showExtraSelectorDialog as MutableState<Boolean>, coroutineScope, userId) } }
                    },
                    composer
                ),
                composer,
                6,
                8190
            )
        } else {
            composer.startReplaceGroup(1836042396)
        }
        composer.endReplaceGroup()
    } else {
        composer.skipToGroupEnd()
    }

    val updateScope = composer.endRestartGroup()
    if (updateScope != null) {
        // Re-entry reuses the caller's changed and onBackClicked.
        // app/ads/AdComposables kind 12 (out of the build).
        updateScope.updateScope { c: Composer, _: Int -> editProfileScreen(onBackClicked, c, b0_2.K(changed or 1)) }
    }
}

/**
 * Shows a label and a value in a card; both strings are compared with changed, label in bits 1 to
 * 3 and value in bits 4 to 6.
 */
public fun profileInfoCard(
    label: String,
    value: String,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1703878516)
    // With both strings equal to last time and changed 0, dirty is 2 or 16 = 18, which mask 0x13
    // leaves at 18, so the card may skip; a new value gives 2 or 32 = 34, masked to 2, and it
    // runs.
    val dirty = (if (composer.changed(label)) 4 else 2) or changed or (if (composer.changed(value)) 32 else 16)
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // The content block tests 0x11 against 16 like the shared instances and otherwise hands
        // the captured label and value to infoCardContent.
        v0.r_2.c(
            androidx.compose.foundation.layout.d_2.e(l1.m_2.a, 1.0f),
            j0.f.b(12f),
            v0.r_2.m(ek.g_2.Q(R.color.surfaceColor, composer), composer, 0),
            null,
            null,
            // The card content (app/ui/challenges/ChallengeUiLambda kind 8, out of the build).
            g1.k_2.d(70862310, { _: ColumnScope, c: Composer, ch: Int ->
                if (c.shouldExecute((ch and 0x11) != 16, ch and 1)) {
                    infoCardContent(label, value, c)
                } else {
                    c.skipToGroupEnd()
                }
            }, composer),
            composer,
            196614,
            24
        )
    } else {
        composer.skipToGroupEnd()
    }

    val recomposeScope = composer.endRestartGroup()
    if (recomposeScope != null) {
        // app/workout2/StringPairComposable kind 1 (out of the build).
        recomposeScope.updateScope { c: Composer, _: Int -> profileInfoCard(label, value, c, b0_2.K(changed or 1)) }
    }
}

/**
 * Emits a card whose content, SectionCardContent, receives selected, title, the tags and value;
 * onClick is given to the card's modifier through androidx.compose.foundation.a_2.e.
 */
public fun profileSectionCard(
    title: String,
    value: String?,
    selected: Boolean,
    onClick: () -> Unit,
    tags: List<String>?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(-1442960434)
    // title is compared with changed, and selected only when the caller left its slot (0x180) at
    // 0; value and onClick are never compared here.
    var dirty = (if (composer.changed(title)) 4 else 2) or changed
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(selected)) 256 else 128)
    }
    // Bit 0x10 of defaults marks tags as defaulted: its slot is then set to 0x6000, which counts
    // as unchanged, and tagsValue is replaced with null when the body runs, even if a list was
    // passed.
    val tagsDefaulted = defaults and 0x10
    var tagsValue: List<String>?
    val dirtyAll: Int
    if (tagsDefaulted != 0) {
        dirtyAll = dirty or 0x6000
        tagsValue = tags
    } else {
        tagsValue = tags
        // Otherwise tags is compared by instance, adding 16384 for a new list and 8192 for the
        // same one.
        dirtyAll = dirty or (if (composer.changedInstance(tags)) 16384 else 8192)
    }

    // Mask 0x2493 needs the unchanged markers of all five slots, 2, 16, 128, 1024 and 8192, to
    // reach 9362. Value and onClick get theirs only from the caller, so with changed 0 and nothing
    // new the sum is 2 + 128 + 8192 = 8322 and the card runs.
    if (composer.shouldExecute((dirtyAll and 0x2493) != 9362, dirtyAll and 1)) {
        if (tagsDefaulted != 0) {
            tagsValue = null
        }
        v0.r_2.c(
            androidx.compose.foundation.a_2.e(
                androidx.compose.foundation.layout.d_2.e(l1.m_2.a, 1.0f),
                null,
                onClick,
                7
            ),
            j0.f.b(16f),
            v0.r_2.m(ek.g_2.Q(R.color.surfaceColor, composer), composer, 0),
            v0.r_2.n(62, 2f, composer),
            null,
            g1.k_2.d(-1601503552, SectionCardContent(selected, title, tagsValue, value), composer),
            composer,
            196608,
            16
        )
    } else {
        composer.skipToGroupEnd()
    }

    val recomposeScope = composer.endRestartGroup()
    if (recomposeScope != null) {
        // The update lambda receives tagsValue and the original defaults; a defaulted call keeps
        // its defaults bit, so the re-entered body nulls the tags again.
        recomposeScope.updateScope(ContentLambda(title, value, selected, onClick, tagsValue, changed, defaults) as (Composer, Int) -> Unit)
    }
}

/**
 * Emits a titled option list in a grid or a list branch, both filled by ItemListBuilder, with a
 * running count when maxSelections is above 1 and a confirm button for multi-select; the picks
 * live in a holder seeded from selectedOptions.
 */
public fun selectionSheet(
    title: String,
    options: List<String>,
    selectedOptions: Set<String>,
    maxSelections: Int,
    multiSelect: Boolean,
    useGrid: Boolean,
    onSelectionChanged: (Set<String>) -> Unit,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(-1214833067)
    var isMultiSelect = multiSelect
    var isGrid = useGrid
    val dirtyTitle = (if (composer.changed(title)) 4 else 2) or changed
    // options is compared only when the caller left bits 0x30 at 0, while selectedOptions is
    // always compared by instance, adding 256 or 128; maxSelections and onDismiss are never
    // compared here.
    var dirty = (if ((changed and 0x30) == 0) dirtyTitle or (if (composer.changedInstance(options)) 32 else 16) else dirtyTitle) or
        (if (composer.changedInstance(selectedOptions)) 256 else 128)
    val multiSelectDefaulted = defaults and 0x10
    // Bit 0x10 of defaults marks multiSelect as defaulted and sets its slot to 0x6000; otherwise
    // it is compared only when the caller left that slot empty. Bit 0x20 does the same for useGrid
    // with 0x30000.
    if (multiSelectDefaulted != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(isMultiSelect)) 16384 else 8192)
    }
    val gridDefaulted = defaults and 0x20
    if (gridDefaulted != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(isGrid)) 131072 else 65536)
    }
    // onSelectionChanged adds 1048576 when new and 524288 when the same; onDismiss's slot is
    // always set to 0xc00000, so it never forces a run.
    val dirtyAll = dirty or (if (composer.changedInstance(onSelectionChanged)) 1048576 else 524288) or 0xc00000

    // Mask 0x492493 keeps one unchanged marker per slot plus the low bit, and 4793490 is the sum
    // of all eight markers. From levelSheet with nothing new the parts are 2 + 16 + 128 + 1024 +
    // 8192 + 65536 + 524288 + 4194304 = 4793490, where the 1024 comes only from levelSheet's own
    // 0xc00.
    if (composer.shouldExecute((dirtyAll and 0x492493) != 4793490, dirtyAll and 1)) {
        // Defaulted flags become false only inside the body; on a skipped pass the locals keep the
        // passed values, and those are what ChipGroupContent receives.
        if (multiSelectDefaulted != 0) {
            isMultiSelect = false
        }
        if (gridDefaulted != 0) {
            isGrid = false
        }

        val empty = androidx.compose.runtime.Composer.Empty
        // The selection holder is seeded from selectedOptions only on the first pass; later
        // selectedOptions values re-run the body but do not replace what the holder contains.
        var selectionSlot = composer.rememberedValue()
        if (selectionSlot === empty) {
            selectionSlot = b0_2.C(selectedOptions)
            composer.updateRememberedValue(selectionSlot)
        }
        val selectedState = selectionSlot as MutableState<Any?>

        val startColor = l0_2.d(4278226687L)
        val gradientStart = t_2(startColor)
        val endColor = l0_2.d(4282869891L)
        val gradientColors = listOf(gradientStart, t_2(endColor))
        // The gradient and its color list are recreated on every pass and passed into the item
        // builder.
        // Brush.linearGradient from Offset(0) to Offset.Infinite (packed 9187343241974906880).
        val selectionGradient = Brush.linearGradient(gradientColors, Offset.Zero, Offset.Infinite)

        val modifierBase = l1.m_2.a
        val scaffoldModifier = androidx.compose.foundation.layout.d_2.e(modifierBase, 1.0f)
        val padding = 16f
        val paddedModifier = androidx.compose.foundation.layout.a_2.l(scaffoldModifier, padding)

        val columnPolicy = u_2.a(b0.i_2.c, l1.c_2.S, composer, 0)
        val columnHash = b0_2.s(composer)
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = l1.a_2.c(composer, paddedModifier)
        val layoutNodeConstructor = k2.i_2.b
        composer.startReusableNode()

        if (composer.inserting) {
            composer.createNode(layoutNodeConstructor)
        } else {
            composer.useNode()
        }

        val setMeasurePolicy = k2.i_2.e
        b0_2.H(composer, columnPolicy, setMeasurePolicy)
        val setLocals = k2.i_2.d
        b0_2.H(composer, columnLocals, setLocals)
        val setCompositeKeyHash = k2.i_2.f
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            composer.updateRememberedValue(columnHash)
            composer.apply(columnHash, setCompositeKeyHash)
        }
        val setModifier = k2.i_2.c
        b0_2.H(composer, columnModifier, setModifier)

        val headerModifier = androidx.compose.foundation.layout.a_2.p(
            androidx.compose.foundation.layout.d_2.e(modifierBase, 1.0f),
            0.0f,
            0.0f,
            0.0f,
            padding,
            7
        )
        val headerPolicy = z0_2.a(b0.i_2.g, l1.c_2.Q, composer, 54)
        val headerHash = b0_2.s(composer)
        val headerLocals = composer.currentCompositionLocalMap
        val headerModifierState = l1.a_2.c(composer, headerModifier)

        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNodeConstructor)
        } else {
            composer.useNode()
        }

        b0_2.H(composer, headerPolicy, setMeasurePolicy)
        b0_2.H(composer, headerLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != headerHash) {
            composer.updateRememberedValue(headerHash)
            composer.apply(headerHash, setCompositeKeyHash)
        }
        b0_2.H(composer, headerModifierState, setModifier)

        val headerTextSize = a.a_2.v(20)
        val headerWeight = z2.k_2.M
        j7.b(
            title,
            null,
            ek.g_2.Q(R.color.textPrimaryColor, composer),
            headerTextSize,
            headerWeight,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            (dirtyAll and 0xe) or 0x186000,
            0,
            262058
        )

        // The count line is emitted only for maxSelections above 1 and reads the holder's current
        // set: two picks with maxSelections 5 give "2/5". A maxSelections of 1, as levelSheet
        // passes, shows no count.
        if (maxSelections > 1) {
            composer.startReplaceGroup(2016278239)
            val countText = (selectedState.value as Set<*>).size.toString() + "/" + maxSelections
            val countTextSize = a.a_2.v(14)
            j7.b(
                countText,
                null,
                ek.g_2.Q(R.color.textSecondaryColor, composer),
                countTextSize,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                24576,
                0,
                262122
            )
        } else {
            composer.startReplaceGroup(2013954727)
        }
        composer.endReplaceGroup()
        composer.endNode()

        // isGrid is false whenever the grid flag was defaulted, so a grid needs the caller to pass
        // true and leave bit 0x20 of defaults clear.
        if (isGrid) {
            composer.startReplaceGroup(-1802762372)
            // GridCells.Adaptive(Dp(60f)) asks for as many columns of at least 60 dp as the width
            // allows, so the column count follows the sheet width.
            val gridCells = GridCells.Adaptive(Dp(60f))
            val gridModifier = androidx.compose.foundation.layout.d_2.i(
                androidx.compose.foundation.layout.d_2.e(modifierBase, 1.0f),
                0.0f,
                400f,
                1
            )
            val itemSpacing = 8f
            val horizontalSpacing = b0.i_2.i(itemSpacing)
            val verticalSpacing = b0.i_2.i(itemSpacing)
            // The builder is rebuilt when multiSelect is new (bits 0xe000 equal 16384), when
            // options is a different instance, or when onSelectionChanged is new (bits 0x380000
            // equal 1048576). A change to maxSelections alone keeps the old builder and the
            // maxSelections it was given.
            val itemsChanged = ((dirtyAll and 0xe000) == 16384) or composer.changedInstance(options) or
                ((dirtyAll and 0x380000) == 1048576)
            var itemsBlock = composer.rememberedValue()
            if (itemsChanged || itemsBlock === empty) {
                // The grid branch passes 0 as the builder's last argument and the list branch 1;
                // the builder also keeps the gradient of the pass that built it, although a new
                // gradient object is made on every pass.
                val builder = ItemListBuilder(
                    options,
                    selectionGradient,
                    maxSelections,
                    isMultiSelect,
                    onSelectionChanged,
                    selectedState,
                    0
                )
                composer.updateRememberedValue(builder)
                itemsBlock = builder
            }
            i5.d_2.e(
                gridCells,
                gridModifier,
                null,
                null,
                horizontalSpacing,
                verticalSpacing,
                null,
                false,
                null,
                itemsBlock as (Any?) -> Unit,
                composer,
                1769520
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1800090420)
            val listModifier = androidx.compose.foundation.layout.d_2.i(
                androidx.compose.foundation.layout.d_2.e(modifierBase, 1.0f),
                0.0f,
                400f,
                1
            )
            val itemSpacing = b0.i_2.i(8f)
            val itemsChanged = ((dirtyAll and 0xe000) == 16384) or composer.changedInstance(options) or
                ((dirtyAll and 0x380000) == 1048576)
            var itemsBlock = composer.rememberedValue()
            if (itemsChanged || itemsBlock === empty) {
                val builder = ItemListBuilder(
                    options,
                    selectionGradient,
                    maxSelections,
                    isMultiSelect,
                    onSelectionChanged,
                    selectedState,
                    1
                )
                composer.updateRememberedValue(builder)
                itemsBlock = builder
            }
            fi.y_2.h(
                listModifier,
                null,
                null,
                itemSpacing,
                null,
                null,
                false,
                null,
                itemsBlock as (Any?) -> Unit,
                composer,
                24582,
                494
            )
            composer.endReplaceGroup()
        }

        // Multi-selection is confirmed with an explicit button
        if (isMultiSelect && maxSelections > 1) {
            // Both conditions are needed: a multi-select sheet with maxSelections 1 shows no
            // button, and neither does a single-select one.
            composer.startReplaceGroup(-1796664083)
            b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifierBase, padding))
            // The confirm action is rebuilt only for a new onSelectionChanged; it reads the
            // selection holder when clicked, so an action from an earlier pass still sends the
            // current set.
            val callbackChanged = (dirtyAll and 0x380000) == 1048576
            var onDoneBlock = composer.rememberedValue()
            if (callbackChanged || onDoneBlock === empty) {
                // app/valrotec/screens/StateUpdateAction kind 7 (out of the build): hands on the set.
                onDoneBlock = { onSelectionChanged.invoke(selectedState.value as Set<String>) }
                composer.updateRememberedValue(onDoneBlock)
            }
            val onDone = onDoneBlock as () -> Unit
            val buttonModifier = androidx.compose.foundation.layout.d_2.g(
                androidx.compose.foundation.layout.d_2.e(modifierBase, 1.0f),
                48f
            )
            val buttonShape = j0.f.b(24f)
    
            v0.r_2.b(
                onDone,
                buttonModifier,
                false,
                buttonShape,
                v0.x_2.a(ek.g_2.Q(R.color.primaryColor, composer), 0L, 0L, 0L, composer, 14),
                null,
                null,
                null,
                lambda_6,
                composer,
                805306416,
                484
            )
        } else {
            composer.startReplaceGroup(-1805451901)
        }
        composer.endReplaceGroup()
        b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifierBase, 8f))
        // Closes the outer column; the header row's node was already closed before the grid or
        // list.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }

    val updateState = composer.endRestartGroup()
    if (updateState != null) {
        // ChipGroupContent gets the original changed bits and defaults, so a re-entry applies the
        // same defaulting and comparisons as the first call.
        updateState.updateScope(ChipGroupContent(
            title,
            options,
            selectedOptions,
            maxSelections,
            isMultiSelect,
            isGrid,
            onSelectionChanged,
            onDismiss,
            changed,
            defaults
        ) as (Composer, Int) -> Unit)
    }
}

/**
 * Shows a sheet for one participant in R.color.backgroundColor, with content from
 * ProfileSheetContent; each argument is compared only when the caller left its slot at 0.
 */
public fun participantProfileSheet(
    userProfile: UserProfile,
    participant: ChallengeParticipant,
    isPlayer1: Boolean,
    onDismiss: () -> Unit,
    challengeAction: () -> Unit,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1165985778)
    // userProfile, onDismiss and challengeAction are compared by instance, participant and
    // isPlayer1 with changed; a slot the caller already filled is taken as it is.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(userProfile)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(participant)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(isPlayer1)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDismiss)) 2048 else 1024)
    }
    val dirtyAll = if ((changed and 0x6000) == 0) {
        dirty or (if (composer.changedInstance(challengeAction)) 16384 else 8192)
    } else {
        dirty
    }

    // As in profileSectionCard, 9362 is the sum of the five unchanged markers 2, 16, 128, 1024 and
    // 8192; any argument found new breaks the equality and the sheet runs.
    if (composer.shouldExecute((dirtyAll and 0x2493) != 9362, dirtyAll and 1)) {
        val sheetColor = ek.g_2.Q(R.color.backgroundColor, composer)

        // onDismiss is the sheet's first argument, and (dirtyAll shr 9) and 0xe moves its slot to
        // bits 1 to 3: a new onDismiss (2048) becomes 4, the same one (1024) becomes 2.
        d3_2.a(
            onDismiss,
            null,
            d3_2.f(6, 2, composer),
            0.0f,
            false,
            null,
            sheetColor,
            0L,
            0.0f,
            0L,
            null,
            null,
            null,
            g1.k_2.d(
                576475984,
                ProfileSheetContent(userProfile, participant, isPlayer1, challengeAction, onDismiss),
                composer
            ),
            composer,
            (dirtyAll shr 9) and 0xe,
            8122
        )
    } else {
        composer.skipToGroupEnd()
    }

    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
        // app/workout/ui/ChallengeComposable (out of the build): recompose with the caller's arguments.
        scopeUpdate.updateScope { c: Composer, _: Int ->
            participantProfileSheet(userProfile, participant, isPlayer1, onDismiss, challengeAction, c, b0_2.K(changed or 1))
        }
    }
}

/**
 * Splits on every underscore and joins the parts, each capitalised (app/navigation2/NavigationLambda
 * kind 23, out of the build), with single spaces. Example:
 * "build_muscle" gives two parts; "a__b" gives three, the middle one empty.
 */
public fun underscoresToWords(text: String): String {
    // Examples: "build_muscle" gives "Build Muscle", "a__b" gives "A  B" with two spaces, a string
    // without underscores only has a lowercase first letter capitalised, and an empty string stays
    // empty. titlecase returns a String, so the first character can become more than one
    // character.
    return text.split("_").joinToString(" ", transform = { part -> part.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() } })
}

/**
 * Same split and join as underscoresToWords. Only the per-part transform differs:
 * NavigationLambda(25) instead of NavigationLambda(23), which capitalises the same way.
 */
public fun underscoresToLabel(text: String): String {
    // The body is the same expression as underscoresToWords, so the two return equal strings for
    // every input.
    return text.split("_").joinToString(" ", transform = { part -> part.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() } })
}

// The bodies below are kinds of R8-merged lambda classes that the tree holds out of the build
// (with other screens' kinds); the callers above name the class each one comes from.

/** The top bar: the title (lambda_2) and the back button (lambda_3) on the background colour. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
private fun profileTopBar(onBackClicked: () -> Unit, composer: Composer) = bridge.runIn(composer) {
    // lambda_2 and lambda_3 are invoked with currentComposer and changed 0, so both blocks pass
    // their change test and run every time the bar does; the container colour is resolved with
    // colorResource.
    androidx.compose.material3.TopAppBar(
        title = { lambda_2.invoke(androidx.compose.runtime.currentComposer, 0) },
        navigationIcon = {
            androidx.compose.material3.IconButton(onClick = onBackClicked) {
                lambda_3.invoke(androidx.compose.runtime.currentComposer, 0)
            }
        },
        colors = androidx.compose.material3.TopAppBarDefaults.topAppBarColors(
            containerColor = androidx.compose.ui.res.colorResource(R.color.backgroundColor)
        )
    )
}

/** The progress indicator filling the padded area while the profile loads. */
private fun profileLoading(paddingValues: PaddingValues, composer: Composer) = bridge.runIn(composer) {
    // The Box fills the available area and is padded by the paddingValues the content block
    // received, so the indicator is centred in the space left beside the bar.
    androidx.compose.foundation.layout.Box(
        androidx.compose.ui.Modifier.fillMaxSize().padding(paddingValues),
        contentAlignment = androidx.compose.ui.Alignment.Center
    ) {
        androidx.compose.material3.CircularProgressIndicator(color = androidx.compose.ui.res.colorResource(R.color.primaryColor))
    }
}

/** A bottom sheet's content: [content] runs unless the sheet's content is skipped. */
private fun sheetContent(composer: Composer, changed: Int, content: @androidx.compose.runtime.Composable () -> Unit) {
    // The test (changed and 17) != 16 is false only when bit 16 is set and bit 1 clear; any other
    // value in those two bits runs the content, and the low bit is passed on as shouldExecute's
    // second argument.
    if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
        bridge.runIn(composer, content)
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * The fitness level sheet: one level of [levels]; the pick is stored in the profile, the sheet
 * closes and the profile is saved (as ui/profile/ProfileFieldUpdater does for the other fields).
 */
private fun levelSheet(
    levels: List<String>,
    coroutineScope: CoroutineScope,
    context: Context,
    profileState: MutableState<Any?>,
    sheetState: MutableState<Any?>,
    composer: Composer
) {
    // The title comes from R.string.fitness_level; the current level, if any, is the only
    // preselected option, and no profile or no level gives an empty set.
    val title = ie.a_2.L(R.string.fitness_level, composer)
    val profile = profileState.value as UserProfile?
    val selectedLevels = setOfNotNull(profile?.fitnessLevel)
    val empty = androidx.compose.runtime.Composer.Empty
    // Both checks use or so each reads its slot every pass; the pick action is rebuilt only for a
    // new scope or context instance, since the holders it captures never change.
    val selectDependency = composer.changedInstance(coroutineScope) or composer.changedInstance(context)
    var selectAction = composer.rememberedValue()
    if (selectDependency || selectAction === empty) {
        // The action takes the first picked level, so an empty set would make first() throw
        // NoSuchElementException; it keeps the current userId or falls back to
        // ChallengeManager.getUserId, and without a profile it builds one from that id and the
        // level, other fields at their defaults.
        selectAction = { levelsPicked: Set<String> ->
            val level = levelsPicked.first()
            val current = profileState.value as UserProfile?
            val userId = current?.userId ?: ChallengeManager.getUserId(context)
            val updated = current?.copy(fitnessLevel = level) ?: UserProfile(userId, fitnessLevel = level)
            profileState.value = updated
            sheetState.value = false
            coroutineScope.launch { ProfileManager.updateUserProfile(context, updated) { } }
        }
        // Inside the action the holder is updated and the sheet flag cleared before the save is
        // launched, so the new level shows at once; the save's callback is an empty block, so its
        // outcome changes nothing here.
        composer.updateRememberedValue(selectAction)
    }
    // The dismiss action uses the number 16 and is built once, since sheetState is the same holder
    // on every pass.
    var dismissAction = composer.rememberedValue()
    if (dismissAction === empty) {
        dismissAction = DismissDialogAction(sheetState, 16)
        composer.updateRememberedValue(dismissAction)
    }
    // 100666368 is 0x6000000 plus 0xc00, which supplies maxSelections' unchanged marker for
    // selectionSheet, and defaults 176 sets bits 0x10, 0x20 and 0x80, so multiSelect and useGrid
    // are treated as defaulted and become false inside the body.
    @Suppress("UNCHECKED_CAST")
    selectionSheet(title, levels, selectedLevels, 1, false, false, selectAction as (Set<String>) -> Unit,
        dismissAction as () -> Unit, composer, 100666368, 176)
}

/** The info card's content: the label above the value. */
private fun infoCardContent(label: String, value: String, composer: Composer) = bridge.runIn(composer) {
    // Padding of 16 dp on all sides; the label sits above the value, at 12 sp and 16 sp.
    androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(16.dp)) {
        androidx.compose.material3.Text(label, color = androidx.compose.ui.res.colorResource(R.color.textSecondaryColor), fontSize = 12.sp)
        androidx.compose.material3.Text(value, color = androidx.compose.ui.res.colorResource(R.color.textPrimaryColor), fontSize = 16.sp)
    }
}
