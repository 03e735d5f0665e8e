/*
 * Converts a source into another form, with kind fixed at construction choosing the one conversion
 * used on every call. Kinds 0 to 4 take a byte array, a file Uri, a tj.l_2, a resource id and a
 * named resource Uri, and any other kind parses a String. A conversion that does not apply returns
 * null, and data of the wrong type makes the cast throw.
 */
package app.image3

import android.content.res.Resources
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import s9.m_2

// Maps a source to another form; the kind selects the mapping.
class SourceMapper(val kind: Int) {

    fun map(data: Any, extras: m_2): Any? {
        when (kind) {
            // ByteArray -> ByteBuffer
            0 -> {
                // wrap shares the array, so later writes to the array show through the buffer.
                return ByteBuffer.wrap(data as ByteArray)
            }

            // File Uri -> File
            1 -> {
                data as Uri
                if (!w9.f.c(data)) {
                    val scheme = data.scheme
                    if (scheme == null || scheme == "file") {
                        if (yi.m_2.R(data.path.orEmpty(), '/') &&
                            fi.l_2.u0(data.pathSegments) != null
                        ) {
                            if (data.scheme != "file") {
                                return File(data.toString())
                            }
                            val path = data.path
                            if (path != null) {
                                return File(path)
                            }
                        }
                    }
                }
                // Other schemes, such as content, and Uris that fail the checks above give null.
                return null
            }

            2 -> {
                return (data as tj.l_2).h
            }

            // Resource id -> "android.resource://<package_name>/<res_id>"
            3 -> {
                val resId = (data as Number).toInt()

                val context = extras.a
                try {
                    // Make sure the resource exists.
                    if (context.resources.getResourceEntryName(resId) == null) return null
                } catch (e: Resources.NotFoundException) {
                    // getResourceEntryName throws this exception for an id the app lacks, so an
                    // unknown id gives null rather than an error.
                    return null
                }

                return Uri.parse("android.resource://" + context.packageName + "/" + resId)
            }

            // "android.resource://<package_name>/<res_type>/<res_name>" -> "android.resource://<package_name>/<res_id>"
            4 -> {
                data as Uri

                if (data.scheme == "android.resource") {
                    val authority = data.authority
                    // Only the two-segment type/name form is rewritten; a Uri that already holds a
                    // single numeric segment returns null.
                    if (authority != null && !yi.m_2.G(authority) && data.pathSegments.size == 2) {
                        val packageName = data.authority ?: ""

                        // Resolve the resource ID.
                        val context = extras.a
                        val resources = context.packageManager.getResourcesForApplication(packageName)
                        val pathSegments = data.pathSegments
                        val type = pathSegments[0]
                        // For drawable/icon, the call is getIdentifier(icon, drawable,
                        // packageName); a result of 0 means no such resource, and check then
                        // throws IllegalStateException.
                        val resId = resources.getIdentifier(pathSegments[1], type, packageName)
                        check(resId != 0) { "Invalid android.resource URI: $data" }

                        return Uri.parse("android.resource://$packageName/$resId")
                    }
                }
                return null
            }

            // String -> Uri
            else -> {
                return Uri.parse(data as String)
            }
        }
    }
}
