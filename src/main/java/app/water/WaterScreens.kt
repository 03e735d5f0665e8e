package app.water

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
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
    // Cup size is kept in millilitres no matter which unit is shown; the unit flag only changes
    // the display.
    val cupSize = remember { mutableFloatStateOf(AppUtils.getCupSize(context)) }
    val isMl = remember { mutableStateOf(AppUtils.isMlUnit(context)) }
    // Cup size in the currently selected unit
    val cupAmount = remember {
        mutableIntStateOf(
            if (isMl.value) cupSize.floatValue.toInt() else (cupSize.floatValue * 0.033814).toInt()
        )
    }
    // Keyed on the unit so the preset list is rebuilt when ML/OZ is switched.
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
                    AppUtils.setMlUnit(context, isMl.value)
                },
            )
            Spacer(Modifier.weight(1f))
        }
        // AndroidView runs its factory only once. Keying on the unit recreates the picker so it is
        // built for the new unit.
        key(isMl.value) {
            AndroidView(
                factory = { ctx -> createCupSizePicker(ctx, isMl, cupAmount, cupSize) },
                modifier = Modifier.width(70.dp),
                update = { picker -> updateAmountPicker(picker, isMl, cupAmount) },
            )
        }
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 50.dp, end = 16.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            cupPresets.value.forEachIndexed { _, option ->
                Column(
                    modifier = Modifier.clickable {
                        cupAmount.intValue = option.amount
                        // Converts back to millilitres before saving. For example, an 8 oz preset
                        // is stored as 8 / 0.033814 ≈ 236.6 ml.
                        cupSize.floatValue = if (isMl.value) {
                            option.amount.toFloat()
                        } else {
                            (option.amount / 0.033814).toFloat()
                        }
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
    // The goal is stored in millilitres. goalAmount below holds it in the shown unit, truncated
    // the same way as the cup size.
    val dailyGoal = remember { mutableFloatStateOf(AppUtils.getDailyGoal(context)) }
    val isMl = remember { mutableStateOf(AppUtils.isMlUnit(context)) }
    // Daily goal in the currently selected unit
    val goalAmount = remember {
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
        // Recreates the picker on a unit change, because the factory does not rerun on its own.
        key(isMl.value) {
            AndroidView(
                factory = { ctx -> createDailyGoalPicker(ctx, isMl, goalAmount, dailyGoal) },
                modifier = Modifier.width(70.dp),
                update = { picker -> updateAmountPicker(picker, isMl, goalAmount) },
            )
        }
    }
}

@Composable
fun SettingsScreenContent(navigateBack: () -> Unit) {
    val context = LocalContext.current
    // Falls back to 0 when nothing has been recorded for today.
    val todayIntake = remember {
        mutableFloatStateOf(AppUtils.getTodayIntake(context)?.amount?.toFloat() ?: 0f)
    }
    val isMl = remember { mutableStateOf(AppUtils.isMlUnit(context)) }
    val translate = remember { mutableStateOf(true) }
    val isFinishFilling = remember { mutableStateOf(true) }
    val showCupSizeDialog = remember { mutableStateOf(false) }
    val showGoalDialog = remember { mutableStateOf(false) }
    val cupSize = remember { mutableFloatStateOf(AppUtils.getCupSize(context)) }
    val cupAmount = remember {
        mutableIntStateOf(
            if (isMl.value) cupSize.floatValue.toInt() else (cupSize.floatValue * 0.033814).toInt()
        )
    }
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
    // When translate is false, the image slides 1000px down over five seconds.
    val offset = animateFloatAsState(
        if (translate.value) 0f else 1000f,
        tween(5000),
        label = "",
    )
    // Scales the drop by the share of the goal reached. For example, 1500 of 2000 gives 0.75. The
    // value is not capped, so intake above the goal scales past 1.
    val fillFraction = animateFloatAsState(
        waterDrank / waterGoal.value,
        tween(4000),
        label = "",
        finishedListener = { isFinishFilling.value = true },
    )
    val elevation = animateDpAsState(
        if (isFinishFilling.value) 5.dp else 20.dp,
        tween(2000),
        label = "",
    )
    val circle = painterResource(R.drawable.baseline_circle_24)
    val background = painterResource(R.drawable.baseline_circle_24)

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
                // toPx is valid here because graphicsLayer runs with the current density.
                shadowElevation = elevation.value.toPx()
            },
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun WeeklyWaterHistory(context: Context, waterGoal: MutableState<Float>) {
    val history = AppUtils.getWaterHistory(context)
    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val calendar = Calendar.getInstance()
    // Must be set before any WEEK_OF_YEAR is read, so that weeks start on Monday.
    calendar.firstDayOfWeek = Calendar.MONDAY
    val dayLabels = listOf("M", "T", "W", "T", "F", "S", "S")

    // One list of seven days (Monday first) per week of the year
    val weeks = history.groupBy { intake ->
        calendar.time = format.parse(intake.date) ?: Date()
        // One Calendar is reused for every entry, so time is set before each get. A date that
        // cannot be parsed is counted as the current moment.
        calendar.get(Calendar.WEEK_OF_YEAR)
    }.map { (_, entries) ->
        val byDay = entries.associateBy { intake ->
            calendar.time = format.parse(intake.date) ?: Date()
            (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1
        }
        (1..7).map { day ->
            byDay[day]?.copy(date = dayLabels[day - 1]) ?: WaterIntake(dayLabels[day - 1], 0)
        }
    }

    // There is one page per week group, in the order the weeks first appear in the history.
    val pagerState = rememberPagerState(pageCount = { weeks.size })
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxWidth().height(700.dp),
    ) { page ->
        WeeklyWaterChart(weeks[page], waterGoal)
    }
}
