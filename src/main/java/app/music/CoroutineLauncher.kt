package app.music;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import androidx.lifecycle.s_2;

import app.coroutine.CoroutineUtils;
import app.coroutine.DispatcherHolder;
import app.dispatch.CoroutineDispatcher;
import app.dispatch.Dispatchers;
import ki.SuspendLambda;
import app.suspend.CoroutineSuspendMarker;

import com.google.android.gms.internal.measurement.b5_2;

import java.util.ArrayList;

public abstract class CoroutineLauncher {

    public static final ArrayList pendingTasks = b5_2.I(new String[]{""});

    /**
     * Runs suspendLambda through withContext on the default dispatcher. The suspended marker is
     * returned unchanged so the caller suspends, and any other result is dropped in favour of
     * Unit.
     */
    public static Object launchTask$default(Context context, Function0 actionCallback, SuspendLambda suspendLambda) {
        CoroutineDispatcher coroutineDispatcher = DispatcherHolder.dispatcher;
        Object withContext = CoroutineUtils.withContext(Dispatchers.defaultDispatcher, new s_2(actionCallback, context, null, 12), suspendLambda);
        if (withContext == CoroutineSuspendMarker.COROUTINE_SUSPENDED) {
            return withContext;
        }
        return Unit.INSTANCE;
    }
}
