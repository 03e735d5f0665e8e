/*
 * A track download update: a fraction from 0 to 1, a done flag and optional error text.
 */
package app.music

data class DownloadProgress(
    val trackId: String,
    val progress: Float,
    val isCompleted: Boolean,
    val error: String? = null
)
