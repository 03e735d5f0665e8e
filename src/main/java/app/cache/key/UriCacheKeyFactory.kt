/*
 * Builds a string cache key from a Uri; casting fails for any other data type.
 */
package app.cache.key

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri

import coil.request.Options

class UriCacheKeyFactory : KeyFunction {

    override fun generateKey(data: Any, fetcher: Options): String {
        val uri = data as Uri
        // Resource URIs get the night-mode bits appended, such as "-32" for night or "-16" for
        // day, so the two variants never share a key.
        return if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            val currentNightMode =
                fetcher.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            "$uri-$currentNightMode"
        } else {
            uri.toString()
        }
    }
}
