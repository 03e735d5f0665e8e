/*
 * Creates a looping VideoView for the given Context. The source is chosen in this order: an
 * existing local file, then the workout's videoUrl when sourceType is 0, then a raw resource of
 * this package named by videoResId.
 */
package app.workout2

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.widget.VideoView
import com.norvitia.valrotec.models.WorkoutsData
import java.io.File

class VideoViewFactory(
    val videoFile: File?,
    val workout: WorkoutsData?,
    val videoResId: Int?,
    val isLandscape: Boolean,
    val isTablet: Boolean,
    val isPreview: Boolean,
) : (Any?) -> Any? { override fun invoke(context: Any?): Any? {
    val context = context as Context
    return VideoView(context).apply {
        // A null videoUrl is parsed as an empty string rather than failing.
        val uri = if (videoFile != null && videoFile.exists()) Uri.fromFile(videoFile) else if (workout != null && workout.sourceType == 0) Uri.parse(workout.videoUrl ?: "") else Uri.parse("android.resource://${context.packageName}/$videoResId")
        setVideoURI(uri)
        // setAudioFocusRequest exists only from API 26 on; with AUDIOFOCUS_NONE, playback does not
        // request audio focus.
        if (Build.VERSION.SDK_INT >= 26) setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
        // The surface is placed on top only in portrait, on a non-tablet device, outside preview.
        setZOrderOnTop(!isLandscape && !isTablet && !isPreview)
        // Restarting on completion makes the video loop for as long as the view plays.
        setOnCompletionListener { it.start() }
        start()
    }
} }
