/*
 * Acts as a coroutine exception handler that forwards an uncaught exception to the thread
 * pre-handler, but only on API levels 26 and 27. The pre-handler is read through Thread's
 * getUncaughtExceptionPreHandler, which is found by reflection once and cached in _preHandler. On
 * other levels, or when no handler is found, the method returns and does nothing.
 */
package app.crash;

import android.os.Build;

import coroutine.ExceptionHandler;
import coroutine.ExceptionHandlerKey;

import coroutinecontext.CoroutineContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Hidden extension that delegates handling of uncaught exceptions
 */
public final class UncaughtExceptionDelegate extends coroutinecontext.ContextElementBase implements ExceptionHandler {

    /**
     * Holds this as a "not yet looked up" marker. After the first call it holds the found Method
     * or null, so a failed lookup is not tried again.
     */
    private volatile Object _preHandler = this;

    public UncaughtExceptionDelegate() {
        super(ExceptionHandlerKey.INSTANCE);
    }

    @Override
    public void dispatchUncaught(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        if (Build.VERSION.SDK_INT < 26) return;
        if (Build.VERSION.SDK_INT >= 28) return;
        Thread t = Thread.currentThread();
        Object preHandler = _preHandler;
        // Two threads can both see the marker and both run the lookup. Each one then stores the
        // same result.
        Method mh = preHandler != this ? (Method) preHandler : (Method) (_preHandler = getPreHandler());

        // The method is static, so it is called with a null receiver. A result that is not an
        // UncaughtExceptionHandler is treated as no handler.
        Object r = mh != null ? mh.invoke(null) : null;
        Thread.UncaughtExceptionHandler h = r instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) r : null;
        if (h == null) {
            return;
        }
        h.uncaughtException(t, exception);
    }

    private Method getPreHandler() {
        try {
            Method m = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            int mod = m.getModifiers();
            // The method is accepted only when it is public and static, because it is invoked with
            // no receiver.
            if (Modifier.isPublic(mod) && Modifier.isStatic(mod)) {
                return m;
            }
        } catch (Throwable ignored) {
        }
        return null;
    }
}
