/*
 * Describes a track: id, title and url are fixed, while the download state is mutable.
 */
package app.music

data class MusicTrack @JvmOverloads constructor(
    val id: String,
    val title: String,
    val url: String,
    val isDefault: Boolean = false,
    var isDownloaded: Boolean = false,
    var filePath: String? = null,
    var downloadProgress: Float = 0f,
    var isDownloading: Boolean = false
)
