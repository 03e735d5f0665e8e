/*
 * Collects many unrelated callbacks and helpers in one class. The integer kind and the untyped
 * target together decide which role an instance plays: dependency provider, event or menu-hover
 * forwarder, audio sink listener, versioned datastore state holder, media track labeller, image
 * memory-cache key builder and reader, lazy-list scrollbar geometry source, or app-set-ID task
 * continuation. Each constructor sets target once for its role. Each method that casts target
 * expects the type its role needs, so calling it on an instance built for another role fails with
 * ClassCastException. The companion builds memory-cache image results and starts ad
 * initialization.
 */
package app.media3

import ads.AdRequest
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.view.MenuItem
import androidx.appcompat.widget.MenuItemHoverListener
import androidx.compose.runtime.b0_2
import androidx.media3.common.C
import androidx.media3.common.Format
import api.ApiException
import audio.DispatchRunnable
import audio.MediaCodecAudioRenderer
import audiosink.AudioSinkListener
import bus.EventBus
import coil.memory.MemoryCache
import com.norvitia.valrotec.R
import com.google.android.gms.internal.ads.ch_2
import com.google.android.gms.internal.ads.gh_2
import com.google.android.gms.internal.ads.hi_2
import com.google.android.gms.internal.ads.te
import com.google.android.gms.internal.ads.up
import com.google.android.gms.internal.measurement.b5_2
import common.CollectionUtils
import common.DecodeUtils
import compat.LocaleHelper
import crypto.CryptoConfig
import datastore.CorruptionException
import datastore.CorruptionHandler
import datastore.Data
import datastore.Final
import datastore.ReadException
import datastore.State
import datastore.UnInitialized
import decode.DataSource
import di.ApplicationProvider
import di.ApplicationWrapper
import di.ConfigDefaults
import di.ConfigRepository
import di.ConfigSource
import di.InstanceProvider
import di.Listener
import di.Preconditions
import di.Provider
import drm.DrmEventDispatcher
import drm.DrmSessionException
import events.Event
import events.EventConsumer
import events.EventHandler
import executors.AppExecutors
import flags.FlagRegistry
import gestures.Orientation
import imageloader.EventListener
import imageloader.RealImageLoader
import intercept.InterceptorChain
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import keys.Keyer
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import lazylayout.LazyListItemInfo
import lazylayout.LazyListLayoutInfo
import media.Log
import memory.CachedValue
import memory.RealMemoryCache
import memory.StrongMemoryCache
import memory.WeakMemoryCache
import menu.CascadingMenuInfo
import menu.CascadingMenuPopup
import menu.MenuBuilder
import menu.MenuItemImpl
import playback.Constants
import request.ImageRequest
import request.Options
import request.SuccessResult
import scrollbar.OrientedItem
import scrollbar.Padding
import scrollbar.ViewportRange
import selection.SelectionAdjustment
import size.PixelDimension
import size.Scale
import size.Size
import support.AppSetIdClientWrapper
import support.EventDispatcher
import tasks.Continuation
import tasks.Task
import taskutil.Tasks
import textfield.HandleState
import textinput.TextFieldValue
import textrange.TextRanges
import textselection.TextFieldSelectionManager
import util.RequestUtils
import work.BackgroundTask

class HolderWrapper : Continuation, MenuItemHoverListener, AudioSinkListener, CorruptionHandler,
                      StrongMemoryCache, EventHandler, EventConsumer, Provider {
    /**
     * Role selector. It is read only by createProvider and by the kind-only constructor; every
     * other method ignores it and relies on target's type.
     */
    @JvmField
    val kind: Int

    /**
     * The object the current role works on. It is nullable and mutable, and each method casts it
     * to the type it needs at the moment of the call.
     */
    @JvmField
    var target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * The present flag is ignored and target starts as null, so createProvider's default branch
     * throws IllegalStateException on such an instance unless target is assigned later.
     */
    constructor(kind: Int, present: Boolean) {
        this.kind = kind
        this.target = null
    }

    /**
     * The event dispatcher is not stored. Kind is fixed at 21, and the image loader becomes the
     * target read by readFromCache and createCacheKey.
     */
    constructor(target: RealImageLoader, eventDispatcher: EventDispatcher?) {
        kind = 21
        this.target = target
    }

    /**
     * Chooses a default target from kind. Kind 8 gets a state flow starting at UnInitialized, for
     * setState and getCurrentState. Kind 19 nests a kind-18 wrapper whose target is null. Kind 28
     * uses b0_2.C(false). Any other kind gets an AtomicInteger at 0.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            8 -> MutableStateFlow<State<*>>(UnInitialized)
            19 -> HolderWrapper(18, false)
            28 -> b0_2.C(false)
            else -> AtomicInteger(0)
        }
    }

    /**
     * Kind 10 with Resources is the role used by getTrackLabel, getRoleFlagsLabel and
     * joinWithSeparator.
     */
    constructor(resources: Resources) {
        kind = 10
        this.target = resources
    }

    // kind selects which binding this instance provides.
    override fun createProvider(): Any? {
        // Kinds 24 and 25 build their objects directly; every other kind delegates to target as an
        // InstanceProvider.
        when (kind) {
            24 -> {
                val config = ConfigDefaults.VALUE
                Preconditions.checkNotNull(config)
                return ConfigRepository(target as ConfigSource, config)
            }
            25 -> {
                val application = (target as ApplicationProvider).get() as Application
                return ApplicationWrapper(application)
            }
            else -> {
                // A missing provider is reported as IllegalStateException rather than surfacing
                // later as a null dereference.
                val provider = target as InstanceProvider?
                if (provider == null) {
                    throw IllegalStateException()
                }
                return provider.get()
            }
        }
    }

    override fun dispatchEvent(event: Event) {
        (target as EventBus).publish(event)
    }

    /**
     * Removes only the callbacks that onItemHoverEnter posted with this menu as the token, so the
     * delayed action scheduled for that menu is cancelled when the hover leaves.
     */
    override fun onItemHoverExit(token: MenuBuilder, message: MenuItem) {
        (target as CascadingMenuPopup).subMenuHoverHandler.removeCallbacksAndMessages(token)
    }

    /**
     * Returns null for every key, so any strong-cache read through this instance misses.
     * readFromCache reads the loader's own strongMemoryCache, not this one.
     */
    override fun getFromMemory(key: MemoryCache.Key): CachedValue? {
        return null
    }

    override fun onStateChanged(level: Int) {}

    /**
     * Target must be an AtomicReference; the new listener replaces whatever was set before.
     */
    override fun setListener(listener: Listener) {
        (target as AtomicReference<Listener>).set(listener)
    }

    override fun onReleased() {}

    /**
     * Stores into the weak cache and passes b5_2.v(source) as the last argument.
     */
    override fun putToMemory(key: MemoryCache.Key, source: Bitmap, parameters: Map<String, Any>) {
        (target as WeakMemoryCache).set(key, source, parameters, b5_2.v(source))
    }

    override fun onItemHoverEnter(token: MenuBuilder, item: MenuItemImpl) {
        val popup = target as CascadingMenuPopup
        val handler = popup.subMenuHoverHandler
        // Drops every pending callback on the handler, not just this menu's, before a new hover
        // action is scheduled.
        handler.removeCallbacksAndMessages(null)
        val mActivePopups = popup.showingMenus
        val size = mActivePopups.size
        var postIndex = -1
        // Finds the hovered menu among the showing menus. If the menu is not showing, postIndex
        // stays -1 and nothing is posted.
        for (index in 0 until size) {
            if (token === (mActivePopups[index] as CascadingMenuInfo).menu) {
                postIndex = index
                break
            }
        }
        if (postIndex == -1) return
        // The posted action gets the next, deeper menu when there is one. For example, with three
        // showing menus and the hover on index 1, it gets menu 2; hovering the last menu passes
        // null. The action is posted 200 ms ahead with the menu as its token, so onItemHoverExit
        // can cancel it.
        postIndex++
        handler.postAtTime(
            te(
                this,
                if (postIndex < mActivePopups.size) mActivePopups[postIndex] as CascadingMenuInfo else null,
                item,
                token,
                8,
                false
            ), token,
            SystemClock.uptimeMillis() + 200.toLong()
        )
    }

    /**
     * Always logs the error. It forwards the error only when the renderer's event dispatcher has a
     * handler, so with no handler the error is just logged.
     */
    fun onAudioSinkError(error: Exception) {
        Log.error("MediaCodecAudioRenderer", "Audio sink error", error)
        val eventDispatcher = (target as MediaCodecAudioRenderer).eventDispatcher
        val handler: Handler? = eventDispatcher.handler as Handler?
        handler?.post(DispatchRunnable(eventDispatcher, error, 4))
    }

    fun onAudioDisabled() {}

    fun onAudioFormatChanged(dispatcher: DrmEventDispatcher?) {}

    /**
     * Returns false for every input.
     */
    fun onUnsupportedFormat(audioSink: String?): Boolean {
        return false
    }

    /**
     * Merges the new state atomically; update reruns the lambda if another writer wins the race. A
     * read failure or UnInitialized is always replaced. Data yields only to a strictly higher
     * version: against cached version 3, a new version 3 is dropped and version 4 is taken. Final
     * never changes. Any other cached type throws.
     */
    fun setState(newState: State<*>) {
        val stateFlow = target as MutableStateFlow<State<*>>
        stateFlow.update { cached ->
            if (cached is ReadException<*> || cached == UnInitialized) {
                newState
            } else when (cached) {
                is Data<*> -> if (newState.version > cached.version) newState else cached
                is Final<*> -> cached
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Lets the manager apply the new selection. It then shows a single cursor handle when the
     * resulting range is collapsed, and selection handles otherwise.
     */
    fun updateCursorSelection(
        value: TextFieldValue,
        position: Long,
        isStartOfSelection: Boolean,
        adjustment: SelectionAdjustment
    ) {
        val manager = target as TextFieldSelectionManager
        val selection = TextFieldSelectionManager.updateSelection(
            manager, value, position, isStartOfSelection, false, adjustment, false
        )
        manager.setHandleState(
            if (TextRanges.isCollapsed(selection)) HandleState.Cursor else HandleState.Selection
        )
    }

    override fun onAudioStreamChanged(e: DrmEventDispatcher?) {}

    /**
     * Puts the capitalised language name first, then the role words. The format's own label is
     * used only when both of those are empty.
     */
    fun getTrackLabel(format: Format): String {
        val language: String? = format.language
        val trackLabel: String? = format.label
        val displayName1: String
        // The "und" (undetermined) language tag is treated the same as having no language.
        if (!TextUtils.isEmpty(language) && "und" != language) {
            val locale: Locale = Locale.forLanguageTag(language!!)
            // On API 24 and later the display locale comes from LocaleHelper; older releases use
            // the default locale.
            val displayLocale: Locale = if (Build.VERSION.SDK_INT >= 24) {
                LocaleHelper.getDisplayLocale()
            } else {
                Locale.getDefault()
            }
            val displayName: String = locale.getDisplayName(displayLocale)
            displayName1 = if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Uppercases just the first code point, so a surrogate pair stays whole; for
                    // example "english" becomes "English". An index error falls back to the name
                    // as given.
                    val offset = displayName.offsetByCodePoints(0, 1)
                    displayName.substring(0, offset).uppercase(displayLocale) + displayName.substring(offset)
                } catch (e: IndexOutOfBoundsException) {
                    displayName
                }
            } else {
                ""
            }
        } else {
            displayName1 = ""
        }

        val label: String = joinWithSeparator(displayName1, getRoleFlagsLabel(format))
        return if (TextUtils.isEmpty(label)) {
            if (TextUtils.isEmpty(trackLabel)) "" else trackLabel!!
        } else {
            label
        }
    }

    /**
     * Hands the corruption to the function held in target and returns whatever it returns.
     */
    override fun invoke(exception: CorruptionException): Any? {
        return (target as (CorruptionException) -> Any?).invoke(exception)
    }

    /**
     * A successful or canceled task passes through unchanged, as does a failure that is not an
     * ApiException. Status codes 43001, 43002, 43003 and 17 retry through the fallback client and
     * return its task. Codes 43000 and 15 become failed tasks with readable messages. Any other
     * status returns the original failed task.
     */
    override fun onAppSetIdComplete(task: Task): Any? {
        var result = task
        val clientWrapper = target as AppSetIdClientWrapper
        if (!result.isSuccessful() && !result.canceled) {
            val exception: Exception? = result.getException()
            if (exception is ApiException) {
                val statusCode: Int = exception.status.statusCode
                if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
                    result = clientWrapper.fallbackClient.getAppSetIdInfo()
                } else if (statusCode == 43000) {
                    return Tasks.forException(
                        Exception("Failed to get app set ID due to an internal error. Please try again later.")
                    )
                } else if (statusCode == 15) {
                    return Tasks.forException(
                        Exception("The operation to get app set ID timed out. Please try again later.")
                    )
                }
            }
        }
        return result
    }

    /**
     * Adds one word for each set flag, always in the order alternate, supplementary, commentary,
     * closed captions. The caption and describes-music flags share one word, so having both set
     * yields it once. For example, alternate plus commentary gives those two words joined by
     * joinWithSeparator.
     */
    fun getRoleFlagsLabel(format: Format): String {
        val resources = target as Resources
        val roleFlags: Int = format.roleFlags
        var trackLabels =
            if ((roleFlags and C.ROLE_FLAG_ALTERNATE) != 0) resources.getString(R.string.exo_track_role_alternate) else ""
        if ((roleFlags and C.ROLE_FLAG_SUPPLEMENTARY) != 0) {
            trackLabels = joinWithSeparator(
                trackLabels,
                resources.getString(R.string.exo_track_role_supplementary)
            )
        }
        if ((roleFlags and C.ROLE_FLAG_COMMENTARY) != 0) {
            trackLabels = joinWithSeparator(
                trackLabels,
                resources.getString(R.string.exo_track_role_commentary)
            )
        }
        if ((roleFlags and (C.ROLE_FLAG_CAPTION or C.ROLE_FLAG_DESCRIBES_MUSIC_AND_SOUND)) != 0) {
            trackLabels = joinWithSeparator(
                trackLabels,
                resources.getString(R.string.exo_track_role_closed_captions)
            )
        }
        return trackLabels
    }

    /**
     * Folds the non-empty items from left to right through the exo_item_list format, so items a,
     * b, c become format(format(a, b), c). Empty items are skipped, and no items at all give "".
     */
    fun joinWithSeparator(vararg items: String): String {
        var trackName = ""
        for (item in items) {
            if (item.isNotEmpty()) {
                trackName =
                    if (TextUtils.isEmpty(trackName)) item else (target as Resources).getString(
                        R.string.exo_item_list,
                        trackName,
                        item
                    )
            }
        }
        return trackName
    }

    /**
     * Returns a cached entry only if the request allows memory reads and the entry suits the
     * requested size and scale. Here size holds the request, mappedData the key and options the
     * target size.
     */
    fun readFromCache(
        size: ImageRequest,
        mappedData: MemoryCache.Key,
        options: Size,
        scale: Scale
    ): CachedValue? {
        if (!size.memoryCachePolicy.readEnabled) return null
        // A null cache makes every lookup miss. Otherwise the strong cache is checked before the
        // weak one.
        val cache = (target as RealImageLoader).memoryCacheLazy.value as RealMemoryCache?

        var value: CachedValue? = null
        if (cache != null) {
            value = cache.strongMemoryCache.getFromMemory(mappedData)
            if (value == null) {
                value = cache.weakMemoryCache.get(mappedData)
            }
        }
        val c = value ?: return null

        val isValueValid = run {
            val bitmap = c.bitmap
            // Rejects a bitmap whose config b5_2.E flags, unless the request allows hardware
            // bitmaps. A null config is checked as ARGB_8888.
            val isValidConfig = !b5_2.E(
                bitmap.config ?: Bitmap.Config.ARGB_8888
            ) || size.allowHardware

            if (!isValidConfig) return@run false

            val isSampled = (c.extras["coil#is_sampled"] as? Boolean) ?: false

            // A request for the original size accepts only bitmaps that were not sampled.
            if (options == Size.ORIGINAL) {
                return@run !isSampled
            }

            // When the key recorded a transformation size, only an exact string match with the
            // requested size counts.
            val precision = mappedData.extras["coil#transformation_size"]
            if (precision != null) {
                return@run precision == options.toString()
            }

            val srcWidth = bitmap.width
            val srcHeight = bitmap.height

            // A dimension given in anything other than pixels becomes Int.MAX_VALUE, which the
            // checks below treat as unbounded.
            val dstWidth = options.width.let { if (it is PixelDimension) it.px else Int.MAX_VALUE }
            val dstHeight = options.height.let { if (it is PixelDimension) it.px else Int.MAX_VALUE }

            val multiplier = DecodeUtils.computeSizeMultiplier(
                srcWidth,
                srcHeight,
                dstWidth,
                dstHeight,
                scale
            )

            // A size within one pixel of the requested one counts as a match.
            val allowInexactSize = RequestUtils.allowInexactSize(size)
            if (allowInexactSize) {
                // The multiplier is capped at 1, so upscaling never produces a match. For example,
                // a 200x100 bitmap with multiplier 0.5 scales to 100x50, so a target 100 wide
                // matches. Either side alone matching is enough.
                val downsampleMultiplier = if (multiplier > 1.0) 1.0 else multiplier
                if (abs(dstWidth - downsampleMultiplier * srcWidth) <= 1.0 ||
                    abs(dstHeight - downsampleMultiplier * srcHeight) <= 1.0
                ) {
                    return@run true
                }
            } else if ((dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || abs(dstWidth - srcWidth) <= 1) &&
                (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || abs(dstHeight - srcHeight) <= 1)
            ) {
                // Reached when each side is unbounded or within one pixel of the bitmap; for
                // example, a 100x50 bitmap satisfies a 101x50 request.
                return@run true
            }

            // Otherwise the entry is kept, unless an exact size was required and scaling is
            // needed, or the bitmap was sampled and would be upscaled.
            !(multiplier != 1.0 && !allowInexactSize || multiplier > 1.0 && isSampled)
        }
        return c.takeIf { isValueValid }
    }

    fun getNullResult(): CryptoConfig? = null

    fun getCurrentState(): State<*> {
        val stateFlow = target as MutableStateFlow<*>
        return stateFlow.value as State<*>
    }

    fun getValueHolder(): DrmSessionException = target as DrmSessionException

    fun getDirection(): Orientation = (target as LazyListLayoutInfo).orientation

    fun getUuid(): UUID = Constants.UUID_NIL

    /**
     * viewportSize packs two 32-bit lengths into one Long, and the orientation ordinal picks which
     * half to read. The range runs from the start padding to that length minus the end padding;
     * for example, length 1000 with padding 16 and 24 gives 16 to 976.
     */
    fun getPadding(padding: Padding): ViewportRange {
        val layoutInfo = target as LazyListLayoutInfo
        val start = padding.start
        val end = padding.end

        val totalDistance: Long = when (getDirection().ordinal) {
            0 -> layoutInfo.viewportSize() and 4294967295L // Takes lower 32 bits only
            1 -> layoutInfo.viewportSize() shr 32 // Takes high 32 bits only
            else -> throw NoWhenBranchMatchedException()
        }

        return ViewportRange(start, totalDistance.toInt() - end)
    }

    fun getCount(): Int = 1

    /**
     * Pairs each visible item with the orientation, which is read again for every item.
     */
    fun getItems(): ArrayList<OrientedItem> {
        val list = (target as LazyListLayoutInfo).visibleItemsInfo as Iterable<*>
        val collectionSizeOrDefault: Int = CollectionUtils.collectionSizeOrDefault(list, 10)

        val destination = ArrayList<OrientedItem>(collectionSizeOrDefault)
        for (item in list) {
            val orientation = getDirection()
            destination.add(OrientedItem(item as LazyListItemInfo, orientation))
        }
        return destination
    }

    /**
     * Uses the first registered keyer whose type accepts the data and that returns a non-null key.
     * If no keyer does, null is returned and the request gets no memory-cache key. With no
     * parameters and no transformations, the key has empty extras.
     */
    fun createCacheKey(size: ImageRequest, mappedData: Any, options: Options, scale: EventListener): MemoryCache.Key? {
        val transformations = size.transformations
        val components = (target as RealImageLoader).components.keyers
        var component: String? = null
        for (i in components.indices) {
            val pair = components[i] as Pair<*, *>
            val type = pair.second as Class<*>
            if (type.isAssignableFrom(mappedData.javaClass)) {
                val converter = pair.first as Keyer<Any>
                component = converter.key(mappedData, options)
                if (component != null) {
                    break
                }
            }
        }
        if (component == null) {
            return null
        }

        val parameters = size.parameters.entryMap
        val memoryCacheKeys: Map<String, String>
        if (parameters.isEmpty()) {
            memoryCacheKeys = emptyMap()
        } else {
            memoryCacheKeys = LinkedHashMap()
            val iterator = parameters.entries.iterator()
            if (iterator.hasNext()) {
                // No parameter entry in this build can take part in the key, so any entry fails.
                iterator.next().value!!
                throw ClassCastException()
            }
        }
        if (transformations.isEmpty() && memoryCacheKeys.isEmpty()) {
            return MemoryCache.Key(key = component, extras = emptyMap())
        }

        val extras = memoryCacheKeys.toMutableMap()
        if (transformations.isNotEmpty()) {
            if (transformations.size > 0) {
                // No transformation in this build can take part in the key, so any transformation fails.
                transformations[0]!!
                throw ClassCastException()
            }
            extras["coil#transformation_size"] = options.size.toString()
        }
        return MemoryCache.Key(key = component, extras = extras)
    }

    companion object {

        /**
         * Wraps the cached bitmap in a drawable using the request context's resources and reports
         * it as a memory-cache hit. The disk cache key and the sampled flag come from the entry's
         * extras; a missing extra gives null or false. A null chain means the result is not marked
         * as placeholder-cached.
         */
        @JvmStatic
        fun createImageResult(
            size: InterceptorChain?,
            options: ImageRequest,
            scale: MemoryCache.Key,
            mappedData: CachedValue
        ): SuccessResult {
            val bitmap = mappedData.bitmap
            val resources = options.context.resources
            val drawable = BitmapDrawable(resources, bitmap)
            val extras = mappedData.extras
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = (extras["coil#is_sampled"] as? Boolean) ?: false
            val isPlaceholderCached = size != null && size.isPlaceholderCached

            return SuccessResult(
                drawable,
                options,
                DataSource.MEMORY_CACHE,
                scale,
                diskCacheKey,
                isSampled,
                isPlaceholderCached
            )
        }

        @JvmStatic
        fun initializeAds(
            context: Context,
            unitId: AdRequest,
            completionListener: GenerationCallback?
        ) {
            // gh_2.a(context) runs before either check, on every call.
            gh_2.a(context)
            // Runs on the background executor only when the flag allows it.
            if (hi_2.j.r() as Boolean) {
                val flag: ch_2 = gh_2.Lb
                if (FlagRegistry.instance.reader.read(flag) as Boolean) {
                    AppExecutors.background.execute(
                        BackgroundTask(
                            context,
                            unitId,
                            completionListener,
                            11,
                            false
                        )
                    )
                    return
                }
            }

            // Reached when either check reads false. It passes the request's internal request and
            // the listener, on the calling path.
            up(context, 0, unitId.internalRequest).m(completionListener)
        }
    }
}
