/*
 * Holds the content lambdas shared by the challenge screens and two restartable composable entry
 * points. Each entry point opens a restart group, folds its arguments into a changed mask, and
 * runs its body or skips to the group end. It then gives the restart scope an object built from
 * the original arguments so that a later recomposition can call it again. The join dialog
 * remembers five states in a fixed slot order and passes them to the overlay content. It composes
 * the nickname sheet, the emoji sheet and the loading dialog only while their flags are true.
 * ChallengeCardContent uses three of the lambdas defined here.
 */
package app.cache2


import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.MutableState
import android.content.Context
import android.os.Build

import androidx.compose.runtime.b0_2
import androidx.compose.runtime.g0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.PredefinedEmojis
import com.norvitia.valrotec.models.friendchallenges.PredefinedNicknames

import app.workout.util.AppUtils
import app.graphics.GraphicsUtils
import app.workout2.DialogStateUpdater
import app.workout2.ScreenContentLambda
import app.workout2.WorkoutScreenContent2
import app.workout2.ComposeScreenLambda

import v0.d3_2

object ChallengeDialogs {

    /**
     * Each composableLambdaInstance gets a fixed key and tracked set to false. The instances are
     * built once with the object, so every caller shares the same ones, and the first six differ
     * only by the integer passed to ComposableLambda0.
     */
    @JvmField
    val dividerContent = androidx.compose.runtime.internal.composableLambdaInstance(190664510, false, ComposableLambda0(0))

    @JvmField
    val primaryButtonContent = androidx.compose.runtime.internal.composableLambdaInstance(409034428, false, ComposableLambda0(1))

    @JvmField
    val secondaryButtonContent = androidx.compose.runtime.internal.composableLambdaInstance(1936109065, false, ComposableLambda0(2))

    @JvmField
    val titleContent = androidx.compose.runtime.internal.composableLambdaInstance(1788734179, false, ComposableLambda0(3))

    @JvmField
    val bodyContent = androidx.compose.runtime.internal.composableLambdaInstance(1793821093, false, ComposableLambda0(4))

    @JvmField
    val headingContent = androidx.compose.runtime.internal.composableLambdaInstance(-134877411, false, ComposableLambda0(5))

    @JvmField
    val confirmButtonContent = androidx.compose.runtime.internal.composableLambdaInstance(1846249521, false, ScreenContentLambda(24))

    @JvmField
    val dismissButtonContent = androidx.compose.runtime.internal.composableLambdaInstance(32456818, false, ScreenContentLambda(25))

    @JvmStatic
    fun showStartWorkoutDialog(onStartWorkout: Function0<Any?>, onDismiss: Function0<Any?>, composer: Composer, i: Int) {
        composer.startRestartGroup(129893773)
        // If the caller left bits 1-2 of i clear, onStartWorkout is compared: 4 for a new
        // instance, 2 for the same one. Example: i = 0 and an unchanged lambda give changed = 2.
        var changed = if (i and 6 == 0) (if (composer.changedInstance(onStartWorkout)) 4 else 2) or i else i
        if (i and 0x30 == 0) {
            // onDismiss fills bits 4-5 the same way, with 32 or 16. With both callbacks unchanged
            // and bit 0 clear, changed and 0x13 is 2 + 16 = 18, which allows a skip.
            changed = changed or (if (composer.changedInstance(onDismiss)) 32 else 16)
        }
        // Skip the body when none of the inputs changed
        if (composer.shouldExecute(changed and 0x13 != 18, changed and 1)) {
            // The fifth argument moves onDismiss's bits into the first parameter slot and adds
            // 0x180. Example: changed = 34 gives 34 shr 3 = 4, 4 and 0xe = 4, and 4 or 0x180 =
            // 388.
            AppUtils.LottieAnimationOverlay(
                onDismiss,
                null,
                g1.k_2.d(1123031396, ComposeScreenLambda(onStartWorkout, onDismiss, 2), composer),
                composer,
                changed shr 3 and 0xe or 0x180,
                2
            )
        } else {
            composer.skipToGroupEnd()
        }
        // A non-null scope receives a ComposableAction built from the original callbacks and i,
        // not from the computed mask.
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(ComposableAction(onStartWorkout, onDismiss, i, 0) as (Composer, Int) -> Unit)
        }
    }

    @JvmStatic
    fun showJoinChallengeDialog(
        onDismiss: Function0<Any?>,
        onConfirm: Function2<Any?, Any?, Any?>,
        challengerName: String?,
        challengerEmoji: String?,
        challengerCaption: String?,
        composer: Composer,
        i: Int
    ) {
        composer.startRestartGroup(606759896)
        // onConfirm adds 16 or 32, the name 128 or 256, the emoji 1024 or 2048 and the caption
        // 8192 or 16384, the lower value meaning unchanged. onDismiss adds no bit, so bits 1-3
        // come only from i.
        val changed =
            i or (if (composer.changedInstance(onConfirm)) 32 else 16) or (if (composer.changed(challengerName)) 256 else 128) or (if (composer.changed(
                challengerEmoji
            )
            ) 2048 else 1024) or (if (composer.changed(challengerCaption)) 16384 else 8192)
        // Skipping needs (changed and 0x2493) == 9362. Example: all four compared inputs unchanged
        // give 16 + 128 + 1024 + 8192 = 9360. With i = 2 the masked value is 9362 and the body may
        // skip; with i = 0 it stays 9360 and the body runs.
        if (composer.shouldExecute(changed and 0x2493 != 9362, changed and 1)) {
            val context = composer.consume(LocalContext) as Context

            val capturedContext: Context = context
            val userId = ChallengeManager.getUserId(capturedContext)
            // The five rememberedValue calls read consecutive slots in this order; adding,
            // removing or reordering one changes what every later call reads back.
            var rememberedValue = composer.rememberedValue()
            val composablesUtils = androidx.compose.runtime.Composer.Empty
            if (rememberedValue === composablesUtils) {
                // Seeded only while the slot is Composer.Empty: a non-null challengerName wins,
                // otherwise PredefinedNicknames supplies a random one. A different challengerName
                // on a later pass does not replace the stored value, and challengerEmoji below
                // follows the same rule.
                rememberedValue =
                    b0_2.C(if (challengerName == null) PredefinedNicknames.getRandomNickname(capturedContext) else challengerName)
                composer.updateRememberedValue(rememberedValue)
            }

            val nickname = rememberedValue as MutableState<Any?>
            var rememberedValue2 = composer.rememberedValue()
            if (rememberedValue2 === composablesUtils) {
                rememberedValue2 =
                    b0_2.C(if (challengerEmoji == null) PredefinedEmojis.getRandomEmoji() else challengerEmoji)
                composer.updateRememberedValue(rememberedValue2)
            }
            val emoji = rememberedValue2 as MutableState<Any?>
            // Rebuilt on every run from the current nickname state. Example: nickname "Ace" with
            // caption "team" passes "Ace", " " and "team" to GraphicsUtils.concat3, while a null
            // or empty caption gives just "Ace".
            val displayName = if (challengerCaption != null && challengerCaption.length > 0) {
                val concat3 = GraphicsUtils.concat3(nickname.value as String, " ", challengerCaption)
                concat3
            } else nickname.value as String

            var rememberedValue3 = composer.rememberedValue()
            if (rememberedValue3 === composablesUtils) {
                rememberedValue3 = b0_2.C(false)
                composer.updateRememberedValue(rememberedValue3)
            }
            val showNicknamePicker = rememberedValue3 as MutableState<Any?>

            var rememberedValue4 = composer.rememberedValue()
            if (rememberedValue4 === composablesUtils) {
                rememberedValue4 = b0_2.C(false)
                composer.updateRememberedValue(rememberedValue4)
            }
            val showEmojiPicker = rememberedValue4 as MutableState<Any?>

            var rememberedValue5 = composer.rememberedValue()
            if (rememberedValue5 === composablesUtils) {
                rememberedValue5 = b0_2.C(false)
                composer.updateRememberedValue(rememberedValue5)
            }
            val isLoading = rememberedValue5 as MutableState<Any?>
            // These are two separate results of the same call: the first goes only to the nickname
            // sheet and the second only to the emoji sheet.
            val skipPartiallyExpandedState = d3_2.f(0, 3, composer)
            val modalBottomSheetState = d3_2.f(0, 3, composer)
            // The permission state only exists on API 33 and above
            val postNotificationPermission =
                if (Build.VERSION.SDK_INT >= 33) {
                    composer.startReplaceGroup(-1531206189)
                    val requestPermissionLauncher = a.a_2.C(composer)
                    composer.endReplaceGroup()
                    requestPermissionLauncher
                } else {
                    composer.startReplaceGroup(-1531116507)
                    composer.endReplaceGroup()
                    null
                }
            AppUtils.LottieAnimationOverlay(
                onDismiss,
                null,
                g1.k_2.d(
                    -28591647,
                    MatchingQueueHandler(
                        showNicknamePicker,
                        emoji,
                        showEmojiPicker,
                        displayName,
                        onDismiss,
                        postNotificationPermission,
                        onConfirm,
                        nickname,
                        isLoading
                    ), composer
                ), composer, 390, 2
            )

            // Nickname picker sheet
            if (showNicknamePicker.value as Boolean) {
                composer.startReplaceGroup(-1523362538)
                // Remembered inside the replace group, so the same dismiss instance is reused
                // while showNicknamePicker stays true. The emoji and loading branches do the same.
                var dismissNicknamePicker = composer.rememberedValue()
                if (dismissNicknamePicker === composablesUtils) {
                    dismissNicknamePicker = DialogStateUpdater(showNicknamePicker, 12)
                    composer.updateRememberedValue(dismissNicknamePicker)
                }
                // BottomSheetContent gets emoji, then the flag, then nickname here; the emoji
                // sheet passes nickname and emoji in swapped positions, with kind 1.
                d3_2.a(
                    dismissNicknamePicker as Function0<Any?>,
                    null,
                    skipPartiallyExpandedState,
                    0.0f,
                    false,
                    null,
                    ek.g_2.Q(R.color.surfaceColor, composer),
                    0L,
                    0.0f,
                    0L,
                    null,
                    null,
                    null,
                    g1.k_2.d(
                        -1084048897,
                        BottomSheetContent(0, capturedContext, emoji, showNicknamePicker, nickname, userId), composer
                    ),
                    composer,
                    6,
                    8122
                )
                composer.endReplaceGroup()
            } else {
                // Each flag check has an else that opens and closes an empty replace group under
                // one shared key, so the check adds exactly one group either way.
                composer.startReplaceGroup(-1535169942)
                composer.endReplaceGroup()
            }

            // Emoji picker sheet
            if (showEmojiPicker.value as Boolean) {
                composer.startReplaceGroup(-1522643214)
                var dismissEmojiPicker = composer.rememberedValue()
                if (dismissEmojiPicker === composablesUtils) {
                    dismissEmojiPicker = DialogStateUpdater(showEmojiPicker, 13)
                    composer.updateRememberedValue(dismissEmojiPicker)
                }
                val colorSurface = ek.g_2.Q(R.color.surfaceColor, composer)
                // Despite its name, this is only the integer passed first to g1.k_2.d, in the
                // place where the nickname sheet passes -1084048897.
                val colorSurfaceContent = 1239968680
                d3_2.a(
                    dismissEmojiPicker as Function0<Any?>,
                    null,
                    modalBottomSheetState,
                    0.0f,
                    false,
                    null,
                    colorSurface,
                    0L,
                    0.0f,
                    0L,
                    null,
                    null,
                    null,
                    g1.k_2.d(
                        colorSurfaceContent,
                        BottomSheetContent(1, capturedContext, nickname, showEmojiPicker, emoji, userId), composer
                    ),
                    composer,
                    6,
                    8122
                )
                composer.endReplaceGroup()
            } else {

                composer.startReplaceGroup(-1535169942)
                composer.endReplaceGroup()

            }

            if (isLoading.value as Boolean) {
                composer.startReplaceGroup(-1521827697)
                val backgroundColor = ek.g_2.Q(R.color.backgroundColor, composer)
                var dismissDialog = composer.rememberedValue()
                if (dismissDialog === composablesUtils) {
                    dismissDialog = g0_2(13)
                    composer.updateRememberedValue(dismissDialog)
                }
                // The dialog content gets the permission value, onConfirm and the isLoading,
                // nickname and emoji states. The two button slots take the shared lambdas from the
                // top of this object.
                v0.r_2.a(
                    dismissDialog as Function0<Any?>,
                    g1.k_2.d(
                        511485741,
                        WorkoutScreenContent2(postNotificationPermission, onConfirm, isLoading, nickname, emoji, 3), composer
                    ),
                    null,
                    null,
                    null,
                    confirmButtonContent,
                    dismissButtonContent,
                    null,
                    backgroundColor,
                    0L,
                    0L,
                    0L,
                    0.0f,
                    null,
                    composer,
                    1769526,
                    0,
                    16028
                )
                composer.endReplaceGroup()
            } else {

                composer.startReplaceGroup(-1535169942)
                composer.endReplaceGroup()

            }

        } else {
            composer.skipToGroupEnd()
        }
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            // Here the scope's d is assigned a WorkoutScreenContent2 built from all five
            // arguments, i and 4, instead of calling updateScope as showStartWorkoutDialog does.
            endRestartGroup.d =
                WorkoutScreenContent2(
                    onDismiss,
                    onConfirm,
                    challengerName,
                    challengerEmoji,
                    challengerCaption,
                    i,
                    4
                )
        }
    }
}
