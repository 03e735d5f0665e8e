/*
 * Puts several interfaces on one class, with behaviour chosen per instance by kind and most
 * interface methods returning fixed values. configureAndStart creates a MediaCodec by the name in
 * the request's codec info, configures it with the request's format, surface and crypto, starts
 * it, and wraps it with the listener in a TaggedHolder. If any step throws, it releases the codec.
 * create() switches on kind: kinds 1 and 2 build instances, kinds 16 to 28 each read one value
 * through the imported helpers, and every other kind takes the else branch. The companion also
 * holds deleteSpansAround, a text helper that works only on the Editable and BatchEditConnection
 * passed to it and shares no state with the rest.
 */
package app.workout4

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Build
import android.os.Trace
import android.text.Editable
import android.text.Selection
import android.view.Surface

import com.google.android.gms.internal.measurement.a7_2
import com.google.android.gms.internal.measurement.c7_2
import com.google.android.gms.internal.measurement.m7_2
import com.google.android.gms.internal.measurement.n7
import com.google.android.gms.internal.measurement.o7_2
import com.google.android.gms.internal.measurement.w8_2
import com.google.android.gms.internal.measurement.x6_2
import com.google.android.gms.internal.measurement.x8_2
import com.google.android.gms.internal.measurement.y6_2
import com.google.android.gms.internal.measurement.y8_2
import com.google.android.gms.internal.measurement.z6_2

import app.analytics.FlagRegistry
import app.analytics.FlagSource
import app.analytics.StringResolver
import app.audio.CodecListener
import app.buffer.DataBuffer
import app.codec.CodecRequest
import app.di.Checks
import app.di.DefaultInstance
import app.di.InstanceProvider
import app.di.InstanceSources
import app.di.SourceBackedInstance
import app.holder.TaggedHolder
import app.input.BatchEditConnection
import app.media.CodecAdapter
import app.media.CodecInfo
import app.media.CodecWrapper
import app.network.TerminableExecutor
import app.playback.Releasable
import app.startup2.SpanMarker

import java.io.IOException

/**
 * kind is read only by create(); every other method behaves the same whatever kind is.
 */
class MediaCodecFactory(private val kind: Int) : InstanceProvider, TerminableExecutor, CodecAdapter, Releasable,
    StringResolver, FlagSource {

    /**
     * Readiness is reported unconditionally; no state backs it.
     */
    override fun isReady(): Boolean = true


    /**
     * Likewise constant; shutdown leaves nothing behind that this result depends on.
     */
    override fun isTerminated(): Boolean = true

    /**
     * On success the codec is not released here, so it stays open inside the returned TaggedHolder
     * together with the request's listener.
     */
    override fun configureAndStart(request: CodecRequest): CodecWrapper {
        // Declared outside the try so the catch blocks can release a codec that was created before
        // configure or start failed; it is still null if createCodec itself throws.
        var codec: MediaCodec? = null
        try {
            codec = createCodec(request)
            // Each phase gets its own Trace section, so creation, configuration and start show up
            // separately in a system trace.
            Trace.beginSection("configureCodec")
            // The detached-surface flag is asked for only when there is no surface, the API level
            // is 35 or higher, and the codec supports it. In every other case the flags are 0.
            codec.configure(
                request.format as MediaFormat?,
                request.surface as Surface?,
                request.crypto as MediaCrypto?,
                if (request.surface == null && Build.VERSION.SDK_INT >= 35 &&
                    supportsDetachedSurface(codec, request.format as MediaFormat?)
                ) {
                    // 8 is MediaCodec.CONFIGURE_FLAG_DETACHED_SURFACE
                    8
                } else 0
            )
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            return TaggedHolder(codec, request.listener as CodecListener?)
        } catch (e: IOException) {
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    /**
     * No-op; this class holds nothing that needs clearing between calls.
     */
    override fun reset() = Unit
    /**
     * Skips nothing and reports 0 for any l.
     */
    override fun skipData(l: Long): Int = 0

    /**
     * Ignores tag and i, sets the buffer's state to 4 and returns -4 on every call.
     */
    override fun readData(tag: TaggedHolder, buffer: DataBuffer, i: Int): Int {
        buffer.state = 4
        return -4
    }

    /**
     * Resolves nothing: returns null for any pair of strings, null or not.
     */
    override fun resolve(
        s: String?,
        s1: String?,
    ): String? = null

    /**
     * No-op; there is no executor state to stop.
     */
    override fun shutdown() = Unit
    /**
     * Only the last expression of each branch is the result; the lines before it are evaluated and
     * their values discarded.
     */
    override fun create(): Any? = when (kind) {
        // Kinds 1 and 2 return a new object on each call, not a shared one.
        1 -> DefaultInstance()
        2 -> {
            val source = InstanceSources.DEFAULT
            Checks.checkNotNull(source)
            SourceBackedInstance(source)
        }
        16 -> {
            // The cast throws ClassCastException if the value has another type, even though its
            // result is unused.
            m7_2.H.G.G as n7
            o7_2.a.b() as Boolean
        }
        // Long-valued branches (17, 23, 25 to 28 and else) return the value unchanged.
        17 -> {
            FlagRegistry.flags
            a7_2.H.get()
            c7_2.b.b() as Long
        }
        18 -> {
            FlagRegistry.flags
            w8_2.H.G.G as x8_2
            y8_2.a.b() as Boolean
        }
        19 -> {
            FlagRegistry.flags
            x6_2.H.G.G as y6_2
            z6_2.a.b() as Boolean
        }
        // Kinds 20 and 24 narrow the stored Long with toInt, which keeps only the low 32 bits.
        20 -> {
            FlagRegistry.flags
            a7_2.H.get()
            (c7_2.k0.b() as Long).toInt()
        }
        // Kinds 21 and 22 return a nullable String, so a null stored value passes straight
        // through.
        21 -> {
            FlagRegistry.flags
            a7_2.H.get()
            c7_2.u0.b() as String?
        }
        22 -> {
            FlagRegistry.flags
            a7_2.H.get()
            c7_2.N.b() as String?
        }
        23 -> {
            FlagRegistry.flags
            a7_2.H.get()
            c7_2.U.b() as Long
        }
        24 -> {
            FlagRegistry.flags
            a7_2.H.get()
            (c7_2.K.b() as Long).toInt()
        }
        25 -> {
            FlagRegistry.flags
            a7_2.H.get()
            c7_2.S.b() as Long
        }
        26 -> {
            FlagRegistry.flags
            a7_2.H.get()
            c7_2.I.b() as Long
        }
        27 -> {
            FlagRegistry.flags
            a7_2.H.get()
            c7_2.v0.b() as Long
        }
        28 -> {
            FlagRegistry.flags
            a7_2.H.get()
            c7_2.i.b() as Long
        }
        else -> {
            // Reached by presets 15 and 29 and by any kind not listed above.
            FlagRegistry.flags
            a7_2.H.get()
            c7_2.V.b() as Long
        }
    }

    /**
     * Fifteen shared presets with kinds 15 to 29. Thirteen of them match create branches 16 to 28,
     * and two take the else branch.
     */
    companion object {
        val H: MediaCodecFactory = MediaCodecFactory(15)
        val I: MediaCodecFactory = MediaCodecFactory(16)
        val J: MediaCodecFactory = MediaCodecFactory(17)
        val K: MediaCodecFactory = MediaCodecFactory(18)
        val L: MediaCodecFactory = MediaCodecFactory(19)
        val M: MediaCodecFactory = MediaCodecFactory(20)
        val N: MediaCodecFactory = MediaCodecFactory(21)
        val O: MediaCodecFactory = MediaCodecFactory(22)
        val P: MediaCodecFactory = MediaCodecFactory(23)
        val Q: MediaCodecFactory = MediaCodecFactory(24)
        val R: MediaCodecFactory = MediaCodecFactory(25)
        val S: MediaCodecFactory = MediaCodecFactory(26)
        val T: MediaCodecFactory = MediaCodecFactory(27)
        val U: MediaCodecFactory = MediaCodecFactory(28)
        val V: MediaCodecFactory = MediaCodecFactory(29)

        /**
         * Returns false when format is null or has no MIME entry. Otherwise it asks this codec's
         * own capabilities for that MIME.
         */
        private fun supportsDetachedSurface(codec: MediaCodec, format: MediaFormat?): Boolean {
            val mime: String = format?.getString(MediaFormat.KEY_MIME) ?: return false
            return codec.codecInfo.getCapabilitiesForType(mime)
                .isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_DetachedSurface)
        }

        /**
         * Looks the codec up by its exact name, so no format matching happens here.
         * createByCodecName throws IOException or IllegalArgumentException on failure, which
         * configureAndStart catches while codec is still null.
         */
        fun createCodec(request: CodecRequest): MediaCodec {
            val name: String = (request.info as CodecInfo).name
            Trace.beginSection("createCodec:$name")
            val mediaCodecByCodecName: MediaCodec = MediaCodec.createByCodecName(name)
            Trace.endSection()
            return mediaCodecByCodecName
        }



        /**
         * Deletes the text around a collapsed selection, widened to cover every [SpanMarker]
         * in that range. Lengths count chars, or code points when [byCodePoints] is set.
         * Returns false when no marker is found.
         */
        fun deleteSpansAround(
            connection: BatchEditConnection,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            byCodePoints: Boolean,
        ): Boolean {
            // Null text or a negative length returns false before the selection is read.
            if (editable == null || beforeLength < 0 || afterLength < 0) return false
            val selectionStart: Int = Selection.getSelectionStart(editable)
            val selectionEnd: Int = Selection.getSelectionEnd(editable)
            // Requires a collapsed cursor: a range selection, or no selection (-1), returns false
            // without deleting anything.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) return false
            var start: Int
            var end: Int
            if (byCodePoints) {
                // Walk back over the code points; -1 marks a broken surrogate pair
                var before: Int = Math.max(beforeLength, 0)
                val length: Int = editable.length
                var hadSurrogate: Boolean
                var i: Int = selectionStart
                // Example: text "a" plus one emoji (a high and low surrogate pair, length 3),
                // cursor at 3, beforeLength 1. Index 2 is a low surrogate, so hadSurrogate is set;
                // index 1 is its high half, so before drops to 0 and start becomes 1, covering the
                // whole emoji.
                if (i >= 0 && length >= i && before >= 0) {
                    hadSurrogate = false
                    while (before != 0) {
                        // Running off the front stops at 0, or at -1 if the last char seen was a
                        // low surrogate still waiting for its high half.
                        i--
                        if (i < 0) {
                            i = if (hadSurrogate) -1 else 0
                            break
                        }
                        val curr: Char = editable.get(i)
                        if (hadSurrogate) {
                            if (!Character.isHighSurrogate(curr)) {
                                i = -1
                                break
                            }
                            before--
                            hadSurrogate = false
                            continue
                        }
                        if (!Character.isSurrogate(curr)) {
                            before--
                            continue
                        }
                        // A high surrogate met with no low surrogate after it is a broken pair.
                        if (Character.isHighSurrogate(curr)) {
                            i = -1
                            break
                        }
                        hadSurrogate = true
                    }
                } else {
                    i = -1
                }
                start = i

                // Walk forward over the code points; -1 marks a broken surrogate pair
                var before2: Int = Math.max(afterLength, 0)

                val length2: Int = editable.length
                var i2: Int = selectionEnd
                if (i2 >= 0 && length2 >= i2 && before2 >= 0) {
                    hadSurrogate = false
                    while (before2 != 0) {
                        // Reaching the end of the text stops at its length, or at -1 if a high
                        // surrogate was left without its low half.
                        if (i2 >= length2) {
                            if (hadSurrogate) i2 = -1
                            break
                        }
                        val curr2: Char = editable.get(i2)
                        if (hadSurrogate) {
                            if (!Character.isLowSurrogate(curr2)) {
                                i2 = -1
                                break
                            }
                            before2--
                            i2++
                            hadSurrogate = false
                            continue
                        }
                        if (!Character.isSurrogate(curr2)) {
                            before2--
                            i2++
                            continue
                        }
                        // A low surrogate with no high surrogate before it is a broken pair.
                        if (Character.isLowSurrogate(curr2)) {
                            i2 = -1
                            break
                        }
                        hadSurrogate = true
                        i2++
                    }
                    end = i2
                } else {
                    end = -1
                }
            } else {
                // Example: selection at 5 in 6 chars, beforeLength 2 and afterLength 3, gives
                // start 3 and end min(8, 6) = 6.
                start = Math.max(selectionStart - beforeLength, 0)
                end = Math.min(selectionEnd + afterLength, editable.length)
            }
            // A broken surrogate pair on either side cancels the whole delete.
            if (start == -1 || end == -1) return false
            // Only markers found in the range count; with none, nothing is deleted even though the
            // range is valid.
            val spanMarkers: Array<SpanMarker>? =
                editable.getSpans<SpanMarker>(start, end, SpanMarker::class.java)
            if (spanMarkers == null || spanMarkers.size == 0) return false
            // Each marker widens the range to its own bounds, so a marker lying only partly inside
            // is deleted whole.
            for (spanMarker: SpanMarker in spanMarkers) {
                val spanStart: Int = editable.getSpanStart(spanMarker)
                val spanEnd: Int = editable.getSpanEnd(spanMarker)
                start = Math.min(spanStart, start)
                end = Math.max(spanEnd, end)
            }
            // Clamping keeps the widened range inside the text before delete is called.
            start = Math.max(start, 0)
            end = Math.min(end, editable.length)
            // The delete runs inside a batch edit on the connection, so it is applied as one edit.
            connection.beginBatchEdit()
            editable.delete(start, end)
            connection.endBatchEdit()
            return true
        }
    }
}
