/*
 * Draws a loading screen: a square box holds a circular progress ring with the current percentage
 * printed over it, and three fixed status lines follow below. The class is itself a composable
 * function of PaddingValues, so an instance can serve as a content lambda such as Scaffold
 * content. The caller owns progressValue and changes it, and both the ring and the percentage read
 * from it.
 */
package app.workout2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.workout.ui.StateValueSupplier
import androidx.compose.ui.unit.sp
import com.norvitia.valrotec.R

/**
 * Loading content shown while the BMI is counted and a personal plan is created.
 * [loadingProgress] is the size of the progress indicator in dp.
 */
internal class BmiLoadingContent(
    val loadingProgress: Double,
    val progressValue: State<Float>,
) : @Composable (PaddingValues) -> Unit {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        val modifier = Modifier.fillMaxSize().padding(paddingValues)
        // spacedBy adds 30dp between children on top of the Spacers' own heights, so the box
        // starts 20 + 30 = 50dp below the padded top and the first status line sits 30 + 30 + 30 =
        // 90dp below the box.
        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(30.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(Modifier.height(20.dp))

            // Both sides come from loadingProgress, so 200.0 gives a 200dp square that the ring
            // fills.
            Box(modifier = Modifier.width(loadingProgress.dp).height(loadingProgress.dp), contentAlignment = Alignment.Center) {
                // The supplier is remembered per progressValue object, so a new one is built only
                // when a different State is passed in; its result is cast to Float for the
                // progress lambda.
                CircularProgressIndicator(
                    progress = remember(progressValue) { StateValueSupplier(1, progressValue) }.let { supplier -> { supplier() as Float } },
                    modifier = Modifier.fillMaxSize(),
                    color = Color(0xFF011224),
                    strokeWidth = 10.dp,
                    trackColor = colorResource(R.color.surfaceColor),
                    strokeCap = StrokeCap.Round,
                    gapSize = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize,
                )
                // The percentage is cut at the decimal point, not rounded: 0.427 gives 42.7 and
                // shows "42", and 0.999 shows "99".
                Text(
                    text = (progressValue.value * 100).toString().split(".")[0],
                    color = colorResource(R.color.textPrimaryColor),
                    fontSize = 50.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            Spacer(Modifier.height(30.dp))
            // All three lines are always shown together, whatever the progress value is.
            Text(text = "Counting your BMI ...", color = colorResource(R.color.textPrimaryColor), fontSize = 18.sp, fontWeight = FontWeight.Medium)
            Text(text = "Selecting best workouts ...", color = colorResource(R.color.textPrimaryColor), fontSize = 18.sp, fontWeight = FontWeight.Medium)
            Text(text = "Creating personal plan ...", color = colorResource(R.color.textPrimaryColor), fontSize = 18.sp, fontWeight = FontWeight.Medium)
        }
    }
}
