/*
 * Supplies small Compose content blocks used by several screens, one per caseIndex value, through
 * a single Function2 whose invoke gets a Composer and an Integer of changed flags. Most branches
 * follow one pattern: shouldExecute tests the low bits of the flags, then the branch either emits
 * one icon or text element or calls skipToGroupEnd. Cases 17, 27 and 28 build vector icons on
 * their first run and keep them in static fields, so later compositions reuse the same object.
 * Cases 19 to 23 forward to whole-screen render functions, and case 26 takes a Boolean and a
 * UserProfile and draws nothing.
 */
package app.workout2;



import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.norvitia.valrotec.R;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.Composer;
import androidx.fragment.app.n_2;
import app.holder.FitnessIconCache;
import colors.ChartColors;
import colors.ColorValues;
import colors.SolidBrush;
import com.google.android.gms.internal.measurement.g4_2;
import fonts.ColorTokens;
import app.graphics.GraphicsUtils;
import app.workout.util.AppUtils;
import modifier.FillMaxSize;
import app.profile2.UserProfile;
import resources.StringResources;
import settings.SettingsComposables;
import textstyle.AlignmentValue;
import tls.platform.ChallengeThemeColors;
import typography.TextSizes;
import app.ui.util.UiUtils;
import vector.VectorDefaults;
import vector.VectorIcon;
import vector.VectorIconBuilder;
import widgets.IconComposables;
import widgets.TextComposables;

/**
 * Instances carry no state beyond the branch selector, so one instance can be invoked any number
 * of times and across recompositions. The only data shared between branches is the static icon
 * caches.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Set at construction and never changed. Values 0 to 28 pick a named case, and any other
     * value, including a negative one, falls through to the default close-icon branch.
     */
    public final int caseIndex;

    public ScreenContentLambda(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts its own arguments, so callers must pass what that branch expects: a
        // Composer and an Integer everywhere except case 26, which takes a Boolean and a
        // UserProfile. A wrong type throws ClassCastException, and a null Integer fails on
        // unboxing or getClass.
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low two bits of the flags drive skipping. With 2, (2 & 3) equals 2, so
                // shouldExecute gets false and 0; with 3 it gets true and 1 and the icon is
                // emitted again.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IconComposables.iconImage(AppUtils.getFilledCloseIcon(), "Go Back", null, ChallengeThemeColors.resolveColor(R.color.restScreenTextColor, composer), composer, 48, 4);
                } else {
                    // When the content is not re-emitted, this call keeps the group's earlier
                    // output in place instead of leaving the group empty.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Same shape as case 0, with the audio icon and the "Audio" content
                    // description, tinted with the rest-screen text colour.
                    IconComposables.iconImage(StringResources.getAudioIcon(), "Audio", null, ChallengeThemeColors.resolveColor(R.color.restScreenTextColor, composer), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Only the text is supplied, and the zeros and nulls leave the other style
                    // slots unset. Case 7 shows that supplying colour, size and style also changes
                    // the trailing integers, so the two must be edited together.
                    TextComposables.styledText("Network Required", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Cases 2 and 3 form a title and body pair about downloading all exercise
                    // videos. Cases 5 and 6 repeat the title with a message about a single video.
                    TextComposables.styledText("Please check your internet connection to download exercise videos.", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The icon comes from g4_2.n(). Cases 4, 8, 10, 12 and 18 all emit this same
                    // back icon in textPrimaryColor, while case 0 uses the rest-screen colour with
                    // a different icon.
                    IconComposables.iconImage(g4_2.n(), "Go Back", null, ChallengeThemeColors.resolveColor(R.color.textPrimaryColor, composer), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComposables.styledText("Network Required", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComposables.styledText("Please check your internet connection to download this exercise video.", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The heading string is read from the standard_plans resource during
                    // composition, which is why the composer is passed to the lookup. The 28 goes
                    // through TextSizes.fontSize before reaching styledText.
                    TextComposables.styledText(StringResources.getString(R.string.standard_plans, composer), null, ChallengeThemeColors.resolveColor(R.color.textPrimaryColor, composer), TextSizes.fontSize(28), ColorTokens.heading, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 1597440, 24576, 245674);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IconComposables.iconImage(g4_2.n(), "Go Back", null, ChallengeThemeColors.resolveColor(R.color.textPrimaryColor, composer), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // When this runs it emits nothing, so the slot renders empty either way. The
                // branch only keeps the group consistent by skipping when shouldExecute returns
                // false.
                if (!(composer.shouldExecute((intValue & 3) != 2, intValue & 1))) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IconComposables.iconImage(g4_2.n(), "Go Back", null, ChallengeThemeColors.resolveColor(R.color.textPrimaryColor, composer), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Same styling as case 7, but the heading is a literal rather than a string
                    // resource, so it is not localised through resources.
                    TextComposables.styledText("Weight Chart", null, ChallengeThemeColors.resolveColor(R.color.textPrimaryColor, composer), TextSizes.fontSize(28), ColorTokens.heading, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 1597446, 24576, 245674);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IconComposables.iconImage(g4_2.n(), "Go Back", null, ChallengeThemeColors.resolveColor(R.color.textPrimaryColor, composer), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Same empty behaviour as case 9: nothing is drawn whether or not the group is
                // skipped.
                if (!(composer.shouldExecute((intValue & 3) != 2, intValue & 1))) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Uses SettingsComposables.getBackArrowIcon() instead of g4_2.n(), still
                    // tinted with textPrimaryColor and described as "Go Back".
                    IconComposables.iconImage(SettingsComposables.getBackArrowIcon(), "Go Back", null, ChallengeThemeColors.resolveColor(R.color.textPrimaryColor, composer), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Heading style and primary colour at the default size, unlike cases 7 and 11,
                    // which also pass size 28.
                    TextComposables.styledText("Ready to Battle! \u2694\ufe0f", null, ChallengeThemeColors.resolveColor(R.color.textPrimaryColor, composer), 0L, ColorTokens.heading, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Body copy in textSecondaryColor with no heading style. The challenge length
                    // appears only in the text, and nothing here checks it.
                    TextComposables.styledText("Your profile is set! Head to the Battle Arena to get matched with an opponent and start your 30-day challenge.", null, ChallengeThemeColors.resolveColor(R.color.textSecondaryColor, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Builds the drag handle icon once and caches it.
                    VectorIcon dragHandleIcon = UiUtils.dragHandleIcon;
                    // The null check makes construction happen only on the first composition that
                    // reaches this branch. Every later one reads the cached icon from UiUtils and
                    // goes straight to drawing.
                    if (dragHandleIcon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.DragHandle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidBrush brush = new SolidBrush(ChartColors.defaultFill);
                        // This path is built by direct construction, whereas case 27 obtains its
                        // path from GraphicsUtils.startPath.
                        n_2 path = new n_2(4);
                        path.u(20.0F, 9.0F);
                        path.q(4.0F);
                        path.z(2.0F);
                        path.r(16.0F);
                        path.y(9.0F);
                        path.l();
                        path.u(4.0F, 15.0F);
                        path.r(16.0F);
                        path.z(-2.0F);
                        path.q(4.0F);
                        path.y(15.0F);
                        path.l();
                        // All path commands must be issued before this call, since the path's
                        // contents are handed to the builder here together with the default-fill
                        // brush.
                        VectorIconBuilder.addPath(builder, path.G, brush);
                        dragHandleIcon = builder.build();
                        // The cache is written only after build returns. If construction throws,
                        // the field stays null and the next composition tries again.
                        UiUtils.dragHandleIcon = dragHandleIcon;
                    }
                    // Described as "Reorder" for accessibility and tinted with textDisabledColor.
                    // The 24 passed to d_2.m differs from the 32 used by the skip icons below.
                    IconComposables.iconImage(dragHandleIcon, "Reorder", d_2.m(FillMaxSize.instance, 24), ChallengeThemeColors.resolveColor(R.color.textDisabledColor, composer), composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IconComposables.iconImage(g4_2.n(), "Go Back", null, ChallengeThemeColors.resolveColor(R.color.textPrimaryColor, composer), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Instead of forwarding the caller's flags, updateChangedFlags(1) is passed, the
                // form Compose uses when a recompose scope re-runs a composable.
                ComposeScreens.renderScreen(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Cases 20 and 21 are identical and both re-run renderContent with the same flag
                // value.
                ComposeScreensKt.renderContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeScreensKt.renderContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // renderHeader gets updateChangedFlags(7) where the other restart cases pass 1, so
                // changing this constant changes which flags that function sees.
                ComposeScreensKt.renderHeader(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), composer);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same restart form as cases 19 to 21, applied to renderFooter.
                ComposeScreensKt.renderFooter(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Title for the notification prompt, read from the enable_notifications
                    // resource, in heading style and primary colour at default size.
                    TextComposables.styledText(StringResources.getString(R.string.enable_notifications, composer), null, ChallengeThemeColors.resolveColor(R.color.textPrimaryColor, composer), 0L, ColorTokens.heading, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Message read from the notification_permission_message resource in the
                    // secondary colour, with an AlignmentValue(3) passed in the alignment slot
                    // that the other text cases leave null.
                    TextComposables.styledText(StringResources.getString(R.string.notification_permission_message, composer), null, ChallengeThemeColors.resolveColor(R.color.textSecondaryColor, composer), 0L, null, null, 0L, null, new AlignmentValue(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261114);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                ((Boolean) obj).getClass();
                UserProfile profile = (UserProfile) obj2;
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Builds the skip previous icon once and caches it.
                    VectorIcon skipPreviousIcon = com.google.android.gms.internal.measurement.w3_2.e;
                    // Same lazy-build pattern as case 17, but the icon is kept in a static field
                    // on another class, which is read before the build and written after it.
                    if (skipPreviousIcon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Rounded.SkipPrevious", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidBrush brush = new SolidBrush(ChartColors.defaultFill);
                        // The path starts from GraphicsUtils.startPath(7.0F, 6.0F) rather than a
                        // plain constructor, unlike cases 17 and 28.
                        n_2 path = GraphicsUtils.startPath(7.0F, 6.0F);
                        path.n(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                        path.z(10.0F);
                        path.n(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                        path.w(-1.0F, -0.45F, -1.0F, -1.0F);
                        path.s(6.0F, 7.0F);
                        path.n(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                        path.l();
                        path.u(10.66F, 12.82F);
                        path.t(5.77F, 4.07F);
                        path.n(0.66F, 0.47F, 1.58F, -0.01F, 1.58F, -0.82F);
                        path.s(18.01F, 7.93F);
                        path.n(0.0F, -0.81F, -0.91F, -1.28F, -1.58F, -0.82F);
                        path.t(-5.77F, 4.07F);
                        path.n(-0.57F, 0.4F, -0.57F, 1.24F, 0.0F, 1.64F);
                        path.l();
                        VectorIconBuilder.addPath(builder, path.G, brush);
                        skipPreviousIcon = builder.build();
                        // Stored only after a successful build, so a failed build leaves the field
                        // null for the next pass to retry.
                        com.google.android.gms.internal.measurement.w3_2.e = skipPreviousIcon;
                    }
                    // Labelled with the previous string resource and tinted with a fixed ARGB
                    // constant rather than a theme colour, so the tint stays the same whatever
                    // colour resources the theme supplies.
                    IconComposables.iconImage(skipPreviousIcon, StringResources.getString(R.string.previous, composer), d_2.m(FillMaxSize.instance, 32), ColorValues.fromArgb(4283782485L), composer, 3456, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Builds the skip next icon once and caches it.
                    VectorIcon skipNextIcon = FitnessIconCache.skipNextIcon;
                    // Cache check against FitnessIconCache.skipNextIcon, which is filled on the
                    // first run and reused afterwards.
                    if (skipNextIcon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Rounded.SkipNext", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidBrush brush = new SolidBrush(ChartColors.defaultFill);
                        n_2 path = new n_2(4);
                        path.u(7.58F, 16.89F);
                        path.t(5.77F, -4.07F);
                        path.n(0.56F, -0.4F, 0.56F, -1.24F, 0.0F, -1.63F);
                        path.s(7.58F, 7.11F);
                        path.m(6.91F, 6.65F, 6.0F, 7.12F, 6.0F, 7.93F);
                        path.z(8.14F);
                        path.n(0.0F, 0.81F, 0.91F, 1.28F, 1.58F, 0.82F);
                        path.l();
                        path.u(16.0F, 7.0F);
                        path.z(10.0F);
                        path.n(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.w(1.0F, -0.45F, 1.0F, -1.0F);
                        path.y(7.0F);
                        path.n(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.w(-1.0F, 0.45F, -1.0F, 1.0F);
                        path.l();
                        VectorIconBuilder.addPath(builder, path.G, brush);
                        skipNextIcon = builder.build();
                        // Written after build returns, following the same retry-on-failure rule as
                        // the other two caches.
                        FitnessIconCache.skipNextIcon = skipNextIcon;
                    }
                    // Uses the same d_2.m value and the same fixed tint as case 27, so the two
                    // skip buttons match; a change to one should usually be mirrored in the other.
                    IconComposables.iconImage(skipNextIcon, StringResources.getString(R.string.next, composer), d_2.m(FillMaxSize.instance, 32), ColorValues.fromArgb(4283782485L), composer, 3456, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Runs for case 29 and any other unmatched index. The tint is the constant
                    // ChartColors.iconTint rather than a colour resolved through the composer.
                    IconComposables.iconImage(AppUtils.getFilledCloseIcon(), "Close", null, ChartColors.iconTint, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Only the second argument becomes the case index; the first argument does not change
     * behaviour.
     */
    public ScreenContentLambda(int unused, int i) {
        this.caseIndex = i;
    }
}
