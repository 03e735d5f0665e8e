/*
 * Shows one exercise's details in a scrolling column: a back button, then, only when data is
 * present, a looping video and its text. AndroidView's factory builds the video view once, so the
 * source is chosen when the view is created, and a bundled raw resource wins over the remote URL.
 * With null data only the back button is shown.
 */
package app.workout2

import android.net.Uri
import android.widget.VideoView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import bridge.runIn
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.WorkoutsData

/**
 * An exercise's details (`workoutdetails`, RouteContent kind 1): its video looping (the bundled
 * one, else the media host's), name, description and muscle groups; [onBack] leaves.
 */
fun workoutsScreen(data: WorkoutsData?, onBack: () -> Unit, composer: Composer, changed: Int) = runIn(composer) {
    // Padding comes after verticalScroll, so it pads the scrolled content rather than the
    // viewport.
    Column(Modifier.fillMaxSize().background(colorResource(R.color.backgroundColor)).verticalScroll(rememberScrollState()).padding(16.dp)) {
        IconButton({ onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
        if (data != null) {
            AndroidView(
                factory = { context ->
                    VideoView(context).apply {
                        // A resource id of 0 means no bundled video: videoRes 0 with a URL plays
                        // that URL, while a non-zero id builds an android.resource URI from the
                        // package name and the id.
                        val uri = if (data.videoRes != 0) "android.resource://${context.packageName}/${data.videoRes}" else data.videoUrl
                        // With neither a resource nor a URL, no URI is set and the view stays
                        // empty.
                        if (uri != null) setVideoURI(Uri.parse(uri))
                        // Looping is set in the prepared callback, where the MediaPlayer exists,
                        // and playback starts only once preparation has finished.
                        setOnPreparedListener { it.isLooping = true; start() }
                    }
                },
                modifier = Modifier.fillMaxWidth().height(220.dp),
            )
            Text(stringResource(data.nameRes), color = colorResource(R.color.textPrimaryColor), fontSize = 22.sp, fontWeight = FontWeight.Bold)
            Text(stringResource(data.descriptionRes), color = colorResource(R.color.textSecondaryColor), fontSize = 15.sp)
            // Muscle groups are joined with commas; an empty list gives an empty line.
            Text(data.muscleGroups.joinToString(", "), color = colorResource(R.color.textSecondaryColor), fontSize = 14.sp)
        }
    }
}
