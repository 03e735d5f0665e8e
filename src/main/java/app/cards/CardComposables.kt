/*
 * Draws clickable workout cards in Compose. CardItem and ProgressCardItem follow the same path:
 * they merge the caller's change bits with their own parameter checks into dirty, skip the body
 * when nothing changed, remember a click handler built from cardClicked and cardContent, draw the
 * card, and register a restart lambda that holds their inputs. The first time its slot is empty,
 * CardItem also remembers a CardImage chosen from shared preferences and a list that depends on
 * gender, and passes it to its content lambda. ProgressCardItem has no image and instead tracks
 * progress as a third input.
 */
package app.cards

import androidx.compose.ui.platform.LocalContext
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.u_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.content.Gender
import app.prefs.PrefsUtils
import com.norvitia.valrotec.R
import l1.m_2
import v0.r_2

val cardFooterLambda = androidx.compose.runtime.internal.composableLambdaInstance(802896195, false, ButtonContentLambda(3))
val cardBodyLambda = androidx.compose.runtime.internal.composableLambdaInstance(-403800587, false, ButtonContentLambda(2))

fun CardItem(
    cardContent: CardContent,
    cardClicked: (CardContent) -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-898304355)
    // Bit 4 or 2 records whether cardContent changed, and bit 32 or 16 whether cardClicked did.
    // For example, with changed 0 and neither instance changed, dirty is 2 or 16 = 18.
    val dirty = changed or (if (composer.changedInstance(cardContent)) 4 else 2) or (if (composer.changedInstance(cardClicked)) 32 else 16)
    // The body is skipped only when dirty and 0x13 equals 18, meaning both parameters reported
    // unchanged and bit 0 is clear. Dirty 18 from the example gives 18, so it skips. A new
    // cardContent gives 4 or 16 = 20, and 20 and 0x13 = 16, so the body runs.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val context = composer.consume(LocalContext) as Context
        var remembered = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // The image is computed only while this slot is still empty, so preferences are read on
        // the first composition. The one-hour check is not repeated while the card stays in the
        // composition.
        if (remembered === empty) {
            // Keeps the stored image for an hour, then picks and stores a new random one.
            val prefs = context.getSharedPreferences("app_prefs", 0)
            val savedTime = prefs.getLong("random_image_time", 0L)
            val savedRes = prefs.getInt("random_image_res", -1)
            val now = System.currentTimeMillis()
            // Any stored gender that does not equal the localized female string falls back to the
            // male list.
            val gender = if (PrefsUtils.getGender(context) == context.getString(R.string.female)) {
                Gender.FEMALE
            } else {
                Gender.MALE
            }
            val maleImages = listOf(
                CardImage(R.drawable.plan_workout_image_2, "https://images.example/workout_images/plan_workout_image_2.webp"),
                CardImage(R.drawable.plan_workout_image_3, "https://images.example/workout_images/plan_workout_image_3.webp"),
                CardImage(R.drawable.plan_workout_image_4, "https://images.example/workout_images/plan_workout_image_4.webp"),
                CardImage(R.drawable.plan_workout_image_5, "https://images.example/workout_images/plan_workout_image_5.webp"),
                CardImage(R.drawable.plan_workout_image_6, "https://images.example/workout_images/plan_workout_image_6.webp"),
                CardImage(R.drawable.plan_workout_image_7, "https://images.example/workout_images/plan_workout_image_7.webp"),
                CardImage(R.drawable.plan_workout_image_8, "https://images.example/workout_images/plan_workout_image_8.webp"),
                CardImage(R.drawable.plan_workout_image_9, "https://images.example/workout_images/plan_workout_image_9.webp"),
                CardImage(R.drawable.plan_workout_image_10, "https://images.example/workout_images/plan_workout_image_10.webp"),
                CardImage(R.drawable.plan_workout_image_11, "https://images.example/workout_images/plan_workout_image_11.webp"),
                CardImage(R.drawable.plan_workout_image_12, "https://images.example/workout_images/plan_workout_image_12.webp"),
                CardImage(R.drawable.plan_workout_image_13, "https://images.example/workout_images/plan_workout_image_13.webp"),
                CardImage(R.drawable.plan_workout_image_14, "https://images.example/workout_images/plan_workout_image_14.webp"),
                CardImage(R.drawable.plan_workout_image_15, "https://images.example/workout_images/plan_workout_image_15.webp"),
                CardImage(R.drawable.plan_workout_image_16, "https://images.example/workout_images/plan_workout_image_16.webp"),
                CardImage(R.drawable.plan_workout_image_17, "https://images.example/workout_images/plan_workout_image_17.webp"),
                CardImage(R.drawable.plan_workout_image_18, "https://images.example/workout_images/plan_workout_image_18.webp"),
                CardImage(R.drawable.plan_workout_image_19, "https://images.example/workout_images/plan_workout_image_19.webp"),
                CardImage(R.drawable.plan_workout_image_20, "https://images.example/workout_images/plan_workout_image_20.webp"),
            )
            val femaleImages = listOf(
                CardImage(R.drawable.womenabs3, "https://images.example/workout_images/women_images/womenabs3.webp"),
                CardImage(R.drawable.womenbutt1, "https://images.example/workout_images/women_images/womenbutt1.webp"),
                CardImage(R.drawable.womenlegs3, "https://images.example/workout_images/women_images/womenlegs3.webp"),
                CardImage(R.drawable.womenbutt3, "https://images.example/workout_images/women_images/womenbutt3.webp"),
                CardImage(R.drawable.womenlegs2, "https://images.example/workout_images/women_images/womenlegs2.webp"),
            )
            // A saved resource is reused only if it appears in the current gender's list. The
            // default -1, or an image saved under the other gender, matches nothing and yields
            // null.
            val savedImage = if (gender == Gender.FEMALE) {
                femaleImages.firstOrNull { it.imageRes == savedRes }
            } else {
                maleImages.firstOrNull { it.imageRes == savedRes }
            }
            // For example, savedTime 0 on a first run makes now - savedTime far larger than
            // 3600000, so a new image is picked even if savedRes matched.
            remembered = if (savedImage != null && now - savedTime < 3600000) {
                savedImage
            } else {
                val pickedImage = if (gender == Gender.FEMALE) {
                    femaleImages.random()
                } else {
                    maleImages.random()
                }
                // The pick and the current time are written together with apply, which saves
                // asynchronously, so the next check measures from this pick.
                prefs.edit().putInt("random_image_res", pickedImage.imageRes)
                    .putLong("random_image_time", now).apply()
                pickedImage
            }
            composer.updateRememberedValue(remembered)
        }
        // The cast holds because this slot only ever receives a CardImage from the branch above.
        val cardImage = remembered as CardImage
        val modifier = androidx.compose.foundation.layout.d_2.e(m_2.a, 1.0f)
        // 0x70 keeps only the cardClicked bits, and 32 means it changed. For example, changed 0
        // with composer.changedInstance(cardClicked) true gives 32.
        val clickedChanged = (dirty and 0x70) == 32
        // The handler is rebuilt whenever cardContent or cardClicked changes, so it never keeps an
        // earlier pair. Otherwise the remembered handler is reused across recompositions.
        val invalid = composer.changedInstance(cardContent) or clickedChanged
        var onClick = composer.rememberedValue()
        if (invalid || onClick === empty) {
            // This handler is built with kind 0, while ProgressCardItem builds the same type with
            // kind 2.
            onClick = CardClickHandler(cardClicked, cardContent, 0)
            composer.updateRememberedValue(onClick)
        }
        // The content lambda receives the remembered image together with cardClicked and
        // cardContent.
        r_2.c(
            androidx.compose.foundation.a_2.e(modifier, null, onClick as () -> Unit, 7),
            j0.f.b(20),
            r_2.m(ek.g_2.Q(R.color.surfaceColor, composer), composer, 0),
            null,
            null,
            g1.k_2.d(1668219407, CardItemContent(cardImage, cardClicked, cardContent, 0), composer),
            composer,
            196608,
            24
        )
    } else {
        // This is reached when nothing changed, and the previously drawn content is kept as it is.
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    // A restart lambda is registered only when endRestartGroup returns a scope. It is built from
    // the original changed value and both parameters, so a restart repeats this call with the same
    // inputs.
    if (scope != null) {
        scope.updateScope(u_2(changed, 2, cardContent, cardClicked) as (Composer, Int) -> Unit)
    }
}

/**
 * Uses the same card setup as CardItem but without a remembered image, and adds progress as a
 * third tracked input.
 */
fun ProgressCardItem(
    cardContent: CardContent,
    cardClicked: (CardContent) -> Unit,
    progress: Float,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(2141287687)
    // progress adds 256 when composer.changed reports a difference and 128 otherwise. With changed
    // 0 and nothing changed, dirty is 2 or 16 or 128 = 146.
    val dirty = (if (composer.changedInstance(cardContent)) 4 else 2) or changed or (if (composer.changedInstance(cardClicked)) 32 else 16) or (if (composer.changed(progress)) 256 else 128)
    // 146 and 0x93 is 146, so the body is skipped. A new progress alone gives 2 or 16 or 256 =
    // 274, and 274 and 0x93 = 18, which is not 146, so the body runs.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val modifier = androidx.compose.foundation.layout.d_2.e(m_2.a, 1.0f)
        // This is the same 0x70 test as in CardItem, so a change in progress alone does not
        // rebuild the click handler.
        val clickedChanged = (dirty and 0x70) == 32
        val invalid = composer.changedInstance(cardContent) or clickedChanged
        var onClick = composer.rememberedValue()
        if (invalid || onClick === androidx.compose.runtime.Composer.Empty) {
            onClick = CardClickHandler(cardClicked, cardContent, 2)
            composer.updateRememberedValue(onClick)
        }
        // The content lambda receives progress along with the card and the callback.
        r_2.c(
            androidx.compose.foundation.a_2.e(modifier, null, onClick as () -> Unit, 7),
            j0.f.b(16),
            r_2.m(ek.g_2.Q(R.color.surfaceColor, composer), composer, 0),
            null,
            null,
            g1.k_2.d(483023993, ProgressCardContent(progress, cardContent, cardClicked), composer),
            composer,
            196608,
            24
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda also keeps progress, so a restart redraws with the same value.
        scope.updateScope(ProgressCardRestart(cardContent, cardClicked, progress, changed) as (Composer, Int) -> Unit)
    }
}
