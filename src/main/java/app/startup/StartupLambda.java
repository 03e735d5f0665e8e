/*
 * Twelve one-shot coroutine bodies share this SuspendLambda, chosen by kind, and each acts on the
 * one captured argument. The bodies return it, request focus, launch a permission request, set a
 * float state, flush a disk cache, show a dialog, start ads, clear the play-button data, log an
 * analytics event, stamp the time, navigate, or dismiss a tooltip. invoke makes a fresh copy
 * through create and runs its invokeSuspend at once. Kinds 1 to 11 cast the receiver to
 * CoroutineScope but never use it.
 */
package app.startup;

import android.app.Dialog;
import android.os.Bundle;

import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavHostController;

import app.main.InitListener;
import app.main.MainDeferredAction;

import app.workout.WorkoutViewModel;

import bridge.FocusBridge;

import coil.disk.DiskLruCache;

import com.norvitia.valrotec.activities.MainActivity;
import com.google.accompanist.permissions.PermissionState;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StartupLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Kinds 0 to 10 each have their own case; any other value runs the tooltip body, and create
     * turns it into kind 11, so kind 15 becomes 11.
     */
    public final int kind;
    /**
     * Every copy made by create carries this same object across.
     */
    public final Object argument;

    public StartupLambda(Object argument, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * The value parameter is ignored, so copies depend only on argument and kind. The per-kind
     * casts make a mismatched argument fail here with ClassCastException, before any body runs.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch(kind) {
            case 0:
                return new StartupLambda(argument, completion, 0);
            case 1:
                return new StartupLambda((FocusRequester) argument, completion, 1);
            case 2:
                return new StartupLambda((PermissionState) argument, completion, 2);
            case 3:
                return new StartupLambda((MutableFloatState) argument, completion, 3);
            case 4:
                return new StartupLambda((DiskLruCache) argument, completion, 4);
            case 5:
                return new StartupLambda((Dialog) argument, completion, 5);
            case 6:
                return new StartupLambda((MainActivity) argument, completion, 6);
            case 7:
                return new StartupLambda((WorkoutViewModel) argument, completion, 7);
            case 8:
                return new StartupLambda((FirebaseAnalytics) argument, completion, 8);
            case 9:
                return new StartupLambda((MutableLongState) argument, completion, 9);
            case 10:
                return new StartupLambda((NavHostController) argument, completion, 10);
            default:
                return new StartupLambda((TooltipState) argument, completion, 11);
        }
    }

    /**
     * Kinds 0 and 4 return what invokeSuspend returns, so kind 0 hands back the captured argument.
     * Other kinds discard that result and return Unit, which their bodies return anyway.
     */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        switch (kind) {
            case 0:
                return ((StartupLambda) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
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

    /**
     * Each branch first passes result to ResultKt.throwOnFailure, so a failed Result is rethrown
     * instead of running the body; kind 6 does this inside initializeAds.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(kind) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The coroutine's result is the captured object itself, whatever its receiver.
                return argument;
            case 1:
                ResultKt.throwOnFailure(result);
                FocusBridge.requestFocus((FocusRequester) argument);
                return Unit.INSTANCE;
            case 2:
                // The permission outcome arrives later through the PermissionState; this body
                // returns Unit without waiting for it.
                ResultKt.throwOnFailure(result);
                ((PermissionState) argument).launchPermissionRequest();
                return Unit.INSTANCE;
            case 3:
                // Writes 1.0f whatever the prior value was, and the write invalidates Compose
                // readers of the state.
                ResultKt.throwOnFailure(result);
                ((MutableFloatState) argument).setFloatValue(1.0f);
                return Unit.INSTANCE;
            case 4: {
                ResultKt.throwOnFailure(result);
                DiskLruCache cache = (DiskLruCache) argument;
                // Coil's disk-cache clean-up job. Its trim and journal rebuild are private to the
                // cache; flush() takes the cache's lock, trims it to its size and flushes the
                // journal. An uninitialized cache is skipped; a closed one (IllegalStateException)
                // or a failed write is left as it is, as the cache's own job does.
                try {
                    cache.flush();
                } catch (Exception e) {
                }
                return Unit.INSTANCE;
            }
            case 5:
                // Dialog.show touches views, so Android requires this kind to run on the dialog's
                // UI thread.
                ResultKt.throwOnFailure(result);
                ((Dialog) argument).show();
                return Unit.INSTANCE;
            case 6:
                // Kind 6 is the app's one-time start-up, in initializeAds.
                return initializeAds(result);
            case 7:
                // Writes Boolean.FALSE into the data from getShowPlayButtonData, so observers of
                // that data receive false.
                ResultKt.throwOnFailure(result);
                ((WorkoutViewModel) argument).getShowPlayButtonData().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                ResultKt.throwOnFailure(result);
                FirebaseAnalytics analytics = (FirebaseAnalytics) argument;
                // Each run logs one end_workout_screen_opened event whose bundle carries a single
                // parameter, image_name.
                Bundle bundle = new Bundle();
                bundle.putString("image_name", "");
                analytics.logEvent("end_workout_screen_opened", bundle);
                return Unit.INSTANCE;
            case 9:
                // Stores wall-clock milliseconds, so the value can jump if the device clock
                // changes; two stamps 5000 apart mean five seconds elapsed.
                ResultKt.throwOnFailure(result);
                ((MutableLongState) argument).setLongValue(System.currentTimeMillis());
                return Unit.INSTANCE;
            case 10:
                // The route string must match a destination in the controller's graph, or navigate
                // throws IllegalArgumentException.
                ResultKt.throwOnFailure(result);
                ((NavHostController) argument).navigate("workoutdoingworkout");
                return Unit.INSTANCE;
            default:
                // As the default branch, this also runs for any kind below 0 or above 10.
                ResultKt.throwOnFailure(result);
                ((TooltipState) argument).dismiss();
                return Unit.INSTANCE;
        }
    }

    /**
     * Starts Mobile Ads once for the app, with a listener that hears when it is done, then posts
     * the banner set-up (the deferred action) to the UI thread.
     */
    private Object initializeAds(Object result) {
        ResultKt.throwOnFailure(result);
        MainActivity activity = (MainActivity) argument;
        MobileAds.initialize(activity, new InitListener());
        // runOnUiThread runs the action at once when already on the UI thread and otherwise queues
        // it there; either way it does not wait for the InitListener callback.
        activity.runOnUiThread(new MainDeferredAction(activity, 1));
        return Unit.INSTANCE;
    }
}
