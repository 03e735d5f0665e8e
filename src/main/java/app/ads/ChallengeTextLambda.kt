/*
 * Implements one two-argument function object whose fixed caseIndex picks one of many small
 * Compose content slots. Most slots draw a text label from string resources or an icon, and one
 * draws a scrolling column of challenge rules. Index 21 instead writes a navigation controller's
 * navigators, back queue, back-stack id map and saved back-stack states into a Bundle. Each
 * drawing branch casts its arguments to a Composer and an Int change mask, asks the composer
 * whether to run, and either emits its content or skips to the end of its group. Two vector icons
 * are built the first time they are needed and stored in static fields of StringResources and
 * BundleHelpers, so later calls from any instance reuse them.
 */
package app.ads

import android.os.Bundle

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.b0_2
import androidx.compose.runtime.Composer

import androidx.navigation.NavHostController
import app.navigation2.LazyEntry
import app.navigation2.NavigatorBase
import app.workout.util.AppUtils

import bundles.BundleHelpers
import collections.ArrayLists
import collections.EntryDeque
import collections.Maps

import com.norvitia.valrotec.R
import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.internal.measurement.g4_2

import fonts.ColorTokens
import graphics.ChartColors
import graphics.Colors
import graphics.SolidFill
import layout.Arrangements
import layout.ColumnPolicies
import node.NodeSetters
import paths.PathStarts
import resources.StringResources
import saving.SaverScope
import textstyle.TextAlign
import tls.platform.ChallengeThemeColors
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import units.TextSizes
import unnamed.CompositeKeyHashes
import vector.ImageVectorBuilder
import vector.VectorDefaults
import widgets.IconDrawer
import widgets.TextFieldLabel

/**
 * Shared two-argument lambda; [caseIndex] selects which composable slot is drawn,
 * or, for index 21, saves the navigation controller state into a [Bundle].
 */
class ChallengeTextLambda(
    @JvmField val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Drawing body for case 27, moved out of invoke. It uses the same cast, run-or-skip check and
     * Unit result as the inline cases.
     */
    private fun emojiText(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as Composer
        val changed = arg2 as Int
        // The first argument is false only when the low two bits of changed equal 2, and the
        // second passes the low bit. For changed = 2, 2 and 3 is 2, so the check gets false and 0
        // and the composer may skip. For changed = 0 or 1, the first argument is true and the
        // label is emitted.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // The label text is a fixed literal, not a resource lookup, and it is sized with
            // TextSizes.size(40). The trailing integers are passed through as given.
            TextFieldLabel.render("\ud83d\udcaa", null, 0L, TextSizes.size(40), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582,
                0, 262126)
        } else {
            // When the composer skips, nothing is emitted and the composer keeps what an earlier
            // pass produced for this group.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Drawing body for case 28. It renders the nickname_filter_all string with every optional slot
     * left at its null or zero value.
     */
    private fun nicknameFilterAllText(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as Composer
        val changed = arg2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            TextFieldLabel.render(StringResources.string(R.string.nickname_filter_all, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, composer, 0, 0, 262142)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Every drawing case returns Unit. Case 21 returns a Bundle or null, so callers
     * using that index must handle null.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // Both values are computed for every index, including 21, which uses neither. The empty
        // modifier is the starting modifier in cases 3, 5, 12, 24 and 26.
        val modifier = EmptyModifier.INSTANCE
        val unit = Unit
        // caseIndex never changes after construction, so one instance always takes the same
        // branch. Indexes 27 and 28 delegate to the helper methods, and any other value outside 0
        // to 28, negative ones included, falls to the else branch.
        return when (caseIndex) {
            0 -> {
                // arg1 must be an Composer and arg2 an Int. A wrong type throws ClassCastException, and
                // a null arg2 fails the Int cast. Every drawing case starts with the same two
                // casts.
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Reads select_gender through StringResources.string with the composer, so the
                    // text is looked up during composition. Cases 1, 7, 9 and 10 use this same
                    // call shape with a different string.
                    TextFieldLabel.render(StringResources.string(R.string.select_gender, composer), null, 0L, 0L, ColorTokens.unspecified, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 1572864, 0, 262078)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            1 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Language prompt. Apart from the string id, it matches case 0.
                    TextFieldLabel.render(StringResources.string(R.string.please_select_language, composer), null, 0L, 0L, ColorTokens.unspecified, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            2 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Close icon tinted ChartColors.second. Case 4 draws exactly this, and case 11
                    // differs only in using ChartColors.first.
                    IconDrawer.render(AppUtils.getFilledCloseIcon(), "Close", null, ChartColors.second, composer, 3120, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            3 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // A null field means the icon has not been built yet. Only the first
                    // composition that reaches this branch while the field is null pays for
                    // building the path.
                    var icon = StringResources.networkErrorIcon
                    if (icon == null) {
                        // Builds the wifi-off vector once and caches it
                        val builder = ImageVectorBuilder("Filled.WifiOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultPathType = VectorDefaults.defaultPathType
                        val fill = SolidFill(ChartColors.first)
                        // moveTo supplies the start point (22.99, 9.0). Every chained call below
                        // acts on this one path object in sequence, and path.G is read only after
                        // the last of them.
                        val path = PathStarts.moveTo(22.99f, 9.0f)
                        path.m(19.15f, 5.16f, 13.8f, 3.76f, 8.84f, 4.78f)
                        path.t(2.52f, 2.52f)
                        path.n(3.47f, -0.17f, 6.99f, 1.05f, 9.63f, 3.7f)
                        path.t(2.0f, -2.0f)
                        path.l()
                        path.u(18.99f, 13.0f)
                        path.n(-1.29f, -1.29f, -2.84f, -2.13f, -4.49f, -2.56f)
                        path.t(3.53f, 3.53f)
                        path.t(0.96f, -0.97f)
                        path.l()
                        path.u(2.0f, 3.05f)
                        path.s(5.07f, 6.1f)
                        path.m(3.6f, 6.82f, 2.22f, 7.78f, 1.0f, 9.0f)
                        path.t(1.99f, 2.0f)
                        path.n(1.24f, -1.24f, 2.67f, -2.16f, 4.2f, -2.77f)
                        path.t(2.24f, 2.24f)
                        path.m(7.81f, 10.89f, 6.27f, 11.73f, 5.0f, 13.0f)
                        path.z(0.01f)
                        path.s(6.99f, 15.0f)
                        path.n(1.36f, -1.36f, 3.14f, -2.04f, 4.92f, -2.06f)
                        path.s(18.98f, 20.0f)
                        path.t(1.27f, -1.26f)
                        path.s(3.29f, 1.79f)
                        path.s(2.0f, 3.05f)
                        path.l()
                        path.u(9.0f, 17.0f)
                        path.t(3.0f, 3.0f)
                        path.t(3.0f, -3.0f)
                        path.n(-1.65f, -1.66f, -4.34f, -1.66f, -6.0f, 0.0f)
                        path.l()
                        // The finished path is added with a solid fill of ChartColors.first.
                        // build() then produces the icon that is drawn now and stored for later
                        // passes.
                        ImageVectorBuilder.addPath(builder, path.G, fill)
                        icon = builder.build()
                        // After this assignment, the null check above fails on every later pass,
                        // so all later draws reuse the cached icon.
                        StringResources.networkErrorIcon = icon
                    }
                    // The tint is a fixed color literal rather than a theme lookup, unlike the
                    // themed icons in cases 18 and 24.
                    val tint = Colors.of(4293227379L)
                    // The icon is drawn with the label string Network Error and the empty modifier
                    // passed through d_2.m with 48.
                    IconDrawer.render(icon, "Network Error", d_2.m(modifier, 48), tint, composer, 3504, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            4 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    IconDrawer.render(AppUtils.getFilledCloseIcon(), "Close", null, ChartColors.second, composer, 3120, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            5 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same build-once pattern as case 3, but the cache lives in
                    // BundleHelpers.deleteIcon. Case 3 and case 5 each check and fill their own
                    // field independently.
                    var icon = BundleHelpers.deleteIcon
                    if (icon == null) {
                        // Builds the delete vector once and caches it
                        val builder = ImageVectorBuilder("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultPathType = VectorDefaults.defaultPathType
                        val fill = SolidFill(ChartColors.first)
                        // The path starts at (6.0, 19.0). The chained calls that follow must stay
                        // in this order, because path.G is taken once they all finish.
                        val path = PathStarts.moveTo(6.0f, 19.0f)
                        path.n(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.r(8.0f)
                        path.n(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.y(7.0f)
                        path.q(6.0f)
                        path.z(12.0f)
                        path.l()
                        path.u(19.0f, 4.0f)
                        path.r(-3.5f)
                        path.t(-1.0f, -1.0f)
                        path.r(-5.0f)
                        path.t(-1.0f, 1.0f)
                        path.q(5.0f)
                        path.z(2.0f)
                        path.r(14.0f)
                        path.y(4.0f)
                        path.l()
                        ImageVectorBuilder.addPath(builder, path.G, fill)
                        icon = builder.build()
                        BundleHelpers.deleteIcon = icon
                    }
                    val tint = ChartColors.second
                    // Drawn with the label Remove from playlist and d_2.m applied with 20 to the
                    // empty modifier.
                    IconDrawer.render(icon, "Remove from playlist", d_2.m(modifier, 20), tint, composer,
                        3504, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            6 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Back icon from g4_2.n() tinted ChartColors.third. Case 18 uses the same icon
                    // source with the theme text color instead.
                    IconDrawer.render(g4_2.n(), "Back", null, ChartColors.third, composer, 3120, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            7 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Reminder prompt, with the same argument layout as cases 0 and 1.
                    TextFieldLabel.render(StringResources.string(R.string.select_a_reminder, composer), null, 0L, 0L, ColorTokens.unspecified, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 1572864, 0, 262078)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            8 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // This label passes null where cases 0, 1 and 7 pass ColorTokens.unspecified,
                    // together with a different mask pair. Only the text and composer are set.
                    TextFieldLabel.render(StringResources.string(R.string.today_is_a_rest_day, composer), null, 0L, 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            9 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Units prompt. Case 10 repeats exactly this call.
                    TextFieldLabel.render(StringResources.string(R.string.select_your_preferred_units, composer), null, 0L, 0L, ColorTokens.unspecified, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            10 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same string, arguments and masks as case 9.
                    TextFieldLabel.render(StringResources.string(R.string.select_your_preferred_units, composer), null, 0L, 0L, ColorTokens.unspecified, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            11 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Close icon tinted ChartColors.first, where cases 2 and 4 use
                    // ChartColors.second.
                    IconDrawer.render(AppUtils.getFilledCloseIcon(), "Close", null, ChartColors.first, composer, 3120, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            12 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Font size, weight and theme color are all resolved before the render call.
                    // The color comes from R.color.textPrimaryColor through the composer.
                    val fontSize = TextSizes.size(20)
                    val weight = ColorTokens.unspecified
                    val color = ChallengeThemeColors.color(R.color.textPrimaryColor, composer)
                    // The text is the literal Connection Problem rather than a string resource.
                    // The modifier comes from d_2.e on the empty base with 1.0f, and alignment is
                    // TextAlign(3).
                    TextFieldLabel.render("Connection Problem", d_2.e(modifier, 1.0f), color, fontSize, weight, null,
                        0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, composer, 1597488, 0, 261032)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            13 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Case 15 repeats this branch unchanged. Both take the primary text color from
                    // the theme resource.
                    val text = StringResources.string(R.string.enable_notifications, composer)
                    val weight = ColorTokens.unspecified
                    TextFieldLabel.render(text, null, ChallengeThemeColors.color(R.color.textPrimaryColor, composer), 0L, weight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 1572864, 0, 262074)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            14 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Permission message drawn in the secondary text color with TextAlign(3). Case
                    // 16 is identical.
                    TextFieldLabel.render(StringResources.string(R.string.notification_permission_message, composer), null,
                        ChallengeThemeColors.color(R.color.textSecondaryColor, composer), 0L, null, null, 0L, null, TextAlign(3), 0L,
                        0, false, 0, 0, null, composer, 0, 0, 261114)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            15 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Identical to case 13.
                    val text = StringResources.string(R.string.enable_notifications, composer)
                    val weight = ColorTokens.unspecified
                    TextFieldLabel.render(text, null, ChallengeThemeColors.color(R.color.textPrimaryColor, composer), 0L, weight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 1572864, 0, 262074)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            16 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Identical to case 14.
                    TextFieldLabel.render(StringResources.string(R.string.notification_permission_message, composer), null,
                        ChallengeThemeColors.color(R.color.textSecondaryColor, composer), 0L, null, null, 0L, null, TextAlign(3), 0L,
                        0, false, 0, 0, null, composer, 0, 0, 261114)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            17 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Title at text size 20 in the primary text color. Cases 19 and 22 share this
                    // layout and masks and differ only in the string.
                    val text = StringResources.string(R.string.past_challenges_title, composer)
                    val fontSize = TextSizes.size(20)
                    val weight = ColorTokens.unspecified
                    TextFieldLabel.render(text, null, ChallengeThemeColors.color(R.color.textPrimaryColor, composer), fontSize, weight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 1597440, 0, 262058)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            18 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Back icon from g4_2.n(), tinted with the theme's textPrimaryColor and given
                    // a different mask from case 6.
                    IconDrawer.render(g4_2.n(), "Back", null, ChallengeThemeColors.color(R.color.textPrimaryColor, composer), composer, 48, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            19 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Delete-dialog title, laid out like case 17.
                    val text = StringResources.string(R.string.past_challenges_delete_title, composer)
                    val fontSize = TextSizes.size(20)
                    val weight = ColorTokens.unspecified
                    TextFieldLabel.render(text, null, ChallengeThemeColors.color(R.color.textPrimaryColor, composer), fontSize, weight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 1597440, 0, 262058)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            20 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Confirmation body at size 16 in the secondary color. Case 23 uses the same
                    // layout for its own message.
                    val text = StringResources.string(R.string.past_challenges_delete_confirm, composer)
                    val fontSize = TextSizes.size(16)
                    TextFieldLabel.render(text, null, ChallengeThemeColors.color(R.color.textSecondaryColor, composer), fontSize, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 24576, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            21 -> {
                // Saves the navigation controller's navigators, back stack and pending states
                arg1 as SaverScope
                // arg2 must be an NavHostController. Any other type throws ClassCastException before
                // anything is saved.
                val navigator = arg2 as NavHostController
                // All the navigation data read below comes from this handler object. Only
                // deepLinkHandled is read from the NavHostController itself.
                val controller = navigator.handler
                // These three collections are each checked for emptiness below. An empty one adds
                // no keys to the result.
                val backStackStates = controller.backStackStates
                val backQueue = controller.backQueue
                val backStackMap = controller.backStackMap
                val navigatorNames = ArrayList<String>()
                val navigatorState = BundleHelpers.bundleOf()
                // Each navigator is asked for its own saved state, keyed by its name.
                for (entry in Maps.toMap(controller.navigatorProvider.navigators).entries) {
                    val name = entry.key as String
                    val navigatorSavedState = (entry.value as NavigatorBase).onSaveState()
                    // Navigators that return null are left out entirely, so their names never
                    // reach the names list. With two navigators where one returns null, the list
                    // holds one name and navigatorState holds one nested bundle.
                    if (navigatorSavedState != null) {
                        navigatorNames.add(name)
                        BundleHelpers.putBundle(navigatorState, name, navigatorSavedState)
                    }
                }
                // savedState stays null until some section has data. Each later section creates it
                // on demand, so an all-empty controller yields null.
                var savedState: Bundle?
                if (!navigatorNames.isEmpty()) {
                    savedState = BundleHelpers.bundleOf()
                    // The names list is stored inside navigatorState next to the per-navigator
                    // bundles, so each nested bundle can be found by its name. The whole group is
                    // then nested under a single key.
                    BundleHelpers.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames)
                    BundleHelpers.putBundle(savedState, "android-support-nav:controller:navigatorState", navigatorState)
                } else {
                    savedState = null
                }
                // Each back queue entry becomes one bundle, and the list keeps the queue's
                // iteration order.
                if (!backQueue.isEmpty()) {
                    if (savedState == null) {
                        savedState = BundleHelpers.bundleOf()
                    }
                    val backStack = ArrayList<Bundle>()
                    for (backEntry in backQueue) {
                        // The destination id is read from the entry's destination and stored as an
                        // int beside the entry's own id string.
                        val destinationId = backEntry.destination.impl.id
                        val entryId = backEntry.id
                        val entryState = backEntry.state
                        // Arguments may be null. They are replaced further down, which keeps the
                        // args key present in every entry bundle.
                        var args = entryState.arguments()
                        val entrySavedState = BundleHelpers.bundleOf()
                        // The entry's saved-state controller writes into a fresh bundle. That
                        // bundle is nested under nav-entry-state:saved-state.
                        entryState.savedStateController.saveTo(entrySavedState)
                        val entryBundle = BundleHelpers.bundleOf()
                        BundleHelpers.putString("nav-entry-state:id", entryBundle, entryId)
                        entryBundle.putInt("nav-entry-state:destination-id", destinationId)
                        if (args == null) {
                            args = BundleHelpers.bundleOf()
                        }
                        BundleHelpers.putBundle(entryBundle, "nav-entry-state:args", args)
                        BundleHelpers.putBundle(entryBundle, "nav-entry-state:saved-state", entrySavedState)
                        backStack.add(entryBundle)
                    }
                    // Written only when the queue has at least one entry, so an empty queue leaves
                    // this key absent.
                    savedState.putParcelableArrayList("android-support-nav:controller:backStack", backStack)
                }
                if (!backStackMap.isEmpty()) {
                    if (savedState == null) {
                        savedState = BundleHelpers.bundleOf()
                    }
                    // The array is sized to the map before the loop, and index advances once per
                    // entry, so every slot is filled exactly once.
                    val destIds = IntArray(backStackMap.size)
                    val ids = ArrayList<String>()
                    var index = 0
                    for (entry in backStackMap.entries) {
                        val destId = (entry.key as Number).toInt()
                        val value = entry.value as String?
                        destIds[index++] = destId
                        // A null id is written as an empty string so ids stays the same length as
                        // destIds. A map of 5 to a and 7 to null gives destIds [5, 7] and ids [a,
                        // ""].
                        ids.add(value ?: "")
                    }
                    // Both lists are written in the same entry order, so position i in one pairs
                    // with position i in the other.
                    savedState.putIntArray("android-support-nav:controller:backStackDestIds", destIds)
                    BundleHelpers.putStringList(savedState, "android-support-nav:controller:backStackIds", ids)
                }
                if (!backStackStates.isEmpty()) {
                    if (savedState == null) {
                        savedState = BundleHelpers.bundleOf()
                    }
                    val stateKeys = ArrayList<String>()
                    // Each key gets its own list of bundles, and the key is also recorded in
                    // stateKeys so the lists can be located later.
                    for (entry in backStackStates.entries) {
                        val key = entry.key as String
                        val states = entry.value as EntryDeque<*>
                        stateKeys.add(key)
                        val stateBundles = ArrayList<Bundle>()
                        for (item in states) {
                            // Each stored item must be a LazyEntry. Any other type throws
                            // ClassCastException partway through, after some keys have already
                            // been written.
                            val record = (item as LazyEntry).record
                            val stateBundle = BundleHelpers.bundleOf()
                            BundleHelpers.putString("nav-entry-state:id", stateBundle, record.id as String?)
                            stateBundle.putInt("nav-entry-state:destination-id", record.destinationId)
                            // Null arguments become an empty bundle, the same as for back queue
                            // entries above.
                            var args = record.args as Bundle?
                            if (args == null) {
                                args = BundleHelpers.bundleOf()
                            }
                            BundleHelpers.putBundle(stateBundle, "nav-entry-state:args", args)
                            // The record's saved state is passed through as it is, with no null
                            // replacement like the one used for args.
                            BundleHelpers.putBundle(stateBundle, "nav-entry-state:saved-state", record.savedState as Bundle?)
                            stateBundles.add(stateBundle)
                        }
                        // The list key is the fixed prefix plus the state key, so a key of home is
                        // stored under android-support-nav:controller:backStackStates:home.
                        val stateKey = "android-support-nav:controller:backStackStates:" + key
                        savedState.putParcelableArrayList(stateKey, stateBundles)
                    }
                    // The key list is written after all per-key lists have been added.
                    BundleHelpers.putStringList(savedState, "android-support-nav:controller:backStackStates", stateKeys)
                }
                // The flag is written only when it is true. A false value adds nothing and does
                // not by itself create the bundle.
                if (navigator.deepLinkHandled) {
                    if (savedState == null) {
                        savedState = BundleHelpers.bundleOf()
                    }
                    savedState.putBoolean("android-support-nav:controller:deepLinkHandled", navigator.deepLinkHandled)
                }
                // Returns a Bundle, or null when no navigator state exists, all three collections
                // are empty and no deep link was handled.
                savedState
            }
            22 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Leave-confirmation title, laid out like cases 17 and 19.
                    val text = StringResources.string(R.string.are_you_sure_you_want_to_leave, composer)
                    val weight = ColorTokens.unspecified
                    val fontSize = TextSizes.size(20)
                    TextFieldLabel.render(text, null, ChallengeThemeColors.color(R.color.textPrimaryColor, composer), fontSize, weight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 1597440, 0, 262058)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            23 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Warning body at size 16 in the secondary color, matching case 20's layout.
                    val text = StringResources.string(R.string.all_your_data_will_be_removed_and_the_challenge_ends, composer)
                    val fontSize = TextSizes.size(16)
                    TextFieldLabel.render(text, null, ChallengeThemeColors.color(R.color.textSecondaryColor, composer), fontSize, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 24576, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            24 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The icon comes from b5_2.x(), and the tint is the theme's primaryColor
                    // resolved through the composer.
                    val icon = b5_2.x()
                    val tint = ChallengeThemeColors.color(R.color.primaryColor, composer)
                    IconDrawer.render(icon, "How it works", d_2.m(modifier, 20), tint, composer, 432, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            25 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Centered-style heading using TextAlign(3) at size 22, with no explicit
                    // color.
                    TextFieldLabel.render(StringResources.string(R.string.empty_state_how_it_works, composer), null, 0L, TextSizes.size(22), ColorTokens.unspecified, null, 0L,
                        null, TextAlign(3), 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261038)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            26 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Scrollable column node listing the challenge rules
                    val scrollModifier = ChallengeThemeColors.verticalScroll(modifier, ChallengeThemeColors.rememberScrollState(composer), true)
                    // The measure policy uses top arrangement and start alignment. It is applied
                    // to the node when the node is set up below.
                    val measurePolicy = ColumnPolicies.create(Arrangements.top, Alignments.start, composer, 0)
                    // This key hash is compared later with the composer's remembered value to
                    // decide whether it must be written again.
                    val keyHash = b0_2.s(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, scrollModifier)
                    val factory = NodeSetters.factory
                    // Opens a node that must be closed by endNode at the end of this branch. A new
                    // node is created only while inserting; otherwise the existing one is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, local map and modifier are each passed along with their
                    // matching NodeSetters entry, in the same order on every pass.
                    b0_2.H(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    b0_2.H(composer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The hash is written on first insertion or when it differs from the
                    // remembered value. An unchanged hash skips the update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    b0_2.H(composer, materialized, NodeSetters.setModifier)
                    // Builds seven rule strings, each looked up with the composer. They are drawn
                    // in this order.
                    val lines = ArrayLists.listOf(StringResources.string(R.string.create_a_challenge_and_get_a_unique_bro_code,
                        composer), StringResources.string(R.string.share_your_code_with_a_friend_via_any_messenger, composer),
                        StringResources.string(R.string.only_2_people_can_compete_1_vs_1, composer),
                        StringResources.string(R.string._30_day_challenge_duration, composer),
                        StringResources.string(R.string.track_each_other_s_workouts_in_real_time, composer),
                        StringResources.string(R.string.see_who_has_the_better_workout_streak, composer),
                        StringResources.string(R.string.keep_each_other_motivated, composer))
                    // A replace group with a fixed key wraps the loop, so the group of labels is
                    // tracked as one unit by the composer.
                    composer.startReplaceGroup(2050374602)
                    // One label per string, each at size 14 with line height 20 in the secondary
                    // color. Seven strings produce seven labels.
                    for (line in lines) {
                        val fontSize = TextSizes.size(14)
                        val color = ChallengeThemeColors.color(R.color.textSecondaryColor, composer)
                        val lineHeight = TextSizes.size(20)
                        TextFieldLabel.render(line, a_2.n(modifier, 0.0f, 6, 1), color, fontSize, null, null, 0L,
                            null, null, lineHeight, 0, false, 0, 0, null, composer, 24624, 48, 260072)
                    }
                    // Groups and nodes close in the reverse of the order they opened: the replace
                    // group first, then the node from startReusableNode.
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Delegates to emojiText, which always returns Unit.
            27 -> emojiText(arg1, arg2)
            // Delegates to nicknameFilterAllText.
            28 -> nicknameFilterAllText(arg1, arg2)
            else -> {
                // Catch-all for every index not matched above. It draws the my_challenge_profile
                // label at size 18 in the primary text color.
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    TextFieldLabel.render(StringResources.string(R.string.my_challenge_profile, composer), null, ChallengeThemeColors.color(R.color.textPrimaryColor, composer),
                        TextSizes.size(18), ColorTokens.unspecified, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                        262058)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
        }
    }
}
