/*
 * Serves as one adapter for several single-method interfaces, with kind and id fixed at
 * construction. Each method casts id to the type it needs, so an id of the wrong type makes that
 * call throw ClassCastException. kind matters only in b and m, where it picks which action runs on
 * id.
 */
package app.crashlytics.internal

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.appcompat.widget.z_2

import app.coroutine.e0_2
import app.coroutine.j1_2

import cf.r_2

import dg.a0_2
import dg.o0_2

import h5.k0_2

import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture

import m3.h_2

import o4.y0_2

import tg.j

import th.d0_2

import z5.f

class TaskDispatcher(val kind: Int, val id: Any) :
    nh.a_2,
    t5.s_2,
    cf.a_2,
    cf.d_2,
    i8.a_2,
    m3.i_2,
    z5.l_2 {
    override fun a(
        i1: Int,
        k0: k0_2,
        sampleIndices: IntArray
    ): o0_2 {
        val sampleFactory = id as z5.i_2
        val builder = a0_2.k()
        // Adds one entry per index below k0.a, so sampleIndices must hold at least k0.a values.
        for (i in 0 until k0.a) builder.a(
            f(i1, k0,
                i,
                sampleFactory, sampleIndices[i]
            )
        )
        return builder.l()
    }

    override fun b(r: r_2?) {
        // Kind 4 hands the Intent to th.b0_2.b, and kind 5 calls d(null) on id.b. Any other kind
        // cancels the ScheduledFuture without interrupting a task that is already running.
        when(kind){
            4 -> {
                id as Intent
                th.b0_2.b(id)
            }
            5 ->{
                id as d0_2
                id.b.d(null)
            }
            else -> {
                id as ScheduledFuture<*>
                id.cancel(false)
            }
        }


    }

    override fun c(any: Any?): Int {
        val format = id as androidx.media3.common.b_2
        val holder = any as t5.l_2

        val mimeType = holder.b
        // Returns 1 only when holder.b equals format.n or t5.t_2.b(format) and both holder checks
        // accept the format; every other case returns 0.
        return if (
            mimeType.equals(format.n) ||
            mimeType.equals(t5.t_2.b(format))
        ) {
            if (holder.c(format, false) && holder.d(format)) {
                1
            } else {
                0
            }
        } else {
            0
        }
    }

    override fun d(b: nh.b_2) {
        val deferred = id as qg.b_2
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        deferred.b.set(b.get() as qg.b_2)
    }

    override fun e(d0: cd.d0_2): i8.b_2 {
        val context = id as Context
        val s = d0.b as String?
        val callback = d0.c as z_2
        // Rejects a null or empty name before j8.f is reached.
        if (s == null || s.isEmpty()) {
            throw java.lang.IllegalArgumentException(
                "Must set a non-null database name to a configuration that uses the no backup directory."
            )
        }
        return j8.f(context, s, callback, true, true)
    }

    override fun g(h: h_2): Any? {
        val job: j1_2 = id as e0_2
        // The y0_2 listener is registered on the job first, and the value returned is a fixed
        // label string.
        job.l(y0_2(h, 12, job));
        return "Deferred.asListenableFuture"
    }

    override fun m(r: r_2?): Any? {
        // Kind 3 counts down the latch and returns null, and kind 8 returns the result of call().
        // Any other kind runs the Runnable and returns ie.a_2.w(null).
        return when(kind){
            3 -> {
                id as CountDownLatch
                id.countDown()
                null
            }
            8 -> {
                id as j
                id.call() as r_2
            }
            else -> {
                id as Runnable
                id.run()
                ie.a_2.w(null)
            }
        }


    }


}
