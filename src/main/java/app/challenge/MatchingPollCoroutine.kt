package app.challenge

import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.norvitia.valrotec.models.friendchallenges.RemoteDB
import kotlinx.coroutines.delay

suspend fun MatchingPollCoroutine(
    remoteDB: RemoteDB, 
    challengeId: String, 
    onNotInQueue: () -> Unit,  // Called when no longer in queue
    // called when match is found
    onMatched: (NorteVik) -> Unit) {

    var pollCount = 0
    // Runs until the coroutine is cancelled; onMatched and onNotInQueue do not end the loop.
    while (true) {
        pollCount++
        try {
            val matchingCallback = MatchingStatusCallback(
                remoteDB = remoteDB,
                challengeId = challengeId,
                onNotInQueue = onNotInQueue,
                onMatched = onMatched
            )
            
            // The catch covers only exceptions thrown by this call itself.
            remoteDB.checkMatchingStatus(challengeId, matchingCallback)
            
        } catch (e: Exception) {
            // Ignored; the next poll tries again.
        }
        
        // Outside the try, so cancellation during the 3000 ms wait ends the loop; that is about 20
        // checks a minute.
        delay(3000L)
    }
}
