/*
 * Drives a twelve-step onboarding in Compose. Onboarding keeps the current step, a lock flag for
 * the age step and a plan flag, and draws one step body plus a bottom button. All answers live in
 * one remembered OnboardingAnswers, whose states are shared by the step composables and the picker
 * factories, so a picker edit reaches the button's save without any value being passed along. Most
 * choices are written to SharedPreferences as they change, but both weights are written only when
 * the button is pressed. Once the last step is passed, the whole screen swaps to CreatingPlan,
 * which animates the progress and starts plan creation.
 */
package home

import android.content.Context
import android.widget.NumberPicker
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.actions.ButtonTabLambda
import app.util.UserPrefs
import app.workout.SubscriptionViewModel
import app.workout.ui.PreferenceSyncJob
import app.workout.util.AppUtils
import app.workout2.BmiLoadingContent
import app.workout2.HeightSubmitAction
import app.workout2.NumberPickerFactory
import app.workout2.NumberPickerFactory2
import app.workout2.ProPlanCreator
import app.workout2.combineHeight
import bridge.runIn
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvitia.valrotec.R
import com.norvitia.valrotec.utils.SettingsUtils
import kotlin.math.floor

/** The screens the route contents call as HomeScreens.x(..., composer, changed). */
object HomeScreens {

    /**
     * The onboarding (`onboarding_screen`): twelve steps (intro, gender, age, goal, focus area,
     * fitness level, units, height, weight, target weight, what the target means, daily time), each
     * answer saved where the rest of the app reads it, then the personal plan is created and
     * [onOpen] goes on (plans, or the paywall when not subscribed). [onBack] leaves from the first
     * step.
     */
    @JvmStatic
    fun HomeScreen(
        onOpen: () -> Any?,
        analytics: FirebaseAnalytics,
        subscriptionViewModel: SubscriptionViewModel,
        onBack: () -> Any?,
        composer: Composer,
        changed: Int,
    ) = runIn(composer) { Onboarding(onOpen, onBack) }
}

@Composable
private fun Onboarding(onOpen: () -> Any?, onBack: () -> Any?) {
    val context = LocalContext.current
    // The step runs from 1 to 12; Back never takes it below 1, because step 1 calls onBack
    // instead.
    val step = remember { mutableIntStateOf(1) }
    // This flag is read only on step 3; it starts true and is recomputed after every forward move.
    val stepUnlocked = remember { mutableStateOf(true) }
    // No shown code resets this flag, so once plan creation starts the steps do not come back.
    val creatingPlan = remember { mutableStateOf(false) }
    // Built once with the first context; its init already loads the picker values from the stored
    // height and weight.
    val answers = remember { OnboardingAnswers(context) }

    // Step 3 (age) goes on only once a valid age is given; step 10 skips step 11 when the target
    // is not below the current weight (the rules of CompositeLambda's onboarding branch).
    val advance = {
        if (step.intValue != 3 || stepUnlocked.value) {
            // On step 12 the step number is left alone; flipping creatingPlan makes the next
            // recomposition show CreatingPlan.
            if (step.intValue == 12) {
                creatingPlan.value = true
            } else {
                // Example: with a stored weight of 80 kg and a target of 80 kg, step 10 jumps to
                // 12; with a target of 75 kg it goes to 11, which shows 5.0. The step 10 button
                // writes target_weight before it calls advance.
                if (step.intValue == 10 && UserPrefs.getTargetWeight(context) >= UserPrefs.getWeight(context)) {
                    step.intValue = step.intValue + 2
                } else {
                    step.intValue = step.intValue + 1
                }
                // Entering step 3 without a valid age locks it, while returning to step 3 with an
                // age already given leaves it open.
                stepUnlocked.value = step.intValue != 3 || answers.age.value != null
            }
        }
    }
    // Back always moves down by one step, so going back from 12 shows 11 even when 11 was skipped.
    // The handler is off during plan creation, so back presses then go to the next handler.
    BackHandler(enabled = !creatingPlan.value) {
        if (step.intValue > 1) step.intValue = step.intValue - 1 else onBack()
    }
    // The early return leaves out the progress bar, the step body and the button while the plan is
    // being created.
    if (creatingPlan.value) {
        CreatingPlan(context, onOpen)
        return
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Progress is step over 12: about 0.08 on step 1 and 1.0 on step 12.
        LinearProgressIndicator(progress = { step.intValue / 12f }, modifier = Modifier.fillMaxWidth(), color = ui.theme.ControlColors.indicator())
        Column(Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            when (step.intValue) {
                1 -> Title(R.string.build_your_profile)
                // Choice hands over the localized label, so the stored gender text depends on the
                // device language.
                2 -> Choice(R.string.select_gender, listOf(R.string.male, R.string.female), answers.gender) {
                    context.getSharedPreferences(SettingsUtils.SETTINGS_FILE_NAME, 0).edit().putString("user_gender", it).apply()
                }
                3 -> AgeStep(answers.age, stepUnlocked, context)
                4 -> Choice(R.string.primary_goal, listOf(R.string.lose_weight_, R.string.build_muscle_, R.string.improve_endurance), answers.goal) {
                    context.getSharedPreferences(SettingsUtils.SETTINGS_FILE_NAME, 0).edit().putString("fitness_goal", it).apply()
                }
                5 -> FocusAreaStep(answers.focusAreas, context)
                6 -> {
                    Choice(R.string.fitness_level, listOf(R.string.beginner, R.string.difficulty_intermediate, R.string.difficulty_hard), answers.level) {}
                    // The effect is keyed on the chosen level, so it runs again on each new choice
                    // and does nothing while no level is chosen.
                    LaunchedEffect(answers.level.value) { if (answers.level.value != null) PreferenceSyncJob(context, answers.level as MutableState<Any>, 1).invoke(this) }
                }
                7 -> UnitsStep(answers, context)
                8 -> HeightStep(answers, context)
                // Both weight steps share the answers and the unit label; only the whole, tenths
                // and kilogram states differ.
                9 -> WeightStep(R.string.onboarding_weight, answers.weightWhole, answers.weightTenths, answers, answers.weightKg)
                10 -> WeightStep(R.string.onboarding_target_weight, answers.targetWhole, answers.targetTenths, answers, answers.targetKg)
                11 -> {
                    // Example: 80.0 kg less 72.5 kg shows 7.5; String.format uses the default
                    // locale, so the separator can be a comma.
                    Title(R.string.onboarding_target_to_lose, String.format("%.1f", UserPrefs.getWeight(context) - UserPrefs.getTargetWeight(context)))
                }
                else -> {
                    Choice(R.string.how_much_time_daily_you_are_ready_to_invest_in_your_dream_body, listOf(R.string._5_10_min, R.string._10_15_min, R.string._20_min), answers.time) {}
                    // As on step 6, this reruns for each new time choice and is skipped while none
                    // is chosen.
                    LaunchedEffect(answers.time.value) { if (answers.time.value != null) PreferenceSyncJob(context, answers.time as MutableState<Any>, 0).invoke(this) }
                }
            }
        }
        Button(
            onClick = {
                when (step.intValue) {
                    // The height step stores the units and the height, then goes on.
                    8 -> HeightSubmitAction(context, advance, answers.heightCm as MutableState<Any?>).invoke()
                    // weightKg already holds kilograms whichever units the pickers show, so it is
                    // saved as is.
                    9 -> { SettingsUtils.saveLastWeightSetting(context, answers.weightKg.doubleValue); advance() }
                    10 -> {
                        // The target is saved as a float before advance, because advance compares
                        // the stored target with the stored weight.
                        context.getSharedPreferences(SettingsUtils.SETTINGS_FILE_NAME, 0).edit().putFloat("target_weight", answers.targetKg.doubleValue.toFloat()).apply()
                        advance()
                    }
                    else -> advance()
                }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = answers.answered(step.intValue),
            colors = ui.theme.ControlColors.button(),
        ) {
            // The label: ready on the first step, next up to step 11, then the plan.
            ButtonTabLambda(step, 0).invoke(this, currentComposer, 0)
        }
    }
}

/** The answers while the user walks the steps; the pickers start from the stored body values. */
internal class OnboardingAnswers(context: Context) {
    val gender = mutableStateOf<String?>(null)
    val age = mutableStateOf<Int?>(null)
    val goal = mutableStateOf<String?>(null)
    val focusAreas = mutableStateListOf<String>()
    val level = mutableStateOf<String?>(null)
    /**
     * Any value other than "metric" is treated as imperial throughout.
     */
    val units = mutableStateOf(AppUtils.getUnits(context))
    val heightLabel = mutableStateOf(context.getString(if (units.value == "metric") R.string.cm else R.string.ft))
    val weightLabel = mutableStateOf(context.getString(if (units.value == "metric") R.string.kg else R.string.lbs) as Any?)
    /**
     * heightMajor holds centimetres or feet, and heightMinor holds 0 or inches, according to the
     * units.
     */
    val heightMajor = mutableStateOf(0)
    val heightMinor = mutableStateOf(0)
    val heightCm = mutableStateOf<Double?>(null)
    val weightWhole = mutableStateOf(0)
    val weightTenths = mutableStateOf(0)
    /**
     * The target starts at the current weight, so leaving step 10 unchanged skips step 11.
     */
    val weightKg = mutableDoubleStateOf(UserPrefs.getWeight(context))
    val targetWhole = mutableStateOf(0)
    val targetTenths = mutableStateOf(0)
    val targetKg = mutableDoubleStateOf(UserPrefs.getWeight(context))
    val time = mutableStateOf<String?>(null)

    init {
        // Running setUnits here also rounds weightKg and targetKg to what the pickers can show.
        setUnits(context, units.value)
    }

    /** Sets the units and starts the pickers from the stored height and weight in those units. */
    fun setUnits(context: Context, system: String) {
        units.value = system
        val metric = system == "metric"
        heightLabel.value = context.getString(if (metric) R.string.cm else R.string.ft)
        weightLabel.value = context.getString(if (metric) R.string.kg else R.string.lbs)
        val cm = UserPrefs.getHeight(context)
        if (metric) {
            // Example: 175.6 cm gives 175 with minor 0, so tenths of a centimetre are dropped;
            // heights are clamped to 40 to 250.
            heightMajor.value = cm.toInt().coerceIn(40, 250)
            heightMinor.value = 0
        } else {
            // Example: 175 cm / 2.54 = 68.9, so 68 inches, which is 5 feet 8 inches. Only the feet
            // are clamped; the % keeps inches in 0 to 11.
            val inches = (cm / 2.54).toInt()
            heightMajor.value = (inches / 12).coerceIn(2, 10)
            heightMinor.value = inches % 12
        }
        // heightCm is rebuilt from the picker values, not from the stored height, so it matches
        // what is shown.
        heightCm.value = combineHeight(heightMajor.value, heightMinor.value, metric)
        // Each switch starts from the current answers rather than the stored weights, so a typed
        // but unsaved weight carries over.
        for ((whole, tenths, kg) in listOf(Triple(weightWhole, weightTenths, weightKg), Triple(targetWhole, targetTenths, targetKg))) {
            val shown = if (metric) kg.doubleValue else kg.doubleValue * 2.2046
            whole.value = shown.toInt().coerceIn(30, 300)
            // Example: 80 kg shown in pounds is 176.368, giving whole 176 and tenths 3. The
            // kilogram value becomes floor(176.3 / 2.2046 * 10) / 10 = 79.9, so a round trip can
            // lose 0.1 kg. Only the whole part is clamped, so 10.5 kg becomes 30.5.
            tenths.value = ((shown - floor(shown)) * 10).toInt()
            val value = whole.value + tenths.value / 10.0
            kg.doubleValue = if (metric) value else floor(value / 2.2046 * 10.0) / 10.0
        }
    }

    /**
     * Age has no rule here because its lock is kept in stepUnlocked instead.
     */
    fun answered(step: Int): Boolean = when (step) {
        2 -> gender.value != null
        4 -> goal.value != null
        5 -> focusAreas.isNotEmpty()
        6 -> level.value != null
        12 -> time.value != null
        else -> true
    }
}

@Composable
private fun Title(text: Int, vararg args: Any) {
    // The args fill the string's placeholders, as on step 11.
    Text(stringResource(text, *args), style = MaterialTheme.typography.headlineSmall)
}

/** One choice among labels; [onChosen] gets the chosen label. */
@Composable
internal fun Choice(title: Int, options: List<Int>, chosen: MutableState<String?>, onChosen: (String) -> Unit) {
    Title(title)
    // Selection compares label text, so two options with the same text would both show as
    // selected.
    for (option in options) {
        val label = stringResource(option)
        FilterChip(
            selected = chosen.value == label,
            onClick = { chosen.value = label; onChosen(label) },
            label = { Text(label) },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/** The age; anything but a whole number from 1 to 100 is refused and keeps the step locked. */
@Composable
private fun AgeStep(age: MutableState<Int?>, stepUnlocked: MutableState<Boolean>, context: Context) {
    Title(R.string.onboarding_age)
    // The text is kept apart from the age so that invalid entries such as "abc" stay visible while
    // the age is null.
    val text = remember { mutableStateOf(age.value?.toString() ?: "") }
    // " 25 " is accepted as 25, while "0", "101" or "" give null and relock the step. Only valid
    // ages are written, to the user_prefs file, so an invalid entry leaves the last saved age in
    // place.
    OutlinedTextField(
        value = text.value,
        onValueChange = { typed ->
            text.value = typed
            age.value = typed.trim().toIntOrNull()?.takeIf { it in 1..100 }
            stepUnlocked.value = age.value != null
            age.value?.let { context.getSharedPreferences("user_prefs", 0).edit().putInt("user_age", it).apply() }
        },
        label = { Text(stringResource(R.string.onboarding_age)) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
}

/** Several areas; saved joined by spaces under focus_area, which the personal plan reads. */
@Composable
private fun FocusAreaStep(areas: MutableList<String>, context: Context) {
    Title(R.string.onboarding_focus_area)
    for (option in listOf(R.string.muscle_group_arms, R.string.muscle_group_chest, R.string.abs, R.string.muscle_group_leg)) {
        val label = stringResource(option)
        FilterChip(
            selected = label in areas,
            onClick = {
                if (label in areas) areas.remove(label) else areas.add(label)
                context.getSharedPreferences(SettingsUtils.SETTINGS_FILE_NAME, 0).edit().putString("focus_area", areas.joinToString(" ")).apply()
            },
            label = { Text(label) },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
private fun UnitsStep(answers: OnboardingAnswers, context: Context) {
    Title(R.string.select_your_preferred_units)
    for ((system, label) in listOf("metric" to R.string.settings_fragment_metric, "imperial" to R.string.settings_fragment_imperial)) {
        FilterChip(
            selected = answers.units.value == system,
            onClick = { AppUtils.setUnits(context, system); answers.setUnits(context, system) },
            label = { Text(stringResource(label)) },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/** Two pickers: cm and tenths, or feet and inches; the listeners keep the height in cm. */
@Composable
internal fun HeightStep(answers: OnboardingAnswers, context: Context) {
    Title(R.string.onboarding_height)
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        val units = answers.units as MutableState<*>
        // Both pickers get the same states with their roles swapped, and the last argument
        // differs. update pushes the state into the existing view on each recomposition, so a unit
        // switch shows up without rebuilding the view.
        AndroidView(
            factory = NumberPickerFactory(answers.heightMajor, answers.heightMinor, answers.heightLabel, answers.heightCm, units, 1) as (Context) -> NumberPicker,
            update = { it.value = answers.heightMajor.value },
        )
        Spacer(Modifier.width(8.dp))
        // The minor picker holds tenths, always 0 in metric, or inches in imperial.
        AndroidView(
            factory = NumberPickerFactory(answers.heightMinor, answers.heightMajor, answers.heightLabel, answers.heightCm, units, 0) as (Context) -> NumberPicker,
            update = { it.value = answers.heightMinor.value },
        )
        Spacer(Modifier.width(8.dp))
        Text(answers.heightLabel.value)
    }
}

/** A whole and a tenths picker in kg or lbs; the listeners keep the value in kg. */
@Composable
private fun WeightStep(title: Int, whole: MutableState<Int>, tenths: MutableState<Int>, answers: OnboardingAnswers, kg: androidx.compose.runtime.MutableDoubleState) {
    Title(title)
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        // The whole picker passes 0 and the tenths picker passes 1, with the two states swapped
        // between them.
        AndroidView(
            factory = NumberPickerFactory2(whole, tenths, answers.weightLabel, kg, 0) as (Context) -> NumberPicker,
            update = { it.value = whole.value },
        )
        Text(".")
        AndroidView(
            factory = NumberPickerFactory2(tenths, whole, answers.weightLabel, kg, 1) as (Context) -> NumberPicker,
            update = { it.value = tenths.value },
        )
        Spacer(Modifier.width(8.dp))
        // weightLabel is typed Any?, so this cast fails if anything but a String is stored there.
        Text(answers.weightLabel.value as String)
    }
}

/** Plan creation: the progress fills while ProPlanCreator works, then [onOpen] goes on. */
@Composable
internal fun CreatingPlan(context: Context, onOpen: () -> Any?) {
    // The animation runs from 0 to 1 and drives only the drawing.
    val progress = remember { Animatable(0f) }
    val loading = remember { mutableStateOf(false) }
    // Both effects are keyed on Unit, so each starts once on entry and they run side by side. The
    // 7500 ms animation neither waits for plan creation nor holds it up.
    LaunchedEffect(Unit) { progress.animateTo(1f, tween(7500, easing = LinearEasing)) }
    LaunchedEffect(Unit) { ProPlanCreator(context, onOpen, loading) }
    // Draws the loading content with the animated progress inside 16 dp of padding.
    BmiLoadingContent(200.0, progress.asState()).invoke(PaddingValues(16.dp))
}
