/*
 * Runs one of four unrelated jobs, picked by kind, on whatever thread executes this Runnable. The
 * four Object slots are cast to different types in each branch. Kind 0 encodes an event through a
 * registered backend and persists it. Kind 1 releases an audio track and drops a reference on the
 * shared ExecutorPool executor. Kind 2 notifies session listeners and then dispatches workers. Any
 * other kind writes a session's user id, key-value entries and rollout state to files. A caller
 * must fill the slots with the types its kind expects, or run fails with a ClassCastException.
 */
package app.transport;

import android.media.AudioTrack;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.widget.t2_2;
import androidx.work.impl.WorkDatabase;

import app.audio.ExecutorPool;
import app.audio.ResourceReleaser;
import app.backends.BackendFactory;
import app.constraints.DispatchingRunnable;
import app.encoding.EventEncoder;
import app.events.EncodedEvent;
import app.events.ScheduleRequest;
import app.holder.SessionInfo;
import app.media3.HolderWrapper;
import app.reports.MetadataJson;
import app.reports.ReportManager;
import app.scheduling.EventStoreWriter;
import app.sessions.SessionListener;
import app.sessions.SessionWorkers;
import app.storage.EventStore;
import app.tasks.TaskCallback;
import app.util.CloseUtils;
import app.workout.PersistEventTask;

import com.google.android.gms.internal.ads.i91;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;

public final class BackgroundTask implements Runnable {
    /**
     * Kind 0, 1 or 2 selects a matching branch in run; every other value falls through to the
     * metadata-file branch.
     */
    public final int kind;
    /**
     * The four slots mean different things per kind; for kind 0, for example, they hold the
     * EventScheduler, ScheduleRequest, TaskCallback and EncodedEvent.
     */
    public final Object owner;
    public final Object payload;
    public final Object callback;
    public final Object extra;

    public BackgroundTask(Object owner, Object payload, Object callback, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Looks up the backend for the request and queues the encoded event.
                EventScheduler scheduler = (EventScheduler) this.owner;
                ScheduleRequest request = (ScheduleRequest) this.payload;
                String backendName = request.backendName;
                TaskCallback taskCallback = (TaskCallback) this.callback;
                EncodedEvent event = (EncodedEvent) this.extra;
                Logger logger = EventScheduler.logger;
                try {
                    BackendFactory factory = scheduler.backendRegistry.get(backendName);
                    // An unknown backend name is not thrown; it goes to the callback as an
                    // IllegalArgumentException that carries the same message that is logged.
                    if (factory == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        taskCallback.complete(new IllegalArgumentException(message));
                    } else {
                        EncodedEvent encoded = ((EventEncoder) factory).encode(event);
                        EventStore eventStore = scheduler.eventStore;
                        // The callback gets null only after runTask returns. An exception from
                        // encode or runTask goes to the catch below and is handed to the callback
                        // instead.
                        PersistEventTask task = new PersistEventTask(scheduler, request, encoded, 1);
                        ((EventStoreWriter) eventStore).runTask(task);
                        taskCallback.complete(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    taskCallback.complete(e);
                }
                return;
            }
            case 1: {
                // Releases the audio track and shuts the shared executor down once it is no longer used.
                AudioTrack audioTrack = (AudioTrack) this.owner;
                HolderWrapper holderWrapper = (HolderWrapper) this.payload;
                Handler handler = (Handler) this.callback;
                ResourceReleaser resourceReleaser = (ResourceReleaser) this.extra;
                try {
                    // Pending data is flushed before release.
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The post happens only when a wrapper was given and the handler's looper
                    // thread is still alive.
                    if (holderWrapper != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new DispatchingRunnable(holderWrapper, 26, resourceReleaser));
                    }
                    // The decrement runs under the pool lock, and whichever caller brings the
                    // count to 0 shuts the executor down and clears it. With two tracks in flight,
                    // the first release leaves 1 and the second shuts it down.
                    synchronized (ExecutorPool.lock) {
                        if (--ExecutorPool.refCount == 0) {
                            ExecutorPool.executor.shutdown();
                            ExecutorPool.executor = null;
                        }
                    }
                }
                return;
            }
            case 2: {
                // Notifies every listener, then hands the list on together with the database.
                List listeners = (List) this.owner;
                SessionInfo sessionInfo = (SessionInfo) this.payload;
                i91 config = (i91) this.callback;
                WorkDatabase database = (WorkDatabase) this.extra;
                // Listeners run in list order on this thread and get only the session id. If one
                // of them throws, the loop stops and dispatch is skipped.
                for (SessionListener listener : (List<SessionListener>) listeners) {
                    listener.handle(sessionInfo.id);
                }
                SessionWorkers.dispatch(config, database, listeners);
                return;
            }
            default: {
                // Writes the user id and rollout state files for the session.
                t2_2 metadata = (t2_2) this.owner;
                String sessionId = (String) this.payload;
                Map map = (Map) this.callback;
                List list = (List) this.extra;
                // The report manager and the user-id reference are read from the holder's G and M
                // fields.
                ReportManager reportManager = (ReportManager) metadata.G;
                AtomicMarkableReference reference = (AtomicMarkableReference) metadata.M;
                String currentUserId = (String) reference.getReference();
                // The user-data file is written only when a user id is set; a null id leaves that
                // file alone.
                if (currentUserId != null) {
                    String userId = (String) reference.getReference();
                    File file = reportManager.fileStore.getSessionFile(sessionId, "user-data");
                    BufferedWriter writer = null;
                    try {
                        JSONObject object = new MetadataJson();
                        object.put("userId", userId);
                        String json = object.toString();
                        // FileOutputStream replaces any earlier content, so the file holds just
                        // the latest id.
                        writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), ReportManager.CHARSET));
                        writer.write(json);
                        writer.flush();
                    } catch (Exception e) {
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
                    } finally {
                        CloseUtils.closeQuietly(writer, "Failed to close user metadata file.");
                    }
                }
                // Entries are written only when the map has any; the false flag is passed straight
                // to writeEntries.
                if (!map.isEmpty()) {
                    reportManager.writeEntries(sessionId, map, false);
                }
                if (!list.isEmpty()) {
                    File file = reportManager.fileStore.getSessionFile(sessionId, "rollouts-state");
                    if (list.isEmpty()) {
                        ReportManager.removeFile(file, "Rollout state is empty for session: " + sessionId);
                    } else {
                        BufferedWriter writer = null;
                        try {
                            String json = ReportManager.serializeRollouts(list);
                            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), ReportManager.CHARSET));
                            writer.write(json);
                            writer.flush();
                        } catch (Exception e) {
                            Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", e);
                            ReportManager.deleteFile(file);
                        } finally {
                            CloseUtils.closeQuietly(writer, "Failed to close rollouts state file.");
                        }
                    }
                }
                return;
            }
        }
    }
}
