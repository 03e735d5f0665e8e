/*
 * Gives the nickname picker its choices by category, plus a random pick that avoids repeating the
 * nickname of the last saved search.
 */
package com.norvitia.valrotec.models.friendchallenges

import android.content.Context

/** Ready-made nicknames for the random-match profile, by [NicknameCategory]. */
object PredefinedNicknames {
    /**
     * mapOf keeps insertion order, so iterating the map follows the order written here.
     */
    val nicknames: Map<NicknameCategory, List<String>> = mapOf(
        NicknameCategory.MOTIVATIONAL to listOf("NeverQuit", "RiseAndGrind", "OneMoreRep", "DailyHustle"),
        NicknameCategory.WORKOUT to listOf("IronLegs", "PlankKing", "BurpeeBoss", "SquatMachine"),
        NicknameCategory.PLAYFUL to listOf("SweatyBetty", "NapChampion", "SnackAttack", "LazyButTrying"),
        NicknameCategory.ANIMALS to listOf("PandaPower", "TigerMode", "GymGorilla", "FastFox"),
        NicknameCategory.EDGY to listOf("NoMercy", "BeastUnleashed", "PainTrain", "DarkHorse"),
    )

    /** A random nickname that differs from the one this user last searched a match with. */
    fun getRandomNickname(context: Context): String {
        val last = (ChallengeManager.getMatchingState(context) as? MatchingQueueState.Searching)?.chosenNickname
        // All 20 names are pooled. Excluding the last one leaves 19, or 20 when there is no saved
        // search or its name was custom, so the list is never empty and random() cannot throw.
        return nicknames.values.flatten().filter { it != last }.random()
    }
}
