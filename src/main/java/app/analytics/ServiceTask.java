/*
 * Runs one of four deferred actions, chosen by kind, each casting payload and context to the types
 * that kind expects: handle a failed service connection, queue a runnable on a TaskQueue, finish a
 * job-service upload, or add a remote view to a banner. The casts are unchecked, so a task built
 * with a kind whose payload and context types don't match fails with ClassCastException only when
 * run.
 */
package app.analytics;

import android.app.Service;
import android.app.job.JobParameters;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.dispatch.BannerHolder;
import dynamic.RemoteObject;
import dynamic.RemoteObjectWrapper;
import jobs.JobServiceHolder;
import messenger.ConsentEvent;
import ui.BannerLayout;

public final class ServiceTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object context;

    /**
     * Kinds 2 and above are reachable only through this constructor; the other two constructors
     * fix the kind to match their argument types.
     */
    public ServiceTask(Object payload, int kind, Object context) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ConnectionManager connectionManager = ((ConnectionCallback) this.context).manager;
                // The service reference is dropped before either branch, so both the retry and the
                // failure path start from an unbound state.
                connectionManager.service = null;
                ConnectionResult connectionResult = (ConnectionResult) this.payload;
                // Error code 7777 schedules a delayed retry instead of failing the connection.
                if (connectionResult.H == 7777) {
                    // The retry pool is created lazily with one thread and reused by later
                    // failures; its delay comes from the retryDelay flag resolved with no
                    // override.
                    if (connectionManager.retryExecutor == null) {
                        connectionManager.retryExecutor = Executors.newScheduledThreadPool(1);
                    }
                    connectionManager.retryExecutor.schedule(new ConsentEvent(9, this), ((Long) ConsentFlags.retryDelay.resolve(null)).longValue(), TimeUnit.MILLISECONDS);
                    return;
                }
                connectionManager.onConnectionFailed();
                return;
            case 1:
                TaskQueue taskQueue = (TaskQueue) this.payload;
                taskQueue.ensureInitialized();
                Runnable runnable = (Runnable) this.context;
                taskQueue.scheduler().verifyOnWorkerThread();
                // The pending list is created on first use; the runnable is appended and the queue
                // is processed straight away.
                if (taskQueue.pendingTasks == null) {
                    taskQueue.pendingTasks = new ArrayList<>();
                }
                taskQueue.pendingTasks.add(runnable);
                taskQueue.processQueue();
                return;
            case 2:
                JobServiceHolder holder = (JobServiceHolder) this.payload;
                JobParameters jobParameters = (JobParameters) this.context;
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                ((SgtmJobService) (Service) holder.service).onUploadFinished(jobParameters);
                return;
            default:
                BannerHolder bannerHolder = (BannerHolder) this.payload;
                // The context must be a RemoteObject wrapping a View; it is unwrapped before being
                // added to the banner's container.
                View view = (View) RemoteObjectWrapper.unwrap((RemoteObject) this.context);
                ((BannerLayout) bannerHolder.container).addView(view);
                return;
        }
    }

    /**
     * Builds a kind 1 task that, when run, appends runnable to taskQueue's pending work and
     * processes the queue.
     */
    public ServiceTask(JobServiceHolder holder, TaskQueue taskQueue, Runnable runnable) {
        this.kind = 1;
        this.payload = taskQueue;
        this.context = runnable;
    }

    /**
     * Builds a kind 0 task that reports result to the callback's connection manager.
     */
    public ServiceTask(ConnectionCallback callback, ConnectionResult result) {
        this.kind = 0;
        this.payload = result;
        this.context = callback;
    }
}
