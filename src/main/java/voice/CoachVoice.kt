/*
 * Speaks a pause announcement through one lazily created TextToSpeechClass kept for later calls,
 * and stays silent while the text-to-speech setting is off.
 */
package voice

import android.content.Context
import app.workout.util.AppUtils
import com.norvitia.valrotec.R
import com.norvitia.valrotec.TextToSpeechClass

/** The coach's spoken announcements, when the coach voice is switched on. */
object CoachVoice {
    private var speech: TextToSpeechClass? = null

    fun announcePause(context: Context, exerciseName: String?) {
        if (!AppUtils.isTextToSpeechEnabled(context)) return
        val tts = speech ?: TextToSpeechClass(context.applicationContext).also { speech = it }
        // A null exerciseName is dropped, so only the pause text is spoken.
        tts.speak(listOfNotNull(context.getString(R.string.pause), exerciseName).joinToString(". "))
    }
}
