/*
 * Builds the media base address, reading the system property on every call.
 */
package app.util

/**
 * The media host the coach audio, music and exercise videos are downloaded from: the system property
 * [PROPERTY], [DEFAULT_HOST] (this machine, stubs/media-host) when unset. [baseUrl] ends in "/", so
 * callers append the file's path, e.g. "workout_music/music_one.mp3".
 */
object MediaHost {
    const val PROPERTY = "valrotec.media.host"
    const val DEFAULT_HOST = "http://127.0.0.1:8090/"

    @JvmStatic
    fun baseUrl(): String = System.getProperty(PROPERTY, DEFAULT_HOST).trimEnd('/') + "/"
}
