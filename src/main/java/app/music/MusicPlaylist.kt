/*
 * Holds a mutable list of tracks and a current index; equality covers both, and the hash and text
 * form also include three fixed false flags.
 */
package app.music

class MusicPlaylist {
    val tracks = mutableListOf<MusicTrack>()
    var currentTrackIndex = 0

    fun getCurrentTrack(): MusicTrack? {
        // Gives null for an empty list or an index at or past the end: with 3 tracks, index 3
        // returns null.
        return if (tracks.isNotEmpty() && currentTrackIndex < tracks.size) {
            tracks[currentTrackIndex]
        } else null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MusicPlaylist) return false
        return tracks == other.tracks && currentTrackIndex == other.currentTrackIndex
    }

    // Shuffle, repeat and playing flags are always false and still take part in the hash.
    override fun hashCode(): Int =
        (((tracks.hashCode() * 31 + currentTrackIndex) * 31 + false.hashCode()) * 31 + false.hashCode()) * 31 +
            false.hashCode()

    override fun toString(): String =
        "MusicPlaylist(tracks=" + tracks + ", currentTrackIndex=" + currentTrackIndex +
            ", isShuffleEnabled=false, isRepeatEnabled=false, isPlaying=false)"
}
