/*
 * One Function1 implementation serves several unrelated callbacks. It picks its branch from
 * dispatchId and casts the four captured values and the argument to the types that branch expects.
 * Branch 0 records a package name in a preference store and 1 feeds a list into a lazy-list scope.
 * Branch 2 and the fallback branch update a UserProfile and launch a CacheWarmupLambda, 3 records
 * challenge privacy consent and opens a share chooser, 4 builds and starts a native ad load, 5
 * toggles track playback and 6 forwards a navigation request. Callers must pass the captured
 * values in the order the branch casts them, or a ClassCastException follows.
 */
package app.ui.handlers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.RemoteException
import android.util.Log

import androidx.appcompat.widget.k0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.u2_2

import app.adcallbacks.NativeAdCallback
import app.adclient.AdClientRegistry
import app.adclient.AdFlagRegistry
import app.adclient.AdListenerAdapter
import app.adclient.AdLoaderBuilder
import app.adclient.AdLoaderBuilderTask
import app.adclient.AdRequestData
import app.adclient.AdRequestParcels
import app.adclient.FailedAdLoader
import app.adclient.FailedLoaderStub
import app.adloading.NativeAdLoader
import app.ads.NativeAdDisposer
import app.adtasks.AdLoadRunnable
import app.adutil.AdExecutors
import app.adutil.AdLog
import app.cache2.CacheWarmupLambda
import app.callbacks.ItemCallback
import app.composition.LambdaWrapper
import app.coroutine.CoroutineUtils
import app.coroutine.DispatcherHolder
import app.coroutine.WorkScope
import app.lazylist.LazyItemsScope
import app.lists.ListLambda
import app.media2.AudioMediaPlayer
import app.music.MusicTrack
import app.navigation2.BackStackEntry
import app.navigation2.NavigationRequest
import app.navigation2.LazyEntry
import app.prefs.MutablePreferenceStore
import app.prefs.PreferenceKey
import app.profile2.UserProfile
import app.scheduling.IoScheduler
import app.scheduling.WorkScheduler
import app.storage.PreferenceAccess
import app.util.Analytics
import app.workout2.ListContentLambda

import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.google.android.gms.internal.ads.ch_2
import com.google.android.gms.internal.ads.eb0
import com.google.android.gms.internal.ads.fn
import com.google.android.gms.internal.ads.gh_2
import com.google.android.gms.internal.ads.hi_2
import com.google.android.gms.internal.ads.ok
import com.google.android.gms.internal.ads.tg_2

import kotlin.jvm.internal.Ref

/**
 * Shared callback whose behaviour is chosen by [dispatchId]; captured0..captured3 hold the values each branch needs.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
class ActionHandler(val captured0: Any?, val captured1: Any?, val captured2: Any?, val captured3: Any?, val dispatchId: Int) : Function1<Any?, Any?> {

    /**
     * Reorders its arguments so branch 2 finds the fallback profile id in captured0, the two
     * strings in captured1 and captured2 and the Context in captured3.
     */
    constructor(context: Context, firstValue: String, secondValue: String, initialValue: String) :
            this(initialValue, firstValue, secondValue, context, 2)

    /**
     * Returns null for branch 0, a NativeAdDisposer for branch 4 and Unit for the rest; any
     * dispatchId above 6 reaches the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (dispatchId) {
            0 -> {
                val tracker = captured0 as SessionTracker
                val packageName = captured1 as String
                val uid = captured2 as String
                val record = captured3 as PreferenceKey
                val prefs = p1 as MutablePreferenceStore
                val currentIdKey = SessionTracker.currentIdKey
                // A missing current id reads as the empty default, so a first call always takes
                // the else path and records the package.
                if ((PreferenceAccess.getOrDefault(prefs, currentIdKey, "") as String) == packageName) {
                    val cachedRecord = tracker.findKey(prefs, packageName)
                    // Nothing changes when no record is found or its name already equals uid.
                    if (cachedRecord != null && cachedRecord.name != uid) {
                        // Locks on the tracker so the removal and the set rewrite are not
                        // interleaved with another holder of the same lock.
                        synchronized(tracker) {
                            tracker.removeEntry(prefs, packageName)
                            // The stored collection is copied into a new HashSet, and the whole
                            // set is written back; adding a name that is already present leaves it
                            // unchanged.
                            val list = HashSet<Any?>(PreferenceAccess.getOrDefault(prefs, record, HashSet<Any?>()) as Collection<*>)
                            list.add(packageName)
                            prefs.set(record, list)
                        }
                    }
                } else {
                    val countKey = SessionTracker.countKey
                    // A missing count reads as 0L, so the first visit stores 1.
                    val isCacheExisted = PreferenceAccess.getOrDefault(prefs, countKey, 0L) as Long
                    // The count is reset once it would reach 30
                    val finalCount = if (isCacheExisted + 1L == 30L) tracker.resetCount(prefs) else isCacheExisted
                    val list = HashSet<Any?>(PreferenceAccess.getOrDefault(prefs, record, HashSet<Any?>()) as Collection<*>)
                    list.add(packageName)
                    prefs.set(record, list)
                    // With a stored count of 28 this writes 29; with 29 it writes whatever
                    // resetCount returned plus one.
                    prefs.set(countKey, finalCount + 1L)
                    // Marks the package as current, so the next call with the same name takes the
                    // first branch instead of counting again.
                    prefs.set(currentIdKey, packageName)
                }
                null
            }
            1 -> {
                val initialEntriesForTab = captured0 as List<*>
                val p2 = captured1 as ItemCallback
                val regionWidth = captured2 as Function0<Any?>
                val scope = captured3 as u2_2
                val lazyScope = p1 as LazyItemsScope
                // The list size is passed as the item count alongside two lambdas built from the
                // same list, so both see the same entries.
                val insetTop = initialEntriesForTab.size
                val padding = ListLambda(12, initialEntriesForTab)
                val visibleItemCount = ListContentLambda(initialEntriesForTab, p2, regionWidth, scope, 2)
                tg_2.m(lazyScope, insetTop, padding, LambdaWrapper(-1497696805, visibleItemCount, true))
                Unit
            }
            2 -> {
                val firstVisibleItemIndex = captured1 as String
                val lastVisibleItemIndex = captured2 as String
                val lastScrolledForward = captured0 as String
                val isOutScreen = captured3 as Context
                val isPatchInside = p1 as UserProfile?
                val visibleInfo = if (isPatchInside != null) {
                    // An existing profile is copied with the two strings substituted; captured0 is
                    // used only when no profile is passed.
                    UserProfile.copyWith(
                        isPatchInside,
                        firstVisibleItemIndex,
                        lastVisibleItemIndex,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        65529
                    )
                } else {
                    // Without a profile, a new one is built from captured0 and the two strings.
                    UserProfile(
                        lastScrolledForward,
                        firstVisibleItemIndex,
                        lastVisibleItemIndex,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        65528
                    )
                }
                val defaultScheduler: WorkScheduler = DispatcherHolder.defaultScheduler
                // The warm-up runs with mode 0 on a scope over IoScheduler.instance, so the caller
                // does not wait for it.
                CoroutineUtils.launch(
                    CoroutineUtils.scopeOf(IoScheduler.instance),
                    null,
                    CacheWarmupLambda(isOutScreen, visibleInfo, null, 0),
                    3
                )
                Unit
            }
            3 -> {
                val context = captured0 as Context
                val lifecycleOwner = captured1 as MutableState<Boolean>
                val dialog = captured2 as MutableState<String?>
                val scope = captured3 as Function1<Any?, Any?>
                val bundle = Bundle()
                bundle.putString("action_type", "create")
                // The event is skipped when firebaseAnalytics is null, but consent is still saved.
                Analytics.firebaseAnalytics?.logEvent("friend_challenge_privacy_accepted", bundle)
                // Consent is stored before the chooser is opened, so it stays recorded even if
                // starting the activity throws.
                ChallengeManager.setPrivacyConsent(context, true)
                // Clears the flag held in captured1 before sharing.
                lifecycleOwner.value = false
                val value = dialog.value
                // With no pending value, the branch ends after recording consent and nothing is
                // shared or passed to captured3.
                if (value != null) {
                    val string = context.getString(R.string.challenge_share_text, value)
                    val intent = Intent()
                    intent.action = "android.intent.action.SEND"
                    intent.type = "text/plain"
                    intent.putExtra("android.intent.extra.TEXT", string)
                    context.startActivity(Intent.createChooser(intent, "Share Bro Code"))
                    // Hands the shared value back to the caller only after the chooser has been
                    // started.
                    scope.invoke(value)
                }
                Unit
            }
            4 -> {
                val dialog = captured0 as Context
                val lifecycleOwner = captured1 as String
                val isOutScreen = captured2 as MutableState<*>
                val state = captured3 as MutableState<*>
                xd.r_2.i(dialog, "context cannot be null")
                val mobileAds = AdClientRegistry.instance.clientApi
                val context = fn()
                // Builds the loader synchronously on the calling thread with captured1 as the ad
                // unit string.
                val adLoader = AdLoaderBuilderTask(mobileAds, dialog, lifecycleOwner, context).execute(dialog, false) as AdLoaderBuilder
                val listener = NativeAdCallback(isOutScreen, 4, state)
                // A RemoteException here is logged and the load continues without the native-ad
                // listener; the AdListener step below is handled the same way.
                try {
                    adLoader.addNativeAdListener(ok(1, listener))
                } catch (error: RemoteException) {
                    AdLog.warn("Failed to add google native ad listener", error)
                }
                val source = eb0(state)
                try {
                    adLoader.setAdListener(AdListenerAdapter(source))
                } catch (error: RemoteException) {
                    AdLog.warn("Failed to set AdListener.", error)
                }

                // Falls back to a loader that only reports failure when building fails
                val tag = try {
                    // When build() throws, a NativeAdLoader wrapping FailedAdLoader is used
                    // instead, so the request below still goes through a loader.
                    NativeAdLoader(dialog, adLoader.build())
                } catch (error: RemoteException) {
                    AdLog.error("Failed to build AdLoader.", error)
                    val event = FailedLoaderStub()
                    NativeAdLoader(dialog, FailedAdLoader(event))
                }
                val type = k0_2()
                (type.g as HashSet<String>).add("B3EEABB8EE11C2BE770B684D95219ECB")
                // The request data carries the identifier set added just above.
                val item = AdRequestData(type)
                val adLoader2 = tag.context
                gh_2.a(adLoader2)
                val flag: ch_2 = gh_2.Lb
                // Only when both flags read true is the load posted to the background executor;
                // otherwise it runs on the current thread.
                if (hi_2.c.r() as Boolean && AdFlagRegistry.instance.flagReader.read(flag) as Boolean) {
                    AdExecutors.background.execute(
                        AdLoadRunnable(
                            tag,
                            7,
                            item
                        )
                    )
                } else {
                    try {
                        // A RemoteException from loadAd is logged and the branch still returns its
                        // disposer.
                        tag.loader.loadAd(AdRequestParcels.create(adLoader2, item))
                    } catch (error: RemoteException) {
                        AdLog.error("Failed to load ad.", error)
                    }
                }
                // The returned NativeAdDisposer holds the same state that the native-ad callback
                // writes to.
                val lampokvibe = NativeAdDisposer(isOutScreen, 0)
                lampokvibe
            }
            5 -> {
                val audioMediaPlayer = captured0 as AudioMediaPlayer?
                val currentPlayingId = captured1 as MutableState<MusicTrack?>
                val isPlaying = captured2 as MutableState<Boolean>
                val previewsByTrack = captured3 as MutableState<List<MusicTrack>>

                val track = p1 as MusicTrack
                val trackId = track.id
                val currentTrack = currentPlayingId.value
                // Pauses only when the tapped track is current and playing; tapping a paused
                // current track falls through to play it again.
                if (currentTrack?.id == trackId && isPlaying.value) {
                    audioMediaPlayer?.pause()
                } else {
                    val previews = previewsByTrack.value
                    // Tracks already in the preview list are resumed by id, and any other track is
                    // previewed fresh.
                    if (previews.any { it.id == trackId }) {
                        audioMediaPlayer?.playById(trackId)
                    } else {
                        try {
                            // Preview failures are logged and swallowed; a null player makes every
                            // call in this branch a no-op.
                            audioMediaPlayer?.previewTrack(track)
                        } catch (e: Exception) {
                            Log.e("AudioMediaPlayer", "Error previewing track: ${e.message}")
                        }
                    }
                }
                Unit
            }
            6 -> {
                val handled = captured0 as Ref.BooleanRef
                val dataBindPage = captured1 as LazyEntry
                val context = captured2 as BackStackEntry
                val dataBindEntry = captured3 as Bundle
                val dataBindItem = p1 as NavigationRequest
                // The flag is set before navigating, so it reads true even if navigate throws.
                handled.element = true
                // Navigates with the captured entry and bundle and an empty extra list.
                dataBindPage.navigate(context, dataBindEntry, dataBindItem, emptyList())
                Unit
            }
            else -> {
                val enbableMultiVolume = captured0 as WorkScope
                val context = captured1 as MutableState<UserProfile?>
                val state = captured2 as MutableState<Boolean>
                val screenReader = captured3 as Context
                val initState = p1 as Set<String>
                val settepAnimator = context.value
                // With no current profile nothing happens and the flag in captured2 keeps its
                // value.
                if (settepAnimator != null) {
                    // An empty set gives null; with several elements the set's iteration order
                    // decides which one is used.
                    val initialSnapping = initState.firstOrNull()
                    // The updated profile is stored in the state before the warm-up starts, so UI
                    // reading the state sees it at once.
                    val scope = UserProfile.copyWith(
                        settepAnimator,
                        null,
                        null,
                        null,
                        null,
                        null,
                        initialSnapping,
                        null,
                        null,
                        null,
                        null,
                        null,
                        65471
                    )
                    context.value = scope
                    state.value = false
                    // Runs the warm-up with mode 1 on the captured WorkScope, passing the same
                    // profile just stored.
                    CoroutineUtils.launch(
                        enbableMultiVolume,
                        null,
                        CacheWarmupLambda(
                            screenReader,
                            scope,
                            null,
                            1
                        ),
                        3
                    )
                }
                Unit
            }
        }
    }
}
