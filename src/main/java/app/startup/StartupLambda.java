package app.startup;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.compose.runtime.q2_2;
import androidx.compose.runtime.u2_2;

import app.main.InitListener;
import app.main.MainDeferredAction;

import app.workout2.ComposeScreens;

import app.workout.WorkoutViewModel;

import com.norvitia.valrotec.activities.MainActivity;
import com.google.android.gms.internal.ads.ch_2;
import com.google.android.gms.internal.ads.fn;
import com.google.android.gms.internal.ads.gh_2;
import com.google.android.gms.internal.ads.hi_2;
import com.google.android.gms.internal.ads.pa0;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;

import app.cache.d_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.navigation2.z_2;

import zc.b2_2;
import zc.c2_2;
import zc.d2_2;

import v0.u7_2;

/**
 * Twelve suspend bodies share this class; kind selects the body, and argument is the captured
 * object that the body works on.
 */
public final class StartupLambda extends SuspendLambda implements Function2 {

    public final int kind;
    public final Object argument;

    public StartupLambda(Object argument, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // value is ignored here: the new instance reuses the captured argument, so the receiver
        // given to invoke never reaches the body.
        switch(kind) {
            case 0:
                return new StartupLambda((AppState) argument, completion, 0);
            case 1:
                return new StartupLambda((q1.o_2) argument, completion, 1);
            case 2:
                return new StartupLambda((dc.b_2) argument, completion, 2);
            case 3:
                return new StartupLambda((q2_2) argument, completion, 3);
            case 4:
                return new StartupLambda((d_2) argument, completion, 4);
            case 5:
                return new StartupLambda((l3.s_2) argument, completion, 5);
            case 6:
                return new StartupLambda((MainActivity) argument, completion, 6);
            case 7:
                return new StartupLambda((WorkoutViewModel) argument, completion, 7);
            case 8:
                return new StartupLambda((FirebaseAnalytics) argument, completion, 8);
            case 9:
                return new StartupLambda((u2_2) argument, completion, 9);
            case 10:
                return new StartupLambda((z_2) argument, completion, 10);
            default:
                return new StartupLambda((u7_2) argument, completion, 11);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        switch (kind) {
            case 0:
                // Only kinds 0 and 4 return invokeSuspend's result; every other kind returns Unit,
                // whatever the body produced.
                return ((StartupLambda) create((AppState) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1: {
                Unit unit = Unit.INSTANCE;
                ((StartupLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                Unit unit = Unit.INSTANCE;
                ((StartupLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                Unit unit = Unit.INSTANCE;
                ((StartupLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 4:
                return ((StartupLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 5: {
                Unit unit = Unit.INSTANCE;
                ((StartupLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                Unit unit = Unit.INSTANCE;
                ((StartupLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                Unit unit = Unit.INSTANCE;
                ((StartupLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 8: {
                Unit unit = Unit.INSTANCE;
                ((StartupLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 9: {
                Unit unit = Unit.INSTANCE;
                ((StartupLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 10: {
                Unit unit = Unit.INSTANCE;
                ((StartupLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            default: {
                Unit unit = Unit.INSTANCE;
                ((StartupLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(kind) {
            case 0:
                c9.f.K(result);
                // The coroutine's result is the captured AppState object itself.
                return (AppState) argument;
            case 1:
                c9.f.K(result);
                q1.o_2.b((q1.o_2) argument);
                return Unit.INSTANCE;
            case 2:
                c9.f.K(result);
                ((dc.b_2) argument).e();
                return Unit.INSTANCE;
            case 3:
                c9.f.K(result);
                ((q2_2) argument).h(1.0f);
                return Unit.INSTANCE;
            case 4:
                c9.f.K(result);
                d_2 cache = (d_2) argument;
                // The lock on the cache object keeps this check-then-update sequence from
                // interleaving with other code that locks the same object.
                synchronized (cache) {
                    if (cache.R) {
                        if (!cache.S) {
                            boolean flag;
                            try {
                                cache.u();
                            } catch (IOException e) {
                                cache.T = true;
                            }
                            try {
                                // I() runs once O reaches 2000; at 1999 it is skipped.
                                if (cache.O >= 2000) flag = true;
                                else flag = false;
                                if (flag) {
                                    cache.I();
                                }
                            } catch (IOException e) {
                                // If I() throws, U is set and P is replaced; the exception is not
                                // rethrown.
                                cache.U = true;
                                cache.P = mk.b_2.h(new jk.f());
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                c9.f.K(result);
                ((l3.s_2) argument).show();
                return Unit.INSTANCE;
            case 6:
                // Kind 6 does not fit inline and runs in initializeAds.
                return initializeAds(result);
            case 7:
                c9.f.K(result);
                ((WorkoutViewModel) argument).showPlayButtonData.g(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                c9.f.K(result);
                FirebaseAnalytics analytics = (FirebaseAnalytics) argument;
                Bundle bundle = new Bundle();
                bundle.putString("image_name", "");
                analytics.a("end_workout_screen_opened", bundle);
                return Unit.INSTANCE;
            case 9:
                c9.f.K(result);
                // Stores the wall-clock time in milliseconds at the moment this body runs.
                ComposeScreens.setTimestamp((u2_2)argument, System.currentTimeMillis());
                return Unit.INSTANCE;
            case 10:
                c9.f.K(result);
                z_2.c((z_2) argument, "workoutdoingworkout");
                return Unit.INSTANCE;
            default:
                c9.f.K(result);
                ((u7_2) argument).a();
                return Unit.INSTANCE;
        }
    }

    /**
     * Registers a listener with the shared initializer. Only the first caller does the full setup,
     * but every caller posts the deferred action to the UI thread.
     */
    private Object initializeAds(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c9.f.K(result);
        MainActivity activity = (MainActivity) argument;
        InitListener listener = new InitListener();
        d2_2 initializer = d2_2.d();
        // Only the first caller runs the setup below; later callers just register or get notified
        setup: {
            synchronized (initializer.a) {
                // Setup has already started, so the listener is only queued and this caller skips
                // the rest of the setup.
                if (initializer.c) {
                    initializer.b.add(listener);
                    break setup;
                }
                // When d is set, e() is called and the listener is not added.
                if (initializer.d) {
                    initializer.e();
                    break setup;
                }
                // c is set while the first lock is held, so a concurrent caller sees it and takes
                // the queue path instead of running setup twice.
                initializer.c = true;
                initializer.b.add(listener);
            }
            // Setup runs under the second lock, after the first lock has been released.
            synchronized (initializer.e) {
                try {
                    initializer.b(activity);
                    initializer.f.C0(new pa0(1, initializer));
                    initializer.f.r2(new fn());
                    initializer.g.getClass();
                    initializer.g.getClass();
                } catch (RemoteException e) {
                    dd.h_2.i("MobileAdsSettingManager initialization failed", e);
                }
                gh_2.a(activity);
                start: {
                    // Choice of thread: the first flag together with the Kb setting posts c2_2(1)
                    // to dd.a_2.a; the second flag with Kb posts c2_2(0) to dd.a_2.b; in all other
                    // cases c() runs on the calling thread.
                    if ((Boolean) hi_2.a.r()) {
                        ch_2 setting = gh_2.Kb;
                        if ((Boolean) zc.s_2.e.c.a(setting)) {
                            dd.h_2.c("Initializing on bg thread");
                            dd.a_2.a.execute(new c2_2(initializer, 1));
                            break start;
                        }
                    }
                    if ((Boolean) hi_2.b.r()) {
                        ch_2 setting = gh_2.Kb;
                        if ((Boolean) zc.s_2.e.c.a(setting)) {
                            dd.a_2.b.execute(new c2_2(initializer, 0));
                        } else {
                            dd.h_2.c("Initializing on calling thread");
                            initializer.c();
                        }
                    } else {
                        dd.h_2.c("Initializing on calling thread");
                        initializer.c();
                    }
                }
                new b2_2(activity);
                new b2_2(activity);
                new b2_2(activity);
            }
        }
        // Runs for every caller, including those that broke out of setup early, because break
        // setup only leaves the labeled block.
        activity.runOnUiThread(new MainDeferredAction(activity, 1));
        return Unit.INSTANCE;
    }
}
