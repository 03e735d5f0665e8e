/*
 * Builds the water tracker screen in Compose, with dialogs for editing the cup size and the daily
 * goal. SettingsScreenContent reads the saved intake, unit, cup size and goal from AppUtils into
 * remembered state and passes that state down to WaterTrackerContent. WaterTrackerContent shows
 * the cards, the filling drop, the drink button and the weekly history. Amounts are stored in
 * millilitres and multiplied by 0.033814 to show them in ounces. When a dialog closes, the shared
 * state is reloaded from the preferences the dialog wrote to.
 */
package app.water

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.LocalCafe
import androidx.compose.material.icons.filled.LocalDrink
import androidx.compose.material.icons.filled.WaterDrop
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import bridge.runIn
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.norvitia.valrotec.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import app.workout.util.AppUtils
import model.WaterIntake
import picker.SegmentedPicker

@Composable
fun EditWaterCupSize() {
    val context = LocalContext.current
    // The cup size is read once from preferences in millilitres. Later changes come from the
    // preset clicks below, which write both this state and the preference.
    val cupSize = remember { mutableFloatStateOf(AppUtils.getCupSize(context)) }
    val isMl = remember { mutableStateOf(AppUtils.isMlUnit(context)) }
    // Cup size in the currently selected unit
    val cupAmount = remember {
        // Truncated, not rounded: a 250 ml cup shows as 8 oz, because 250 × 0.033814 = 8.45. This
        // value is computed only when first remembered, so switching the unit does not convert it
        // here.
        mutableIntStateOf(
            if (isMl.value) cupSize.floatValue.toInt() else (cupSize.floatValue * 0.033814).toInt()
        )
    }
    // Keyed on the unit, so the ml presets and the oz presets are swapped when the segment
    // changes.
    val cupPresets = remember(isMl.value) { derivedStateOf { cupPresets(isMl) } }

    Column(
        modifier = Modifier.fillMaxHeight(0.7f).fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            "Edit your cup size",
            color = colorResource(R.color.textPrimaryColor),
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
        )
        Row(modifier = Modifier.padding(16.dp)) {
            // ユニット選択セグメント
            SegmentedPicker(
                listOf("ML", "OZ"),
                if (isMl.value) "ML" else "OZ",
                { unit ->
                    isMl.value = unit == "ML"
                    // The unit is persisted immediately, so the tracker picks it up when the
                    // dialog closes.
                    AppUtils.setMlUnit(context, isMl.value)
                },
            )
            Spacer(Modifier.weight(1f))
        }
        // Keying on the unit discards the AndroidView when the unit changes, so the factory runs
        // again and builds a fresh picker for the new unit.
        key(isMl.value) {
            AndroidView(
                factory = PickerFactory(isMl, cupAmount, cupSize, 0),
                modifier = Modifier.width(70.dp),
                update = PickerValueBinder(isMl, cupAmount, 0),
            )
        }
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 50.dp, end = 16.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // The preset amounts are in the shown unit; only the value passed to saveCupSize is
            // converted to millilitres.
            cupPresets.value.forEachIndexed { _, option ->
                Column(
                    modifier = Modifier.clickable {
                        cupAmount.intValue = option.amount
                        // In ounces the amount is converted back to millilitres for storage. For
                        // example, 8 oz / 0.033814 gives about 236.6 ml.
                        cupSize.floatValue = if (isMl.value) {
                            option.amount.toFloat()
                        } else {
                            (option.amount / 0.033814).toFloat()
                        }
                        // The size is saved on each tap, not on Save; the dialog's Save button
                        // only closes the dialog.
                        AppUtils.saveCupSize(context, cupSize.floatValue)
                    },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Icon(option.icon, contentDescription = null, tint = colorResource(R.color.textSecondaryColor))
                    Spacer(Modifier.height(8.dp))
                    Text(
                        "${option.amount} ${if (isMl.value) "ml" else "oz"}",
                        color = colorResource(R.color.textSecondaryColor),
                    )
                }
            }
        }
    }
}

@Composable
fun EditWaterDailyGoal() {
    val context = LocalContext.current
    // The goal is held in millilitres. The picker factory receives this float state alongside the
    // amount in the shown unit.
    val dailyGoal = remember { mutableFloatStateOf(AppUtils.getDailyGoal(context)) }
    val isMl = remember { mutableStateOf(AppUtils.isMlUnit(context)) }
    // Daily goal in the currently selected unit
    val goalAmount = remember {
        // The goal converted to the shown unit once, when first remembered. For example, 2000 ml
        // shows as 67 oz.
        mutableIntStateOf(
            if (isMl.value) dailyGoal.floatValue.toInt() else (dailyGoal.floatValue * 0.033814).toInt()
        )
    }

    Column(
        modifier = Modifier.fillMaxHeight(0.7f).fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            "Edit your daily goal",
            color = colorResource(R.color.textPrimaryColor),
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
        )
        Row(modifier = Modifier.padding(16.dp)) {
            SegmentedPicker(
                listOf("ML", "OZ"),
                if (isMl.value) "ML" else "OZ",
                { unit ->
                    isMl.value = unit == "ML"
                    AppUtils.setMlUnit(context, isMl.value)
                },
            )
            Spacer(Modifier.weight(1f))
        }
        // As in the cup dialog, the picker view is rebuilt on each unit change. The last argument
        // selects a different mode than the cup dialog's 0.
        key(isMl.value) {
            AndroidView(
                factory = PickerFactory(isMl, goalAmount, dailyGoal, 1),
                modifier = Modifier.width(70.dp),
                update = PickerValueBinder(isMl, goalAmount, 1),
            )
        }
    }
}

@Composable
fun SettingsScreenContent(navigateBack: () -> Unit) {
    val context = LocalContext.current
    // With no entry for today, the intake starts at 0.
    val todayIntake = remember {
        mutableFloatStateOf(AppUtils.getTodayIntake(context)?.amount?.toFloat() ?: 0f)
    }
    val isMl = remember { mutableStateOf(AppUtils.isMlUnit(context)) }
    // Starts true, which holds the drop at offset 0 in WaterFillingImage.
    val translate = remember { mutableStateOf(true) }
    val isFinishFilling = remember { mutableStateOf(true) }
    val showCupSizeDialog = remember { mutableStateOf(false) }
    val showGoalDialog = remember { mutableStateOf(false) }
    // Millilitres; the drink button adds this amount to the intake.
    val cupSize = remember { mutableFloatStateOf(AppUtils.getCupSize(context)) }
    val cupAmount = remember {
        mutableIntStateOf(
            if (isMl.value) cupSize.floatValue.toInt() else (cupSize.floatValue * 0.033814).toInt()
        )
    }
    // The goal in the shown unit, for the progress card. The reload after a dialog closes replaces
    // it.
    val goalAmount = remember {
        mutableIntStateOf(
            if (isMl.value) {
                AppUtils.getDailyGoal(context).toInt()
            } else {
                (AppUtils.getDailyGoal(context) * 0.033814).toInt()
            }
        )
    }

    BackHandler(enabled = false) { navigateBack() }

    // All state is created here and passed down as state holders, so the content and the dialogs'
    // reload write to the same values.
    Scaffold(
        topBar = { WaterTopBar(navigateBack) },
        content = { innerPadding ->
            WaterTrackerContent(
                innerPadding,
                showCupSizeDialog,
                context,
                showGoalDialog,
                translate,
                isFinishFilling,
                goalAmount,
                isMl,
                cupAmount,
                todayIntake,
                cupSize,
            )
        },
    )
}

@Composable
fun WaterFillingImage(
    modifier: Modifier,
    waterDrank: Float,
    isFinishFilling: MutableState<Boolean>,
    translate: MutableState<Boolean>,
    waterGoal: MutableState<Float>,
) {
    // Animates over 5 s between 0 and 1000 px of vertical translation, depending on translate.
    val offset = animateFloatAsState(
        if (translate.value) 0f else 1000f,
        tween(5000),
        label = "",
    )
    // The drop is scaled by the share of the goal drunk. For example, 1000 ml of a 2000 ml goal
    // animates to 0.5. The ratio is not clamped, so intake above the goal scales the drop past
    // full size. When the animation ends, isFinishFilling is set back to true.
    val fillFraction = animateFloatAsState(
        waterDrank / waterGoal.value,
        tween(4000),
        label = "",
        finishedListener = { isFinishFilling.value = true },
    )
    // The shadow is 20 dp while filling, set by the drink button clearing isFinishFilling, and
    // drops to 5 dp once the fill animation finishes.
    val elevation = animateDpAsState(
        if (isFinishFilling.value) 5.dp else 20.dp,
        tween(2000),
        label = "",
    )
    val circle = painterResource(R.drawable.baseline_circle_24)
    val background = painterResource(R.drawable.baseline_circle_24)

    // The tinted circle is drawn by paint, which comes before graphicsLayer in the chain, so it
    // stays full size. Only the image drawn inside the layer is moved, scaled and shadowed.
    Image(
        circle,
        "Awesome Image",
        modifier = modifier
            .paint(
                background,
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(Color(0x99A2DEFF)),
            )
            .graphicsLayer {
                translationY = offset.value
                scaleX = fillFraction.value
                scaleY = fillFraction.value
                shadowElevation = elevation.value.toPx()
            },
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun WeeklyWaterHistory(context: Context, waterGoal: MutableState<Float>) {
    // Read from preferences on every composition, without remember; the caller's key decides when
    // this runs again.
    val history = AppUtils.getWaterHistory(context)
    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val calendar = Calendar.getInstance()
    // Weeks start on Monday.
    calendar.firstDayOfWeek = Calendar.MONDAY
    // Labels replace the stored date on each displayed day. Missing days become zero-amount
    // entries, so each week always has seven bars.
    val dayLabels = listOf("M", "T", "W", "T", "F", "S", "S")

    // One list of seven days (Monday first) per week of the year
    val weeks = history.groupBy { intake ->
        calendar.time = format.parse(intake.date) ?: Date()
        // One Calendar is reused for every entry, so time is set before each get. A date that
        // cannot be parsed is counted as the current moment. The week is keyed by its Monday.
        calendar.add(Calendar.DAY_OF_MONTH, -((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7))
        // Calendar numbers Sunday as 1 and Monday as 2, so (dow + 5) % 7 counts the days since
        // Monday: Monday gives 0 and Sunday gives 6. Stepping back that many days keys the entry
        // by its Monday's year and day-of-year. Below, the same formula plus 1 gives the slot,
        // Monday 1 through Sunday 7. Two entries on the same day keep only the last one.
        calendar.get(Calendar.YEAR) to calendar.get(Calendar.DAY_OF_YEAR)
    }.map { (_, entries) ->
        val byDay = entries.associateBy { intake ->
            calendar.time = format.parse(intake.date) ?: Date()
            (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1
        }
        (1..7).map { day ->
            byDay[day]?.copy(date = dayLabels[day - 1]) ?: WaterIntake(dayLabels[day - 1], 0)
        }
    }

    // One page per week, in the order the weeks first appear in the history. An empty history
    // gives no pages.
    val pagerState = rememberPagerState(pageCount = { weeks.size })
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxWidth().height(700.dp),
    ) { page ->
        WeeklyWaterChart(weeks[page], waterGoal)
    }
}

/** The water screen as the decompiled route content calls it, with an explicit composer. */
fun settingsScreen(navigateBack: () -> Unit, composer: Composer, changed: Int) =
    runIn(composer) { SettingsScreenContent(navigateBack) }

/** The cup presets of the shown unit. */
fun cupPresets(isMl: MutableState<Boolean>): List<WaterCup> =
    if (isMl.value) {
        // The millilitre presets.
        listOf(WaterCup(Icons.Filled.LocalDrink, 200), WaterCup(Icons.Filled.LocalCafe, 300), WaterCup(Icons.Filled.WaterDrop, 500))
    } else {
        // The ounce presets, roughly matching the millilitre ones but not exact conversions of
        // them.
        listOf(WaterCup(Icons.Filled.LocalDrink, 8), WaterCup(Icons.Filled.LocalCafe, 12), WaterCup(Icons.Filled.WaterDrop, 16))
    }

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WaterTopBar(navigateBack: () -> Unit) {
    // The back arrow calls navigateBack directly.
    TopAppBar(
        title = { Text("Water Tracker", color = colorResource(R.color.textPrimaryColor)) },
        navigationIcon = {
            IconButton(onClick = navigateBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
        },
    )
}

/**
 * The tracker: the progress and cup size cards (each opens its dialog), the filling drop, the
 * drink button, the goal and the weekly history. Amounts are kept in millilitres and shown in the
 * chosen unit; a dialog closed reloads the unit, the cup and the goal it saved.
 */
@Composable
fun WaterTrackerContent(
    innerPadding: PaddingValues,
    showCupSizeDialog: MutableState<Boolean>,
    context: Context,
    showGoalDialog: MutableState<Boolean>,
    translate: MutableState<Boolean>,
    isFinishFilling: MutableState<Boolean>,
    goalAmount: MutableIntState,
    isMl: MutableState<Boolean>,
    cupAmount: MutableIntState,
    todayIntake: MutableFloatState,
    cupSize: MutableFloatState,
) {
    val unit = if (isMl.value) "ml" else "oz"
    // Today's intake is stored in millilitres and converted for display. For example, 750 ml shows
    // as 25 oz.
    val shownIntake = if (isMl.value) todayIntake.floatValue.toInt() else (todayIntake.floatValue * 0.033814).toInt()
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(innerPadding)
            .background(colorResource(R.color.backgroundColor)).padding(16.dp).padding(bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // Each card opens its dialog by setting the flag that WaterDialog checks.
            InfoCard("Progress", "$shownIntake of ${goalAmount.intValue} $unit", { showGoalDialog.value = true }, Modifier.weight(1f).height(80.dp))
            InfoCard("Cup Size", "${cupAmount.intValue} $unit", { showCupSizeDialog.value = true }, Modifier.weight(1f).height(80.dp))
        }
        // The goal in millilitres, re-read from preferences whenever the shown goal amount
        // changes, which happens after the goal dialog's reload. Both the drop and the chart
        // divide by it.
        val waterGoal = remember(goalAmount.intValue) { mutableStateOf(AppUtils.getDailyGoal(context)) }
        // Passing todayIntake's value makes a new target for the fill animation after each cup.
        WaterLevelIndicator(Modifier.padding(top = 40.dp).fillMaxWidth().fillMaxHeight(0.7f), todayIntake.floatValue, translate, isFinishFilling, waterGoal)
        Column(modifier = Modifier.padding(top = 40.dp).fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // addWaterIntake returns the new total, which replaces the local intake and retargets
            // the fill animation.
            Button(
                onClick = {
                    // A cup drunk: its size in millilitres is added to today's intake and saved.
                    isFinishFilling.value = false
                    todayIntake.floatValue = AppUtils.addWaterIntake(context, cupSize.floatValue).toFloat()
                },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(65.dp),
                shape = RoundedCornerShape(25.dp),
                colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.primaryColor), contentColor = Color.White),
            ) {
                Text(stringResource(R.string.drink_water), fontSize = 18.sp)
            }
        }
        Spacer(Modifier.height(16.dp))
        // The history is read from the preferences when composed: keyed on today's intake and the
        // unit, it is read again after each cup and shown in the unit chosen.
        key(todayIntake.floatValue, isMl.value) { WaterGoalInfo(context, waterGoal) }
    }
    // Re-reads every setting a dialog may have changed, then recomputes both displayed amounts in
    // the current unit with the same truncating conversion as above.
    val reload = {
        isMl.value = AppUtils.isMlUnit(context)
        cupSize.floatValue = AppUtils.getCupSize(context)
        cupAmount.intValue = if (isMl.value) cupSize.floatValue.toInt() else (cupSize.floatValue * 0.033814).toInt()
        val goal = AppUtils.getDailyGoal(context)
        goalAmount.intValue = if (isMl.value) goal.toInt() else (goal * 0.033814).toInt()
    }
    // At most one flag is set by a click, but both dialogs share the same reload.
    WaterDialog(showGoalDialog, reload) { EditWaterDailyGoal() }
    WaterDialog(showCupSizeDialog, reload) { EditWaterCupSize() }
}

@Composable
private fun InfoCard(title: String, value: String, onClick: () -> Unit, modifier: Modifier) {
    // The whole card is clickable and opens its dialog.
    Card(
        modifier = modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.surfaceColor)),
    ) {
        Column(Modifier.fillMaxSize().padding(12.dp), verticalArrangement = Arrangement.Center) {
            Text(title, color = colorResource(R.color.textSecondaryColor), fontSize = 14.sp)
            Text(value, color = colorResource(R.color.textPrimaryColor), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/** A dialog over [content] while [show] is set; closing it runs [onClosed]. */
@Composable
private fun WaterDialog(show: MutableState<Boolean>, onClosed: () -> Unit, content: @Composable () -> Unit) {
    // Nothing is composed while hidden, so the dialog content and its remembered state start fresh
    // on each opening.
    if (!show.value) return
    val close = {
        show.value = false
        onClosed()
    }
    // Dismissing the dialog, by back or by tapping outside, does the same as Save: it hides the
    // dialog and reloads.
    Dialog(onDismissRequest = close) {
        Card(colors = CardDefaults.cardColors(containerColor = colorResource(R.color.surfaceColor))) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                content()
                // Save only closes the dialog; the values were already written while editing.
                TextButton(onClick = close) { Text(stringResource(R.string.save)) }
            }
        }
    }
}

/** The drop that fills toward the goal, with today's share of it. */
@Composable
fun WaterLevelIndicator(
    modifier: Modifier,
    waterDrank: Float,
    translate: MutableState<Boolean>,
    isFinishFilling: MutableState<Boolean>,
    waterGoal: MutableState<Float>,
) {
    Box(modifier, contentAlignment = Alignment.Center) {
        WaterFillingImage(Modifier.size(220.dp), waterDrank, isFinishFilling, translate, waterGoal)
        // Shows the percentage of the goal, truncated. For example, 750 of 2000 ml gives 37%. It
        // can exceed 100.
        Text(
            "${(waterDrank * 100 / waterGoal.value).toInt()}%",
            color = colorResource(R.color.textPrimaryColor),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/** The daily goal and the weekly history under the drink button. */
@Composable
fun WaterGoalInfo(context: Context, waterGoal: MutableState<Float>) {
    Column {
        Text("Weekly history", color = colorResource(R.color.textPrimaryColor), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        // Recomposed under the caller's key, so the history is rebuilt after each cup and each
        // unit change.
        WeeklyWaterHistory(context, waterGoal)
    }
}

/** One week, Monday first: a bar per day, its height the share of the goal, and the amount (ml or oz, as the tracker). */
@Composable
fun WeeklyWaterChart(week: List<WaterIntake>, waterGoal: MutableState<Float>) {
    Row(modifier = Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
        week.forEach { day ->
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Box(Modifier.width(24.dp).height(150.dp).background(colorResource(R.color.surfaceColor), RoundedCornerShape(8.dp)), contentAlignment = Alignment.BottomCenter) {
                    // The bar height is 150 dp times the share of the goal, clamped to 0–1. For
                    // example, 1000 of 2000 ml gives 75 dp, and anything over the goal fills the
                    // bar.
                    Box(
                        Modifier.width(24.dp).height((150 * (day.amount / waterGoal.value).coerceIn(0f, 1f)).dp)
                            .background(colorResource(R.color.primaryColor), RoundedCornerShape(8.dp)),
                    )
                }
                // The unit is read from preferences here rather than taken from the caller.
                // Millilitres are converted and truncated, so 500 ml shows as 16 oz.
                Text("${if (AppUtils.isMlUnit(LocalContext.current)) day.amount else (day.amount * 0.033814).toInt()}", color = colorResource(R.color.textSecondaryColor), fontSize = 12.sp)
                Text(day.date, color = colorResource(R.color.textPrimaryColor), fontSize = 12.sp)
            }
        }
    }
}
