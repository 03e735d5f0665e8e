/*
 * One coroutine lambda class serves four two-argument lambdas, chosen by kind. Kind 0 logs a
 * failed remote-config fetch with the received text. Kinds 1 to 3 test the received value and
 * return a Boolean. invoke builds a fresh copy through create that holds the value, then runs that
 * copy's invokeSuspend, which returns Unit or a Boolean and never the suspended marker.
 */
package app.startup;

import android.util.Log;

import androidx.compose.runtime.z1_2;

import app.coroutines.x0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import o4.c1_2;
import o4.k0_2;

public final class SessionsConfigLambda extends SuspendLambda implements Function2 {

    /**
     * The received value, stored on copies made by create and read by invokeSuspend.
     */
    public Object value;
    public final int kind;

    public SessionsConfigLambda(int arity, int kind, Continuation completion) {
        super(arity, completion);
        this.kind = kind;
    }

    /**
     * Makes an arity-2 copy with the same kind and stores the value on it; for example, kind 2
     * yields kind 2, while any kind above 2 or below 0 becomes kind 3.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch(kind) {
            case 0: {
                SessionsConfigLambda lambda = new SessionsConfigLambda(2, 0, completion);
                lambda.value = value;
                return lambda;
            }
            case 1: {
                SessionsConfigLambda lambda = new SessionsConfigLambda(2, 1, completion);
                lambda.value = value;
                return lambda;
            }
            case 2: {
                SessionsConfigLambda lambda = new SessionsConfigLambda(2, 2, completion);
                lambda.value = value;
                return lambda;
            }
            default: {
                SessionsConfigLambda lambda = new SessionsConfigLambda(2, 3, completion);
                lambda.value = value;
                return lambda;
            }
        }
    }

    /**
     * Kind 0 drops invokeSuspend's result and returns Unit, and kinds 1 to 3 return its Boolean. A
     * receiver of the wrong type for the kind fails its cast with ClassCastException.
     */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        switch (kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                ((SessionsConfigLambda) create((String) receiver, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((SessionsConfigLambda) create((z1_2)receiver, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SessionsConfigLambda) create((x0_2)receiver, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SessionsConfigLambda) create((c1_2)receiver, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Kind 1 is true only for z1_2.ShutDown, kind 2 is false only for x0_2.START, and kind 3 is
     * false only for a k0_2. A null value gives false, true and true for kinds 1 to 3, and kind 0
     * logs it as the text null.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (kind) {
            case 0:
                c9.f.K(result);
                Log.e("FirebaseSessions", "Error failed to fetch the remote configs: " + (String) value);
                return Unit.INSTANCE;
            case 1:
                c9.f.K(result);
                return (z1_2)value == z1_2.ShutDown ? true : false;
            case 2:
                c9.f.K(result);
                return (x0_2)value != x0_2.START ? true : false;
            default:
                c9.f.K(result);
                return !((c1_2)value instanceof k0_2) ? true : false;
        }
    }
}
