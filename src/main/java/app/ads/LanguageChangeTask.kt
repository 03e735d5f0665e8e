/*
 * Switches the cached coach clips to the newly saved language: it wipes the whole cache, then
 * refetches the clips for the given exercises.
 */
package app.ads

import android.content.Context
import app.music.AudioCache
import com.norvitia.valrotec.models.WorkoutsData

/**
 * Missing, written from its one caller: the coach voice language sheet's row (`app/actions/DispatchAction`
 * kind 4) runs it on IO with the sheet's exercise list, after the new language is saved. The coach
 * clips are fetched per language (`AudioCache.downloadWorkoutAudio` reads `UserPrefs.getCoachLanguage`)
 * but cached under their bare file names, and a cached name is never fetched again: so the old
 * language's clips go first, then the list's clips are fetched in the new one.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun LanguageChangeTask(context: Context, exercises: ArrayList<*>) {
    AudioCache.clearCachedAudio(context)
    // The unchecked cast does not check elements, so a list holding other types fails only when
    // the download reads an item.
    AudioCache.downloadWorkoutAudio(context, exercises as ArrayList<WorkoutsData>)
}
