/*
 * Builds the progress screens from values saved on the device. The last weight and the units come
 * from AppUtils, daily weights and finished workouts from WorkoutDatabaseHelper, and the goal from
 * the settings preferences. Weights stay in kilograms throughout and are multiplied by 2.2046 for
 * pounds only when shown under imperial units. weekSeries buckets this week's finished workouts
 * into seven Monday-first totals, which both the overview cards and the bar chart use. The
 * add-weight screen hands its value to onResult instead of saving it.
 */
package app.workout2

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import android.widget.NumberPicker
import app.ads.LineChartDrawer
import app.workout.util.AppUtils
import app.workout4.DailyWeight
import app.workout4.WorkoutDatabaseHelper
import app.workout4.WorkoutHistoryData
import bridge.runIn
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.CalculateBodyMassIndex
import com.norvitia.valrotec.utils.SettingsUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The progress screens the decompiled route contents call with a composer: the progress overview
 * (`progress`), the weight chart (`weight_chart_screen`), the bar chart of a week's workouts
 * (`bar_chart_screen/{chartType}`), the workout history (`history`) and adding a weight
 * (`addweightscreen`).
 */

/**
 * The progress overview: the weight card opens the weight chart ([onWeightChart]), the time and
 * calories cards open their bar charts ([onOpen] with "time", [onStart] with "calories"), and the
 * BMI card shows the index of the saved height and weight.
 */
fun ChallengeListScreen(
    onWeightChart: () -> Any?,
    onOpen: (Any?) -> Any?,
    onStart: (Any?) -> Any?,
    composer: Composer,
    changed: Int,
) = runIn(composer) { ProgressScreen(onWeightChart, onOpen, onStart) }

/** The weight chart over 7, 30, 90 or 180 days ([DpStateUpdater] loads each period). */
fun settingsScreen(onBack: () -> Unit, composer: Composer, changed: Int) =
    runIn(composer) { WeightChartScreen(onBack) }

/** The bar chart of this week's finished workouts: minutes, or calories for "calories". */
fun chartScreen(chartType: String, onBack: () -> Unit, composer: Composer, changed: Int) =
    runIn(composer) { BarChartScreen(chartType, onBack) }

/** The workout history, newest first. */
fun defaultScreen(changed: Int, composer: Composer) = runIn(composer) { HistoryScreen() }

/**
 * Adding a weight: a whole and a tenths picker in the settings' unit (their listeners keep the
 * weight in kilograms); Save hands it to [onResult].
 */
fun ScreenWithResult(onResult: (Any?) -> Unit, composer: Composer, changed: Int) = runIn(composer) { AddWeightScreen(onResult) }

/** The weight unit of the settings (AppUtils.getUnits, as the settings save it): kilograms unless the units are imperial. */
private fun isMetric(context: Context): Boolean = AppUtils.getUnits(context) != "imperial"

@Composable
private fun ProgressScreen(onWeightChart: () -> Any?, onOpen: (Any?) -> Any?, onStart: (Any?) -> Any?) {
    val context = LocalContext.current
    val metric = isMetric(context)
    val weight = AppUtils.getLastWeight(context)
    // Remembered without keys, so the BMI is computed once per entry, while the weight above is
    // reread on every recomposition.
    val bmi = remember { CalculateBodyMassIndex(context) }
    Column(
        Modifier.fillMaxSize().background(colorResource(R.color.backgroundColor)).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(stringResource(R.string.progres), color = colorResource(R.color.textPrimaryColor), fontSize = 24.sp, fontWeight = FontWeight.Bold)
        ProgressCard("Weight", formatWeight(weight, metric, context)) { onWeightChart() }
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // Each card reads the whole workout history again on every recomposition; time and
            // calories are two separate passes.
            ProgressCard("Time", "${weekSeries(context, "time").sum()} min", Modifier.weight(1f)) { onOpen("time") }
            ProgressCard(stringResource(R.string.calories), "${weekSeries(context, "calories").sum()} kcal", Modifier.weight(1f)) { onStart("calories") }
        }
        // One decimal in the US locale, with the category text appended directly after the number,
        // with no separator.
        ProgressCard("BMI", String.format(Locale.US, "%.1f", bmi.bodyMassIndex) + bmi.bmiCategorieValue) {}
    }
}

/**
 * Defaults to full width; the two weighted cards in the row pass their own modifier instead.
 */
@Composable
private fun ProgressCard(title: String, value: String, modifier: Modifier = Modifier.fillMaxWidth(), onClick: () -> Unit) {
    Card(
        modifier = modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.surfaceColor)),
    ) {
        Column(Modifier.padding(16.dp)) {
            Text(title, color = colorResource(R.color.textSecondaryColor), fontSize = 14.sp)
            Text(value, color = colorResource(R.color.textPrimaryColor), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * Takes kilograms. Locale.US keeps a dot as the decimal mark: 70.0 shows as 70.0 with the kg
 * string, or as 154.3 with the lbs string (70 × 2.2046 = 154.32).
 */
private fun formatWeight(kg: Double, metric: Boolean, context: Context): String =
    if (metric) {
        String.format(Locale.US, "%.1f", kg) + " " + context.getString(R.string.kg)
    } else {
        String.format(Locale.US, "%.1f", kg * 2.2046) + " " + context.getString(R.string.lbs)
    }

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BackBar(title: String, onBack: () -> Unit) {
    // Registers system back with the same onBack as the arrow, so both leave the same way.
    BackHandler(onBack = onBack)
    TopAppBar(
        title = { Text(title, color = colorResource(R.color.textPrimaryColor)) },
        navigationIcon = {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
        },
    )
}

@Composable
private fun AddWeightScreen(onResult: (Any?) -> Unit) {
    val context = LocalContext.current
    val metric = isMetric(context)
    // The unit label is kept as Any? state and cast back to String where it is shown.
    val unit: MutableState<Any?> = remember { mutableStateOf(context.getString(if (metric) R.string.kg else R.string.lbs)) }
    val kg = remember { mutableDoubleStateOf(AppUtils.getLastWeight(context)) }
    // The value in the displayed unit, recomputed from kg on each recomposition.
    val shown = if (metric) kg.doubleValue else kg.doubleValue * 2.2046
    // Clamped to 30..300, so a saved 25.4 starts the whole-part picker at 30.
    val whole = remember { mutableStateOf(shown.toInt().coerceIn(30, 300)) }
    // The tenths come from the shown value: 72.36 gives 723 % 10 = 3.
    val tenths = remember { mutableStateOf((shown * 10).toInt() % 10) }
    Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(R.string.onboarding_weight), fontSize = 22.sp, fontWeight = FontWeight.Bold, color = colorResource(R.color.textPrimaryColor))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Each picker's factory gets its own state first and the other one second, with
            // variant 0 for the whole part and 1 for the tenths; update pushes the state back into
            // the view on recomposition.
            @Suppress("UNCHECKED_CAST")
            AndroidView(factory = NumberPickerFactory2(whole, tenths, unit, kg, 0) as (Context) -> NumberPicker, update = { it.value = whole.value })
            Text(".")
            @Suppress("UNCHECKED_CAST")
            AndroidView(factory = NumberPickerFactory2(tenths, whole, unit, kg, 1) as (Context) -> NumberPicker, update = { it.value = tenths.value })
            Spacer(Modifier.width(8.dp))
            Text(unit.value as String, color = colorResource(R.color.textPrimaryColor))
        }
        // Save hands over the kilogram Double, not the number in the shown unit.
        Button(onClick = { onResult(kg.doubleValue) }) { Text(stringResource(R.string.save)) }
    }
}

@Composable
private fun WeightChartScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // Remembered once per entry; a null database leaves the first period's list empty.
    val db = remember { WorkoutDatabaseHelper.getDatabase(context) }
    val tabTitles = listOf("7 days", "30 days", "90 days", "180 days")
    val selectedTab = remember { mutableIntStateOf(0) }
    // Starts with 7 days to match tab 0. Each tab's DpStateUpdater gets its index, this list
    // state, the database and the tab state to switch periods.
    val history: MutableState<Any?> = remember { mutableStateOf(db?.getDailyWeights(context, 7) ?: emptyList<DailyWeight>()) }
    val metric = isMetric(context)
    val current = AppUtils.getLastWeight(context)
    // Without a saved target_weight the goal falls back to the current weight, so both columns
    // show the same number.
    val goal = context.getSharedPreferences(SettingsUtils.SETTINGS_FILE_NAME, Context.MODE_PRIVATE).getFloat("target_weight", current.toFloat()).toDouble()
    Scaffold(topBar = { BackBar("Weight", onBack) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            TabRow(selectedTabIndex = selectedTab.intValue) {
                tabTitles.forEachIndexed { index, title ->
                    Tab(
                        selected = selectedTab.intValue == index,
                        onClick = DpStateUpdater(index, history, db, context, selectedTab) as () -> Unit,
                        text = { Text(title) },
                    )
                }
            }
            Text("Weight (" + context.getString(if (metric) R.string.kg else R.string.lbs) + ")", color = colorResource(R.color.textPrimaryColor), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Column {
                    Text(formatWeight(current, metric, context), color = colorResource(R.color.textPrimaryColor), fontSize = 22.sp, fontWeight = FontWeight.Medium)
                    Text("Current", color = colorResource(R.color.textSecondaryColor), fontSize = 14.sp)
                }
                Column(horizontalAlignment = Alignment.End) {
                    Text(formatWeight(goal, metric, context), color = colorResource(R.color.textPrimaryColor), fontSize = 22.sp, fontWeight = FontWeight.Medium)
                    Text("Goal", color = colorResource(R.color.textSecondaryColor), fontSize = 14.sp)
                }
            }
            // Entries are kilograms; shown in pounds when the units are imperial.
            val entries = (history.value as Iterable<*>).map { it as DailyWeight }
            // Only the weights are converted; the day labels pass through as stored.
            val weights = ArrayList(entries.map { if (metric) it.weight else (it.weight * 2.2046).toFloat() })
            WeightLineChart(weights, ArrayList(entries.map { it.day }))
        }
    }
}

/** The weight line over the days of the period, the scale a little wider than the weights. */
@Composable
private fun WeightLineChart(weights: ArrayList<Float>, days: ArrayList<String>) {
    // A line needs two points, so fewer than two weights draws nothing.
    if (weights.size < 2) return
    val lineColor = colorResource(R.color.primaryColor)
    // The scale runs 1 below the lowest and 1 above the highest weight: 70 and 72 give 69 to 73, a
    // span of 4 passed as the range.
    val min = weights.min() - 1f
    val top = weights.max() + 1f
    Canvas(Modifier.fillMaxWidth().height(250.dp)) {
        LineChartDrawer(weights, min, top - min, lineColor, top, days).invoke(this)
    }
}

/**
 * This week's totals per day, Monday first: the minutes of the workouts that ended that day, or
 * for "calories" the calories they burned (as the workout player counts them, from the last
 * saved weight).
 */
fun weekSeries(context: Context, chartType: String): List<Int> {
    // Moves the calendar to this week's Monday at 00:00:00.000 local time, which becomes index 0.
    val weekStart = Calendar.getInstance().apply {
        firstDayOfWeek = Calendar.MONDAY
        set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
    // Calories use the last saved weight for every workout, not the weight at the time of the
    // workout.
    val weight = AppUtils.getLastWeight(context)
    val totals = IntArray(7)
    val workouts: List<WorkoutHistoryData> = WorkoutDatabaseHelper.getDatabase(context)?.getWorkoutHistory() ?: emptyList()
    for (workout in workouts) {
        // Whole days since Monday midnight: a workout ending Wednesday at 10:00 is 2 days and 10
        // hours in, truncated to 2.
        val day = ((workout.workoutEndTimeStamp - weekStart) / (24L * 60 * 60 * 1000)).toInt()
        // Integer division truncates toward zero, so an end half a day before Monday would also
        // give 0; the timestamp check drops it, and day above 6 drops next week.
        if (workout.workoutEndTimeStamp < weekStart || day > 6) continue
        // Duration in whole seconds from start to end.
        val seconds = ((workout.workoutEndTimeStamp - workout.workoutStartTimeStamp) / 1000).toInt()
        // Minutes truncate per workout, so a 90-second workout adds 1. Calories for 70 kg over
        // 1800 s: 70 × 8 × 3.5 / 200 / 60 × 1800 = 294.
        totals[day] += if (chartType == "calories") Math.round(weight * 8.0 * 3.5 / 200.0 / 60.0 * seconds).toInt() else seconds / 60
    }
    return totals.toList()
}

@Composable
private fun BarChartScreen(chartType: String, onBack: () -> Unit) {
    val context = LocalContext.current
    val unit = if (chartType == "calories") "kcal" else "min"
    // Keyed on chartType, so the week is recomputed only when the chart type changes.
    val totals = remember(chartType) { weekSeries(context, chartType) }
    val workoutDays = totals.count { it > 0 }
    // Averages only the days above zero, with integer division: 30, 0 and 45 give 75 / 2 = 37.
    val average = if (workoutDays == 0) 0 else totals.sum() / workoutDays
    // Monday is 0 and Sunday 6.
    val today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7
    // Same Monday-first order as totals. Calendar's Sunday (1) gives (1 + 5) % 7 = 6 and Monday
    // (2) gives 0, so today's highlighted label matches its bar.
    val labels = listOf("M", "T", "W", "T", "F", "S", "S")
    // At least 1, so the bar heights below never divide by zero in an empty week.
    val max = (totals.maxOrNull() ?: 0).coerceAtLeast(1)
    Scaffold(topBar = { BackBar(if (chartType == "calories") stringResource(R.string.calories) else "Time", onBack) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Column {
                    Text("Average $chartType", color = colorResource(R.color.textSecondaryColor), fontSize = 14.sp)
                    Text("$average $unit", color = colorResource(R.color.textPrimaryColor), fontSize = 20.sp, fontWeight = FontWeight.Bold)
                }
                Column(horizontalAlignment = Alignment.End) {
                    Text("Total $chartType", color = colorResource(R.color.textSecondaryColor), fontSize = 14.sp)
                    Text("${totals.sum()} $unit", color = colorResource(R.color.textPrimaryColor), fontSize = 20.sp, fontWeight = FontWeight.Bold)
                }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                totals.forEachIndexed { index, total ->
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text("$total", color = colorResource(R.color.textSecondaryColor), fontSize = 12.sp)
                        Box(Modifier.width(32.dp).height(250.dp).background(colorResource(R.color.surfaceColor), RoundedCornerShape(10.dp)), contentAlignment = Alignment.BottomCenter) {
                            // Bar height is proportional to the week's largest total: with a max
                            // of 60, a total of 30 gives a 125.dp bar in the 250.dp track.
                            Box(Modifier.width(32.dp).height((250f * total / max).dp).background(colorResource(R.color.secondaryColor), RoundedCornerShape(10.dp)))
                        }
                        Spacer(Modifier.height(8.dp))
                        Text(
                            labels[index],
                            color = colorResource(if (index == today) R.color.secondaryColor else R.color.textDisabledColor),
                            fontSize = 12.sp,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun HistoryScreen() {
    val context = LocalContext.current
    // Read once per entry, so a workout finished while this screen stays composed shows only after
    // it is reopened.
    val workouts = remember { WorkoutDatabaseHelper.getDatabase(context)?.getWorkoutHistory() ?: emptyList() }
    // Built on each recomposition with the device's locale.
    val format = SimpleDateFormat("MMM d, yyyy HH:mm", Locale.getDefault())
    Column(Modifier.fillMaxSize().background(colorResource(R.color.backgroundColor)).padding(16.dp)) {
        Text(stringResource(R.string.fragment_reports_history), color = colorResource(R.color.textPrimaryColor), fontSize = 24.sp, fontWeight = FontWeight.Bold)
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(top = 16.dp)) {
            items(workouts) { workout ->
                Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = colorResource(R.color.surfaceColor))) {
                    Column(Modifier.padding(16.dp)) {
                        // A null muscle group shows as an empty title.
                        Text(workout.workoutMuscleGroup ?: "", color = colorResource(R.color.textPrimaryColor), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                        Text(format.format(Date(workout.workoutStartTimeStamp)), color = colorResource(R.color.textSecondaryColor), fontSize = 14.sp)
                        // Truncating division by 60000: a 125000 ms workout shows 2 min.
                        Text("${(workout.workoutEndTimeStamp - workout.workoutStartTimeStamp) / 60000} min", color = colorResource(R.color.textSecondaryColor), fontSize = 14.sp)
                    }
                }
            }
        }
    }
}
