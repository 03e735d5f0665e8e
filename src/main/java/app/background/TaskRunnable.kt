/*
 * Runs one of many unrelated background jobs, chosen by the integer kind, and reads its inputs
 * from three untyped argument slots. Each branch of run casts the slots to the types it expects,
 * so whoever creates an instance must fill the slots in the positions that branch reads; the
 * secondary constructors fix those positions for the kinds they build. The branches cover several
 * areas: sending crash reports with a backoff delay, billing and asset-pack callbacks, ad signal
 * and query work, consent actions and consent form preloading, acknowledging cloud messages,
 * toggling the WorkManager constraint proxy receivers, and measurement event, property,
 * upload-status and app-instance-id handling. No state is shared between instances; every branch
 * works only on the objects passed in the slots.
 */
package app.background

import adbridge.AdEventRelay
import adcore.FactoryProvider
import adquery.QueryCallback
import adquery.TaggedProvider
import adrequest.AdRequestBuilder
import adrequest.AdRequestData
import android.app.Service
import android.app.job.JobParameters
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.webkit.WebView
import androidx.work.impl.background.systemalarm.ConstraintProxy.BatteryChargingProxy
import androidx.work.impl.background.systemalarm.ConstraintProxy.BatteryNotLowProxy
import androidx.work.impl.background.systemalarm.ConstraintProxy.NetworkStateProxy
import androidx.work.impl.background.systemalarm.ConstraintProxy.StorageNotLowProxy
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver
import app.holder.TaggedHolder
import app.workout.BillingCallbacks
import billing.BillingParams
import callbacks.TaggedCallback
import calls.DeferredCall
import checks.Checks
import com.android.billingclient.api.k_2
import com.android.billingclient.api.p_2
import com.android.billingclient.api.s_2
import com.android.billingclient.api.w_2
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.internal.ads.bm
import com.google.android.gms.internal.ads.iv
import com.google.android.gms.internal.ads.o90
import com.google.android.gms.internal.ads.sh_2
import com.google.android.gms.internal.ads.up
import com.google.android.gms.internal.measurement.b_2
import com.google.android.gms.internal.measurement.d0_2
import com.google.android.gms.internal.measurement.l0_2
import com.google.android.gms.internal.measurement.p0
import com.google.android.gms.measurement.internal.zzaf
import com.google.android.gms.measurement.internal.zzah
import com.google.android.gms.measurement.internal.zzbg
import com.google.android.gms.measurement.internal.zzpl
import com.google.android.gms.measurement.internal.zzr
import com.google.android.play.core.assetpacks.bs
import com.google.android.play.core.assetpacks.h0_2
import com.google.android.play.core.assetpacks.o_2
import com.google.android.play.core.assetpacks.t1_2
import components.ComponentSwitch
import consent.ActionHandler
import consent.CachedProvider
import consent.ConsentForm
import consent.ConsentModule
import consent.FormComponent
import consent.FormLoader
import consent.FormResources
import consent.FormSettings
import consent.MainThread
import consentinfo.ConsentInfo
import consentresult.ConsentListener
import crashreport.CrashReport
import dispatch.TaggedRunnable
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import jobs.JobHelper
import measurement.BackoffState
import measurement.ConsentType
import measurement.EventConverter
import measurement.EventNames
import measurement.JobCallback
import measurement.MeasurementEngine
import measurement.MeasurementLog
import measurement.MeasurementRuntime
import measurement.MeasurementServiceImpl
import measurement.QueuedBatch
import measurement.ServiceClient
import messenger.MessengerClient
import messenger.MessengerExecutors
import messenger.MessengerRequest
import org.json.JSONException
import org.json.JSONObject
import signals.CachedSignal
import signals.CookieSignalTask
import signals.SignalCache
import signals.SignalRunnable
import cookies.CookieSupport
import taskutil.TaskResults
import tasks.LatchListener
import tasks.TaskResult
import tasks.TaskSource
import unnamed.Texts
import values.TaggedValue
import work.WorkProcessor
import work.WorkToken
import workextras.WorkExtras
import worklog.WorkLog

/**
 * The slots are public mutable fields, so a creator can fill them after construction. run never
 * checks that the kind matches the types in the slots, so a mismatch only shows up as a cast
 * failure when the task executes.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class TaskRunnable(
    @JvmField var firstArg: Any?,
    @JvmField var secondArg: Any?,
    @JvmField var thirdArg: Any?,
    @JvmField val kind: Int,
) : Runnable {
    /**
     * Leaves all three slots null with kind 7. Kind 7 casts thirdArg and firstArg outside its try
     * block, so both must be assigned before run is called or the cast throws.
     */
    constructor() : this(null, null, null, 7)

    /**
     * Takes the slots in the order second, third, first. A caller writing (a, b, c, k, flag)
     * therefore ends with firstArg = c, secondArg = a and thirdArg = b. The Boolean only selects
     * this overload and is not stored.
     */
    constructor(second: Any?, third: Any?, first: Any?, kind: Int, reordered: Boolean) : this(first, second, third, kind)

    /**
     * Builds kind 21 with the service client in firstArg, the reference that receives the id in
     * secondArg and the parcel in thirdArg, which are the positions fetchAppInstanceId reads.
     */
    constructor(client: ServiceClient, reference: AtomicReference<*>, parcel: zzr) : this(client, reference, parcel, 21)

    /**
     * Stores the extras in firstArg, the processor in secondArg and the token in thirdArg, which
     * are the positions kind 6 reads.
     */
    constructor(processor: WorkProcessor, token: WorkToken, extras: WorkExtras) : this(extras, processor, token, 6)

    /**
     * Any kind not listed below, including negative values and values above 23, falls into the
     * else branch, which expects job-completion arguments in the slots.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // The report is sent first. Only after that is the dropped counter cleared and the
                // executing thread blocked for the computed delay.
                val reportQueue = firstArg as ReportQueue
                val report = secondArg as CrashReport
                reportQueue.sendReport(report, thirdArg as TaskSource)
                (reportQueue.counters.droppedCount as AtomicInteger).set(0)
                // Back off exponentially, capped at one hour
                val minuteShare = 60000.0 / reportQueue.ratePerMinute
                // With ratePerMinute 10, minuteShare is 6000 ms. With base 2 and stepCount 3 the
                // delay is then 2^3 × 6000 = 48000 ms, and any product above 3,600,000 ms is cut
                // down to that value.
                val delay = Math.min(3.6E06, Math.pow(reportQueue.base, reportQueue.stepCount().toDouble()) * minuteShare)
                // The delay is logged in seconds with two decimals and a US locale, so 48000 ms
                // prints as "48.00" whatever the device locale is.
                val message = "Delay for: " + String.format(Locale.US, "%.2f", delay / 1000.0) +
                    " s for report: " + report.reportId
                // The message is written only when the tag is loggable at level 3, which is
                // Log.DEBUG.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null)
                }
                // An interrupt only ends the wait early; the branch then finishes normally without
                // rethrowing.
                try {
                    Thread.sleep(delay.toLong())
                } catch (e: InterruptedException) {
                }
            }

            1 -> {
                val relay = secondArg as AdEventRelay
                val eventName = thirdArg as String
                val params = firstArg as HashMap<String, String>
                // When the relay has no listener, the parameters and event name are simply not
                // delivered.
                val listener: bm? = relay.eventListener as iv?
                listener?.p(params, eventName)
            }

            2 -> {
                w_2.I(secondArg as w_2, thirdArg as com.android.billingclient.api.m_2, firstArg as k_2)
            }

            3 -> {
                w_2.H(secondArg as w_2, thirdArg as BillingParams, firstArg as BillingCallbacks)
            }

            4 -> {
                val packService = secondArg as o_2
                val bundle = thirdArg as Bundle
                val status = firstArg as bs
                val store = packService.g
                // The post and the follow-up call run only when the store call, which wraps the
                // bundle in a tagged holder, returns true; otherwise nothing is scheduled.
                if (store.b(TaggedHolder(store, 8, bundle)) as Boolean) {
                    packService.l.post(TaggedRunnable(packService, status, 19))
                    (packService.m.b() as t1_2).f()
                }
            }

            // Has the same shape as kind 4, but the status runnable is posted through the notifier
            // object rather than through a handler on the service itself.
            5 -> {
                val packService = secondArg as h0_2
                val bundle = thirdArg as Bundle
                val status = firstArg as bs
                val store = packService.a
                if (store.b(TaggedHolder(store, 8, bundle)) as Boolean) {
                    val notifier = packService.e
                    val runnable = TaggedRunnable(notifier, status, 20)
                    notifier.b.post(runnable)
                    (packService.g.b() as t1_2).f()
                }
            }

            6 -> {
                (secondArg as WorkProcessor).startWork(thirdArg as WorkToken, firstArg as WorkExtras)
            }

            // Runs the deferred call on this thread and posts its result to the handler for the
            // listener. Any exception thrown by the call is swallowed, and the listener then
            // receives null.
            7 -> {
                var result: Any? = null
                try {
                    result = (secondArg as DeferredCall).call()
                } catch (e: Exception) {
                }
                val listener = thirdArg as s_2
                (firstArg as Handler).post(TaggedCallback(listener, 26, result))
            }

            8 -> {
                val task = secondArg as CookieSignalTask
                val bundle = thirdArg as Bundle
                val callback = firstArg as sh_2
                val context = task.context
                // When no cookie manager is available, the flag is recorded as false rather than
                // left out of the bundle.
                val cookieManager = CookieSupport.cookieManager()
                bundle.putBoolean(
                    "accept_3p_cookie",
                    if (cookieManager != null) cookieManager.acceptThirdPartyCookies(task.webView) else false,
                )
                // The bundle carrying the cookie flag becomes the request's extras, so the flag
                // travels with the query info request sent to the callback.
                val builder = AdRequestBuilder(6).addExtras(bundle) as AdRequestBuilder
                TaggedProvider.loadQueryInfo(context, AdRequestData(builder), callback)
            }

            // Looks up a cached signal, keyed by whether the source view accepts third-party
            // cookies. An entry that has not expired is delivered at once; otherwise the requester
            // pair is queued under that key.
            9 -> {
                val cache = secondArg as SignalCache
                val source = thirdArg
                val pair = firstArg as Pair<*, *>
                // Any source that is not a WebView, including null, counts as not accepting
                // cookies and uses the false key.
                var acceptsCookies = false
                if (source is WebView) {
                    val cookieManager = CookieSupport.cookieManager()
                    if (cookieManager != null) {
                        acceptsCookies = cookieManager.acceptThirdPartyCookies(source)
                    }
                }
                val key = acceptsCookies
                val cached = cache.signals.get(key) as CachedSignal?
                if (cached != null) {
                    val now = System.currentTimeMillis()
                    // An entry is usable only while expiresAt is strictly later than now. When the
                    // two are equal the entry counts as expired and the pair is queued.
                    if (cached.expiresAt > now) {
                        cache.deliver(cached, pair, true)
                        return
                    }
                }
                val waiting = cache.waiting
                // The waiting list for a key is created on first use. Pairs are then appended in
                // arrival order, and duplicates are not filtered.
                var list = waiting.get(key) as MutableList<Any?>?
                if (list == null) {
                    list = ArrayList()
                    waiting.put(key, list)
                }
                list.add(pair)
            }

            10 -> {
                val action = thirdArg as String?
                val params = firstArg as Array<Pair<*, *>>
                val reporter = secondArg as o90
                // The reporter's base map is copied into a new ConcurrentHashMap, so entries added
                // below change only this copy.
                val values = ConcurrentHashMap<String, String>(reporter.a)
                if (!TextUtils.isEmpty("action") && !TextUtils.isEmpty(action)) {
                    values["action"] = action!!
                }
                // When keys repeat, later pairs overwrite earlier ones and also the action entry.
                // Pairs with a null or empty key or value are skipped, which also keeps nulls out
                // of the ConcurrentHashMap, since that map rejects them.
                for (pair in params) {
                    val key = pair.first as String?
                    val value = pair.second as String?
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        values[key!!] = value!!
                    }
                }
                reporter.a(values, false)
            }

            11 -> {
                val payload = (thirdArg as AdRequestData).payload
                val callback = firstArg as QueryCallback
                val context = secondArg as Context
                up(context, 0, payload).m(callback)
            }

            // Dispatches a named action with JSON arguments to the handlers in array order. Each
            // handler runs on its own executor, and this thread blocks until each result is known.
            12 -> {
                val action = secondArg as String?
                if (TextUtils.isEmpty(action)) {
                    Log.d("UserMessagingPlatform", "Error on action: empty action name")
                } else {
                    val args = thirdArg as String?
                    val actionName = action!!.lowercase(Locale.getDefault())
                    val json: JSONObject
                    // Null or empty args become an empty object. Args that fail to parse end the
                    // action, and no handler is called.
                    if (TextUtils.isEmpty(args)) {
                        json = JSONObject()
                    } else {
                        try {
                            json = JSONObject(args)
                        } catch (e: JSONException) {
                            Log.d("UserMessagingPlatform", "Action[" + actionName + "]: failed to parse args: " + args)
                            return
                        }
                    }
                    val handlers = firstArg as Array<ActionHandler>
                    Log.d("UserMessagingPlatform", "Action[" + actionName + "]: " + json.toString())
                    // Stop at the first handler that reports the action as handled
                    for (handler in handlers) {
                        // Each handler runs on the executor it supplies, but task.get blocks here
                        // until that handler finishes, so the handlers are tried strictly one at a
                        // time.
                        val task = FutureTask<Any>(p_2(handler, actionName, json, 6))
                        handler.executor().execute(task)
                        try {
                            // A false result falls through to the next handler. When no handler
                            // returns true, the loop ends without any further notice.
                            if (task.get() as Boolean) {
                                return
                            }
                        } catch (e: ExecutionException) {
                            // A handler that throws is logged with its underlying cause, and the
                            // loop keeps going. An interrupt is logged the same way, and the
                            // remaining handlers are still tried.
                            Log.d("UserMessagingPlatform", Texts.concat("Failed to run Action[", actionName, "]: "), e.cause)
                        } catch (e: InterruptedException) {
                            Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + actionName + "]: ", e)
                        }
                    }
                }
            }

            // Posts the listener notification on the module's handler first. Then, unless the
            // consent status equals 2, it preloads a consent form from the cached resources and
            // posts it to the loader on the main thread.
            13 -> {
                val module = secondArg as ConsentModule
                val listener = thirdArg as ConsentListener
                val info = firstArg as ConsentInfo
                (module.root as Handler).post(TaggedRunnable(29, listener))
                if (info.status != 2) {
                    val loader = module.formLoader as FormLoader
                    // Without resources no form is built. The listener has already been posted, so
                    // this failure is only logged.
                    val resources = loader.resources.get() as FormResources?
                    if (resources == null) {
                        Log.e(
                            "UserMessagingPlatform",
                            "Failed to load and cache a form due to null consent form resources.",
                        )
                    } else {
                        // Wires a fresh provider graph by hand. The form factory and the loader
                        // provider are built around the same wrapped cachedFactory, so both
                        // resolve through one shared provider.
                        val component = loader.componentProvider.provide() as FormComponent
                        val graph = component.module
                        val rootValue = graph.root as TaggedValue
                        val cachedFactory = CachedProvider.wrap(TaggedProvider(25, rootValue))
                        val resourcesValue = TaggedValue(4, resources)
                        val delegatingProvider = TaggedProvider(26, false)
                        val root = graph.root as TaggedValue
                        val resourceProvider = graph.resourceProvider as CachedProvider
                        val settings = graph.formSettings as FormSettings
                        val workerProvider = graph.workerProvider as CachedProvider
                        val formFactory = FactoryProvider(root, cachedFactory, resourceProvider, settings, delegatingProvider, workerProvider, 5)
                        val holder = TaggedHolder(cachedFactory, 21, formFactory)
                        val sourceProvider = graph.sourceProvider as CachedProvider
                        val loaderProvider = CachedProvider.wrap(
                            FactoryProvider(root, sourceProvider, cachedFactory, workerProvider, resourcesValue, holder, 4),
                        )
                        // The delegating provider was created just above, so its delegate must
                        // still be unset; finding one already set is treated as an illegal state.
                        if (delegatingProvider.delegate as CachedProvider? != null) {
                            throw IllegalStateException()
                        }
                        // The delegate has to be set before get is called, because the form is
                        // resolved through it.
                        delegatingProvider.delegate = loaderProvider
                        val form = delegatingProvider.get() as ConsentForm
                        // The form is marked as coming from the cache before it is handed to the
                        // loader on the main thread handler.
                        form.fromCache = true
                        MainThread.handler.post(SignalRunnable(loader, 5, form))
                    }
                }
            }

            // Acknowledges a cloud message. When the intent carries a message id, a request with
            // that id, and the product id if present, is sent through the messenger client;
            // otherwise an already completed result holding null is used. In either case the latch
            // is counted down when the result completes.
            14 -> {
                val message = thirdArg as CloudMessage
                val intent = message.G
                val messageId = intent.getStringExtra("google.message_id")
                val result: TaskResult
                // The id is read from google.message_id and falls back to message_id. If both are
                // null or empty there is nothing to acknowledge.
                if (TextUtils.isEmpty(messageId ?: intent.getStringExtra("message_id"))) {
                    result = TaskResults.forValue(null)
                } else {
                    val bundle = Bundle()
                    val idIntent = message.G
                    val id = idIntent.getStringExtra("google.message_id")
                    bundle.putString("google.message_id", id ?: idIntent.getStringExtra("message_id"))
                    val productIntent = message.G
                    var productId: Int? = null
                    // hasExtra is checked first because getIntExtra returns the default 0 for a
                    // missing key, and that 0 must not be sent as a product id.
                    if (productIntent.hasExtra("google.product_id")) {
                        productId = productIntent.getIntExtra("google.product_id", 0)
                    }
                    if (productId != null) {
                        bundle.putInt("google.product_id", productId)
                    }
                    val context = secondArg as Context
                    bundle.putBoolean("supports_message_handled", true)
                    val client = MessengerClient.getInstance(context)
                    // Request ids come from a per-client counter read under the client's lock, so
                    // concurrent sends never share an id. The value used is the one from before
                    // the increment.
                    val requestId = synchronized(client) { client.nextId++ }
                    result = client.send(MessengerRequest(requestId, 2, bundle, 0))
                }
                val latch = firstArg as CountDownLatch
                result.addListener(MessengerExecutors.direct, LatchListener(latch))
            }

            // Applies the four constraint proxy flags from the intent by enabling or disabling the
            // matching receiver components. A missing extra reads as false, which disables that
            // proxy.
            15 -> {
                val pendingResult = firstArg as BroadcastReceiver.PendingResult
                val context = thirdArg as Context
                val intent = secondArg as Intent
                try {
                    val batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false)
                    val batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false)
                    val storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false)
                    val networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false)
                    val message = "Updating proxies: (BatteryNotLowProxy (" + batteryNotLow +
                        "), BatteryChargingProxy (" + batteryCharging + "), StorageNotLowProxy (" +
                        storageNotLow + "), NetworkStateProxy (" + networkState + "), "
                    WorkLog.get().debug(ConstraintProxyUpdateReceiver.a, message)
                    ComponentSwitch.setEnabled(context, BatteryNotLowProxy::class.java, batteryNotLow)
                    ComponentSwitch.setEnabled(context, BatteryChargingProxy::class.java, batteryCharging)
                    ComponentSwitch.setEnabled(context, StorageNotLowProxy::class.java, storageNotLow)
                    ComponentSwitch.setEnabled(context, NetworkStateProxy::class.java, networkState)
                } finally {
                    // finish sits in finally so the broadcast's pending result is released even
                    // when logging or a component switch throws. Without it, the asynchronous
                    // broadcast would stay open.
                    pendingResult.finish()
                }
            }

            16 -> {
                val parcel = thirdArg as zzr
                val engine = (firstArg as MeasurementServiceImpl).engine
                engine.ensureStarted()
                val property = secondArg as zzah
                // A conditional property whose nested value call returns null is removed; any
                // other property is saved. The engine is started before either operation.
                if (property.I.b() == null) {
                    engine.removeConditionalProperty(property, parcel)
                } else {
                    engine.saveConditionalProperty(property, parcel)
                }
            }

            // Filters campaign events that come from the referrer, then runs the event through the
            // per-app evaluator when one is loaded, and passes the original, edited and created
            // events to the engine.
            17 -> {
                var event = secondArg as zzbg
                val parcel = thirdArg as zzr
                val serviceImpl = firstArg as MeasurementServiceImpl
                val engine = serviceImpl.engine
                // A _cmp event whose _cis parameter is "referrer broadcast" or "referrer API" is
                // rebuilt as _cmpx and keeps its other fields. Other sources, missing parameters
                // and empty bundles pass through unchanged.
                if ("_cmp" == event.G) {
                    val params = event.H
                    if (params != null) {
                        val bundle = params.G
                        if (bundle.size() != 0) {
                            val source = bundle.getString("_cis")
                            if ("referrer broadcast" == source || "referrer API" == source) {
                                engine.log().debug.writeValue(event.toString(), "Event has been filtered ")
                                event = zzbg("_cmpx", params, event.I, event.J)
                            }
                        }
                    }
                }
                val name = event.G
                val configStore = engine.configStore
                val converter = engine.converter
                // The config store must be ready before the evaluators map is read. The converter
                // gets the same check before every conversion below.
                MeasurementEngine.requireReady(configStore)
                val appId = parcel.G
                var evaluator: d0_2? = null
                // A null or empty app id skips the lookup, so the event goes straight to the
                // engine through the else branch.
                if (!TextUtils.isEmpty(appId)) {
                    evaluator = configStore.evaluators.get(appId) as d0_2?
                }
                if (evaluator != null) {
                    val edits = evaluator.c
                    var applied = false
                    try {
                        MeasurementEngine.requireReady(converter)
                        // The evaluator sees the translated name when the table has one and the
                        // raw name otherwise.
                        val params = EventConverter.bundleToMap(event.H.r(), true)
                        val mappedName = EventNames.translate(name, EventNames.internalNames, EventNames.externalNames)
                        val eventName = mappedName ?: name
                        applied = evaluator.a(b_2(eventName, event.J, params))
                    } catch (e: p0) {
                        // An evaluator error is logged with the app and event name and leaves
                        // applied false, so the event is then processed unmodified.
                        engine.log().error.writePair("EES error. appId, eventName", parcel.H, name)
                    }
                    // When the evaluator did not apply, the original event is processed and this
                    // branch returns early, so no edited or created events are handled.
                    if (!applied) {
                        engine.log().verbose.writeValue(name, "EES was not applied to event")
                        engine.ensureStarted()
                        engine.processEvent(event, parcel)
                        return
                    }
                    // If the current event differs from the original, only the converted edited
                    // version is processed; otherwise the original event is processed.
                    if ((edits.current as b_2) != (edits.original as b_2)) {
                        engine.log().verbose.writeValue(name, "EES edited event")
                        MeasurementEngine.requireReady(converter)
                        val editedEvent = EventConverter.fromEvent(edits.current as b_2)
                        engine.ensureStarted()
                        engine.processEvent(editedEvent, parcel)
                    } else {
                        engine.ensureStarted()
                        engine.processEvent(event, parcel)
                    }
                    // Events the evaluator created are each converted and processed after the main
                    // event, in list order. The engine is started again before each one.
                    if (!(edits.generated as ArrayList<*>).isEmpty()) {
                        val generated = edits.generated as ArrayList<*>
                        val size = generated.size
                        var index = 0
                        while (index < size) {
                            val created = generated[index] as b_2
                            index++
                            engine.log().verbose.writeValue(created.a, "EES logging created event")
                            MeasurementEngine.requireReady(converter)
                            val createdEvent = EventConverter.fromEvent(created)
                            engine.ensureStarted()
                            engine.processEvent(createdEvent, parcel)
                        }
                    }
                } else {
                    engine.log().verbose.writeValue(parcel.G, "EES not loaded for")
                    engine.ensureStarted()
                    engine.processEvent(event, parcel)
                }
            }

            18 -> {
                val serviceImpl = firstArg as MeasurementServiceImpl
                serviceImpl.engine.ensureStarted()
                serviceImpl.engine.processEventForApp(secondArg as zzbg, thirdArg as String)
            }

            19 -> {
                val parcel = thirdArg as zzr
                val engine = (firstArg as MeasurementServiceImpl).engine
                engine.ensureStarted()
                val property = secondArg as zzpl
                // A user property whose value call returns null is removed; any other value is
                // saved with the parcel.
                if (property.b() == null) {
                    engine.removeUserProperty(property.H, parcel)
                } else {
                    engine.saveUserProperty(property, parcel)
                }
            }

            // Applies a client-side upload result to a queued batch. It reads the row from
            // upload_queue; status 1 clears the destination's backoff and deletes the row, while
            // any other status bumps the retry count, and status 3 first puts the destination into
            // backoff.
            20 -> {
                val serviceImpl = secondArg as MeasurementServiceImpl
                val parcel = thirdArg as zzr
                val status = firstArg as zzaf
                val engine = serviceImpl.engine
                engine.ensureStarted()
                val appId = parcel.G
                Checks.notEmpty(appId)
                val backoff = engine.backoffByDestination
                // These checks require the engine's worker thread and an open store before the
                // database is touched.
                engine.worker().checkThread()
                engine.verifyReady()
                val store = engine.store
                MeasurementEngine.requireReady(store)
                val rowId = status.G
                val signalRowId = status.I
                store.checkWorker()
                store.checkOpen()
                var cursor: Cursor? = null
                var batch: QueuedBatch? = null
                try {
                    // The query is limited to one row matching rowId. A missing row or a SQLite
                    // error leaves batch null, which is only logged below.
                    cursor = store.database()
                        .query(
                            "upload_queue",
                            arrayOf(
                                "rowId", "app_id", "measurement_batch",
                                "upload_uri", "upload_headers", "upload_type",
                                "retry_count", "creation_timestamp", "associated_row_id",
                                "last_upload_timestamp",
                            ),
                            "rowId=?",
                            arrayOf(rowId.toString()), null, null, null, "1",
                        )
                    if (cursor.moveToFirst()) {
                        val batchAppId = cursor.getString(1)
                        Checks.notEmpty(batchAppId)
                        // The column indices follow the order of the projection above, so adding
                        // or reordering columns means changing these reads as well.
                        batch = store.newBatch(
                            batchAppId, rowId, cursor.getBlob(2), cursor.getString(3),
                            cursor.getString(4), cursor.getInt(5), cursor.getInt(6),
                            cursor.getLong(7), cursor.getLong(8), cursor.getLong(9),
                        )
                    }
                } catch (e: SQLiteException) {
                    val log = (store.runtime as MeasurementRuntime).log
                    MeasurementRuntime.checkLog(log)
                    log.error.writePair("Error to querying MeasurementBatch from upload_queue. rowId", rowId, e)
                } finally {
                    // The cursor is closed whether the query finds a row, finds nothing or throws.
                    cursor?.close()
                }
                if (batch == null) {
                    engine.log().warning.writePair("[sgtm] Queued batch doesn't exist. appId, rowId", appId, rowId)
                } else {
                    val destination = batch.destination
                    val uploadStatus = status.H
                    if (uploadStatus == 1) {
                        // A successful upload ends any backoff for that destination.
                        if (backoff.containsKey(destination)) {
                            backoff.remove(destination)
                        }
                        val batchStore = engine.store
                        MeasurementEngine.requireReady(batchStore)
                        val deletedRowId: Long = rowId
                        batchStore.deleteBatch(deletedRowId)
                        engine.log().verbose
                            .writePair(
                                "[sgtm] queued batch deleted after successful client upload. appId, rowId",
                                appId, deletedRowId,
                            )
                        // A positive signal row id marks a linked pending batch. Zero or a
                        // negative value means there is none, and nothing further happens.
                        if (signalRowId > 0L) {
                            val signalStore = engine.store
                            MeasurementEngine.requireReady(signalStore)
                            val runtime = signalStore.runtime as MeasurementRuntime
                            signalStore.checkWorker()
                            signalStore.checkOpen()
                            val pendingRowId: Long = signalRowId
                            val values = ContentValues()
                            // Only a row with this id, this app id and upload_type 4 is switched
                            // to type 1 with a fresh creation timestamp. An update count other
                            // than one is logged as a warning, and processing continues.
                            values.put("upload_type", 1)
                            val log = runtime.log
                            values.put("creation_timestamp", System.currentTimeMillis())
                            try {
                                if (signalStore.database()
                                        .update(
                                            "upload_queue", values,
                                            "rowid=? AND app_id=? AND upload_type=?",
                                            arrayOf(signalRowId.toString(), appId, 4.toString()),
                                        ) != 1
                                ) {
                                    MeasurementRuntime.checkLog(log)
                                    log.warning.writePair("Google Signal pending batch not updated. appId, rowId", appId, pendingRowId)
                                }
                            } catch (e: SQLiteException) {
                                MeasurementRuntime.checkLog(log)
                                log.error.writeTriple(
                                    "Failed to update google Signal pending batch. appid, rowId", appId, signalRowId,
                                    e,
                                )
                                // The database error is logged and rethrown, so the success log
                                // and uploadNow below are skipped.
                                throw e
                            }
                            engine.log().verbose.writePair("[sgtm] queued Google Signal batch updated. appId, signalRowId", appId, signalRowId)
                            engine.uploadNow(appId)
                        }
                    } else {
                        // Status 3 puts the destination into backoff. The first failure creates
                        // the state with its initial retry time; each later failure increments
                        // attempts and recomputes nextRetryAt.
                        if (uploadStatus == 3) {
                            var state = backoff.get(destination) as BackoffState?
                            if (state == null) {
                                state = BackoffState(engine)
                                backoff.put(destination, state)
                            } else {
                                state.attempts++
                                state.nextRetryAt = state.computeNextRetry()
                            }
                            val now = System.currentTimeMillis()
                            // The retry delay is logged in whole seconds, so a nextRetryAt 90,500
                            // ms ahead prints as 90.
                            val retryIn = state.nextRetryAt - now
                            engine.log().verbose
                                .writeTriple(
                                    "[sgtm] Putting sGTM server in backoff mode. appId, destination, nextRetryInSeconds",
                                    appId, destination, retryIn / 1000L,
                                )
                        }
                        // Every status other than 1, including 3, increments the batch's retry
                        // count instead of deleting the row.
                        val batchStore = engine.store
                        MeasurementEngine.requireReady(batchStore)
                        val failedRowId: Long = status.G
                        batchStore.bumpRetryCount(failedRowId)
                        engine.log().verbose
                            .writePair(
                                "[sgtm] increased batch retry count after failed client upload. appId, rowId",
                                appId, failedRowId,
                            )
                    }
                }
            }

            21 -> {
                fetchAppInstanceId()
            }

            // Performs the same lookup as fetchAppInstanceId, but reports the id to a receiver
            // through the dispatcher instead of through a shared reference.
            22 -> {
                val receiver = thirdArg as l0_2
                val client = firstArg as ServiceClient
                var appInstanceId: String? = null
                try {
                    try {
                        val runtime = client.runtime as MeasurementRuntime
                        val prefs = runtime.prefs
                        val log = runtime.log
                        MeasurementRuntime.checkComponent(prefs)
                        // Without analytics storage consent, the stored id is cleared both in
                        // runtime state and in preferences, and the receiver gets null.
                        if (!prefs.consent().isAllowed(ConsentType.ANALYTICS_STORAGE)) {
                            MeasurementRuntime.checkLog(log)
                            log.info.write("Analytics storage consent denied; will not get app instance id")
                            val state = runtime.state
                            MeasurementRuntime.checkActive(state)
                            state.appInstanceId.set(null)
                            MeasurementRuntime.checkComponent(prefs)
                            prefs.instanceIdPref.store(null)
                        } else {
                            val service = client.service
                            if (service != null) {
                                appInstanceId = service.getAppInstanceId(secondArg as zzr)
                                // A null id from the service leaves the stored id unchanged,
                                // although the client is still marked as used.
                                if (appInstanceId != null) {
                                    val state = runtime.state
                                    MeasurementRuntime.checkActive(state)
                                    state.appInstanceId.set(appInstanceId)
                                    MeasurementRuntime.checkComponent(prefs)
                                    prefs.instanceIdPref.store(appInstanceId)
                                }
                                client.markUsed()
                            } else {
                                MeasurementRuntime.checkLog(log)
                                log.error.write("Failed to get app instance id")
                            }
                        }
                    } catch (e: RemoteException) {
                        val log = (client.runtime as MeasurementRuntime).log
                        MeasurementRuntime.checkLog(log)
                        log.error.writeValue(e, "Failed to get app instance id")
                    }
                } finally {
                    // The receiver is always answered, with null when no id is available
                    val dispatcher = (client.runtime as MeasurementRuntime).dispatcher
                    MeasurementRuntime.checkComponent(dispatcher)
                    dispatcher.sendString(appInstanceId, receiver)
                }
            }

            // Forwards the upload status to the connected service. With no service the status is
            // dropped and an error is logged; a remote failure is logged with the row id.
            23 -> {
                val client = secondArg as ServiceClient
                val parcel = thirdArg as zzr
                val status = firstArg as zzaf
                val runtime = client.runtime as MeasurementRuntime
                val service = client.service
                if (service == null) {
                    val log = runtime.log
                    MeasurementRuntime.checkLog(log)
                    log.error.write("[sgtm] Discarding data. Failed to update batch upload status.")
                } else {
                    try {
                        service.updateUploadStatus(parcel, status)
                        client.markUsed()
                    } catch (e: RemoteException) {
                        val log = runtime.log
                        MeasurementRuntime.checkLog(log)
                        log.error.writePair("[sgtm] Failed to update batch upload status, rowId, exception", status.G, e)
                    }
                }
            }

            else -> {
                // Logs the processed upload and tells the owning job service that the job with
                // these parameters is done. The helper's service must implement JobCallback, or
                // the cast fails.
                val helper = secondArg as JobHelper
                val log = thirdArg as MeasurementLog
                val parameters = firstArg as JobParameters
                log.verbose.write("AppMeasurementJobService processed last upload request.")
                ((helper.service as Service) as JobCallback).onJobDone(parameters)
            }
        }
    }

    // Fetches the app instance id into the shared reference and wakes the waiting thread.
    private fun fetchAppInstanceId() {
        val reference = secondArg as AtomicReference<String?>
        // All of the work runs while holding the reference's monitor, which notify requires. A
        // thread waiting on the same reference is woken in the finally block, even when the call
        // fails, and it resumes only after this block releases the monitor.
        synchronized(reference) {
            try {
                try {
                    val client = firstArg as ServiceClient
                    val runtime = client.runtime as MeasurementRuntime
                    val prefs = runtime.prefs
                    MeasurementRuntime.checkComponent(prefs)
                    if (!prefs.consent().isAllowed(ConsentType.ANALYTICS_STORAGE)) {
                        val log = runtime.log
                        MeasurementRuntime.checkLog(log)
                        log.info.write("Analytics storage consent denied; will not get app instance id")
                        val state = (client.runtime as MeasurementRuntime).state
                        MeasurementRuntime.checkActive(state)
                        state.appInstanceId.set(null)
                        val currentPrefs = runtime.prefs
                        MeasurementRuntime.checkComponent(currentPrefs)
                        currentPrefs.instanceIdPref.store(null)
                        // Consent denial clears both stored copies and sets the reference to null,
                        // so the waiting thread sees no id.
                        reference.set(null)
                    } else {
                        val service = client.service
                        if (service != null) {
                            // The reference holds whatever the service returned, including null.
                            // Only a non-null id is copied into runtime state and preferences.
                            reference.set(service.getAppInstanceId(thirdArg as zzr))
                            val appInstanceId = reference.get()
                            if (appInstanceId != null) {
                                val state = (client.runtime as MeasurementRuntime).state
                                MeasurementRuntime.checkActive(state)
                                state.appInstanceId.set(appInstanceId)
                                val currentPrefs = runtime.prefs
                                MeasurementRuntime.checkComponent(currentPrefs)
                                currentPrefs.instanceIdPref.store(appInstanceId)
                            }
                            client.markUsed()
                        } else {
                            // Without a connected service the reference is not written, so the
                            // waiting thread sees whatever value it held before.
                            val log = runtime.log
                            MeasurementRuntime.checkLog(log)
                            log.error.write("Failed to get app instance id")
                        }
                    }
                } catch (e: RemoteException) {
                    val log = ((firstArg as ServiceClient).runtime as MeasurementRuntime).log
                    MeasurementRuntime.checkLog(log)
                    log.error.writeValue(e, "Failed to get app instance id")
                }
            } finally {
                (reference as java.lang.Object).notify()
            }
        }
    }
}
