package androidx.lifecycle

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.edit
import challenges.ChallengePeriod
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import com.google.android.gms.internal.ads.er0
import com.google.android.gms.internal.ads.fr0
import com.google.android.gms.internal.ads.hr0
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Collections
import java.util.concurrent.CancellationException
import jobs.JobHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import okhttp3.Request
import okio.buffer
import okio.sink
import okio.source
import app.profile2.UserProfile
import tasks.JobBlock
import app.music.CacheManager
import video.VideoSources
import app.workout.WorkoutViewModel

class s_2 : ki.i_2, Function2<Any?, Any?, Any?> {

    val G: Int
    val I: Any?
    var H: Any? = null

    /**
     * Used by cases whose H arrives later through create's argument.
     */
    constructor(capturedValue: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.G = caseIndex
        this.I = capturedValue
    }

    /**
     * Used by cases that capture both values up front.
     */
    constructor(
        scopeValue: Any?,
        capturedValue: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : super(2, completion) {
        this.G = caseIndex
        this.H = scopeValue
        this.I = capturedValue
    }

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (G) {
            // For these cases the argument passed to create becomes H, for example the
            // CoroutineScope in cases 0, 1 and 9.
            0, 1, 2, 3, 4, 9, 11, 13 -> s_2(I, completion, G).also { it.H = value }
            // These cases ignore create's argument and carry this instance's H into the copy.
            5, 6, 7, 8, 10, 12, 14, 15, 16 -> s_2(H, I, completion, G)
            else -> s_2(I, completion, 17).also { it.H = value }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1, p2 as Continuation<Any?>) as s_2
        return when (G) {
            // These cases return invokeSuspend's own result, such as a Boolean or an hr0, instead
            // of Unit.
            1, 2, 3, 9, 11, 13 -> lambda.invokeSuspend(Unit)
            in 0..16 -> {
                // The other listed cases discard the result and return Unit.
                lambda.invokeSuspend(Unit)
                Unit
            }
            else -> {
                lambda.invokeSuspend(Unit)
                throw NullPointerException()
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (G) {
            0 -> {
                val scope = H as CoroutineScope
                val owner = I as t_2
                val lifecycle = owner.G

                // Lifecycle states put DESTROYED below INITIALIZED, so this test fails only for
                // DESTROYED. In that case the scope is cancelled instead of registering the
                // observer.
                if (lifecycle.currentState.compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    lifecycle.addObserver(owner)
                } else {
                    scope.coroutineContext.cancel(null)
                }
                return Unit
            }
            1 -> {
                val context = (H as CoroutineScope).coroutineContext
                val task = I as () -> Any?
                try {
                    val threadState = bj.u1_2()
                    threadState.L = bj.b0_2.s(context.job, true, threadState)
                    val updater = bj.u1_2.M
                    // A state of zero is confirmed by a compare-and-set before the task runs. A
                    // failed attempt rereads the state. A value of 2 or 3 also goes on to the
                    // task. Any other value is passed to n and ends in an exception.
                    while (true) {
                        val state = updater.get(threadState)
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                bj.u1_2.n(state)
                                throw NullPointerException()
                            }
                        } else if (!updater.compareAndSet(threadState, state, 0)) {
                            continue
                        }
                        try {
                            return task.invoke()
                        } finally {
                            // m runs after the task whether it returns or throws.
                            threadState.m()
                        }
                    }
                } catch (e: InterruptedException) {
                    // An interrupt during the call is rethrown as a CancellationException, with
                    // the original exception as its cause.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation")
                        .initCause(e)
                }
            }
            2 -> {
                val scope = H as hr0
                val builder = scope.r() as fr0

                val map = Collections.unmodifiableMap((builder.H as hr0).A())
                val key = I as String
                // b is called on the builder before its map is changed, and d then produces the
                // hr0 that is returned.
                builder.b()
                (builder.H as hr0).D().remove(key)
                return builder.d() as hr0
            }
            3 -> {
                val scope = H as hr0
                val builder = scope.r() as fr0

                val map = Collections.unmodifiableMap((builder.H as hr0).A())
                val value = I as er0
                // The entry is keyed by the value's C result, so an entry with the same key is
                // replaced.
                val queryId = value.C()
                builder.b()
                (builder.H as hr0).D()[queryId] = value
                return builder.d() as hr0
            }
            4 -> {
                val scope = H as s4.b_2
                val block = I as (s4.b_2) -> Unit
                block.invoke(scope)
                return Unit
            }
            5 -> {
                val scope = H as Context
                val userAge = (I as androidx.compose.runtime.s2_2).g()

                // Mode 0 is Context.MODE_PRIVATE. The edit extension applies the change
                // asynchronously by default.
                val prefs = scope.getSharedPreferences("user_prefs", 0)
                prefs.edit {
                    putInt("user_age", userAge)
                }
                return Unit
            }
            6 -> {
                val state = I as State<*>
                val progress = (state.value as Number).toFloat()

                // The callback runs only when progress reaches 1.0 or more, so 0.99 does nothing.
                if (progress >= 1.0f) {
                    val block = H as () -> Unit
                    block.invoke()
                }
                return Unit
            }
            7 -> {
                val map = H as MutableMap<Any?, Any?>
                val list = I as List<*>

                // Only the first and third elements are marked. The list needs at least three
                // items, or the indexing throws.
                map[list[0]] = true
                map[list[2]] = true
                return Unit
            }
            8 -> {
                val scope = H as Context
                // Items are joined with single spaces, so listOf("legs", "core") is stored as
                // "legs core".
                val focus = (I as List<*>).joinToString(" ")
                scope.getSharedPreferences("PrefsFile", 0).edit {
                    putString("focus_area", focus)
                }
                return Unit
            }
            9 -> {
                val scope = H as CoroutineScope
                val holder = I as JobHolder
                // The previous job is taken out of the holder and handed to the new job's block.
                val previousJob = holder.job.getAndSet(null)
                val newJob = scope.launch(
                    block = JobBlock(previousJob, holder, null, 22) as suspend CoroutineScope.() -> Unit
                )
                // Stores the new job only if no other job was stored meanwhile.
                while (true) {
                    if (holder.job.compareAndSet(null, newJob)) {
                        return true
                    }
                    // A non-null slot means another job was stored first. The method then returns
                    // false, and the new job keeps running without being stored.
                    if (holder.job.get() != null) {
                        return false
                    }
                }
            }
            10 -> {
                val callback = H as () -> Unit
                val viewModel = I as WorkoutViewModel
                // The callback runs before currentWorkout is cleared.
                callback.invoke()
                viewModel.currentWorkout = null
                return Unit
            }
            11 -> {
                val state = H as o4.c1_2
                // This is true only when H is an o4.d_2 whose a does not exceed I's a. For
                // example, 3 against 5 gives true, and any other o4.c1_2 subtype gives false.
                return state is o4.d_2 && state.a <= (I as o4.c1_2).a
            }
            12 -> {
                val videoNames = VideoSources.urls.toList()
                val context = I as Context
                videoNames.forEachIndexed { _, value ->
                    val videoName = value
                    // Each URL is mapped through yi.m_2.V to the file name used both to look up
                    // the cache and to store the file.
                    val internalName = yi.m_2.V(videoName)

                    val cachedFile = CacheManager.getCachedFile(context, internalName)
                    // URLs that are already cached are skipped without any network call.
                    if (cachedFile == null) {
                        try {
                            val request = Request.Builder().url(videoName).build()
                            // execute blocks the current thread until the response is available.
                            val response = CacheManager.client.newCall(request).execute()

                            if (response.isSuccessful) {
                                val cacheDir = File(context.cacheDir, "video_cache")
                                if (!cacheDir.exists()) {
                                    cacheDir.mkdirs()
                                }
                                val outputFile = File(cacheDir, internalName)

                                // A null body skips this URL without writing a file.
                                val inputStream: InputStream =
                                    response.body?.byteStream() ?: return@forEachIndexed
                                inputStream.use {
                                    // Append is false, so any existing file with this name is
                                    // overwritten.
                                    val fileOutputStream = FileOutputStream(outputFile, false)
                                    val bufferedSink = fileOutputStream.sink().buffer()
                                    bufferedSink.use {
                                        val bufferedSource = inputStream.source()
                                        // Each pass reads up to 8192 bytes into the sink's buffer
                                        // and writes out only complete segments. Closing the sink
                                        // flushes the remainder.
                                        while (bufferedSource.read(bufferedSink.buffer, 8192L) != -1L) {
                                            bufferedSink.emitCompleteSegments()
                                        }
                                    }
                                }
                            } else {
                                println("Download failed: ${response.code}")
                            }
                        } catch (e: IOException) {
                            // Failures are only printed, and the loop goes on with the next URL.
                            println("Network error: ${e.message}")
                        } catch (e: Exception) {
                            println("Unexpected error: ${e.message}")
                        }
                    }
                }

                // The completion callback runs after every URL has been tried, whether or not the
                // downloads succeeded.
                val block = H as () -> Unit
                block.invoke()
                return Unit
            }
            13 -> {
                val prefs = H as s4.b_2
                val preferenceNames = ArrayList<String>().apply {
                    val preferencesMap = prefs.a()
                    // Only each key's a string is collected, for the membership test below.
                    for (key in preferencesMap.keys) {
                        val keyAsString = key.a

                        add(keyAsString)
                    }
                }
                val selectedPreferences = I as Set<*>

                return if (selectedPreferences !== r4.j.a) {
                    selectedPreferences.any { (it as String) !in preferenceNames }
                } else {
                    true
                }
            }
            14 -> {
                val state = H as MutableState<NorteVik>
                val challenge = state.value
                // A completed or timed-out challenge switches the selected period back to OVERALL.
                if (challenge.isCompleted() || challenge.isTimeUp()) {
                    val selectedPeriod = I as MutableState<ChallengePeriod>
                    selectedPeriod.value = ChallengePeriod.OVERALL
                }

                return Unit
            }
            15 -> {
                val onProfileLoaded = H as (UserProfile) -> Unit
                onProfileLoaded.invoke(I as UserProfile)
                return Unit
            }
            16 -> {
                val callback = H as (Boolean, UserProfile) -> Unit
                // The first argument passed here is the literal true.
                callback.invoke(true, I as UserProfile)
                return Unit
            }
            else -> {
                // Any case index outside 0 to 16 ends here with an exception.
                throw NullPointerException()
            }
        }
    }
}
