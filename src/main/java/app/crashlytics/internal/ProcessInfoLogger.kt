/*
 * Builds process records for the app's own uid and logs under the "FirebaseCrashlytics" tag when
 * Android's log level allows it. getProcessInfos asks ActivityManager for the running processes,
 * keeps those that share the app's uid and turns each one into a c2_2 through the y0_2 builder.
 * getCurrentProcessInfo calls it and picks the entry whose pid matches this process, building a
 * fallback record when none does. The three logging methods share isLoggable, which lets any
 * priority of 4 or higher through without asking Log.
 */
package app.crashlytics.internal

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.util.Log

import wg.c2_2
import wg.y0_2
import wg.z0_2

class ProcessInfoLogger {
    companion object {
        @JvmField
        val defaultInstance = ProcessInfoLogger()

        @JvmField
        val alternateInstance = ProcessInfoLogger()

        /**
         * Returns an empty list when the activity service is not an ActivityManager or reports no
         * running processes, and throws NullPointerException if a matching process has a null
         * name.
         */
        @JvmStatic
        fun getProcessInfos(context: Context): ArrayList<c2_2> {
            val iterable1: Iterable<ActivityManager.RunningAppProcessInfo?>
            val uid: Int = context.applicationInfo.uid
            val processName: String? = context?.applicationInfo?.processName
            val listOfRunningProcesses = when (val service = context.getSystemService("activity")) {
                is ActivityManager -> service
                else -> null
            }

            val runningAppProcesses = listOfRunningProcesses?.runningAppProcesses
            if (runningAppProcesses != null){
                iterable1 = runningAppProcesses
            }else{
                iterable1 = emptyList()
            }

            val destination: MutableCollection<ActivityManager.RunningAppProcessInfo?> = ArrayList()

            // Null entries are dropped here, so the non-null assertion in the uid filter below
            // always holds.
            for (element in iterable1) {
                if (element != null) {
                    destination.add(element)
                }
            }
            val listOfProcessesWithGivenUid = ArrayList<ActivityManager.RunningAppProcessInfo>()
            for (processInfo in destination) {
                if (processInfo!!.uid == uid) {
                    listOfProcessesWithGivenUid.add(processInfo)
                }
            }

            // Each assignment to b, c and d is followed by OR-ing a distinct bit (1, 2, then 4)
            // into e, and d is true only for the process whose name equals the application's own
            // process name.
            val listOfProcessInfos = ArrayList<c2_2>(listOfProcessesWithGivenUid.size)
            for (activityManagerProcessInfo in listOfProcessesWithGivenUid) {
                val builder = y0_2()
                builder.a = activityManagerProcessInfo.processName
                    ?: throw NullPointerException("Null processName")
                builder.b = activityManagerProcessInfo.pid
                builder.e = (builder.e.toInt() or 1).toByte()
                builder.c = activityManagerProcessInfo.importance
                builder.e = (builder.e.toInt() or 2).toByte()
                builder.d = activityManagerProcessInfo.processName == processName
                builder.e = (builder.e.toInt() or 4).toByte()
                listOfProcessInfos.add(
                    builder.a()
                )
            }
            return listOfProcessInfos
        }
    }


    fun isLoggable(i: Int): Boolean {
        // Priorities of 4 and above are always loggable, while lower ones depend on the level set
        // for the tag, so logDebug and logVerbose may write nothing.
        return 4 <= i || Log.isLoggable("FirebaseCrashlytics", i)
    }

    fun logDebug(msg: String) {
        if (this.isLoggable(3)) {
            Log.d("FirebaseCrashlytics", msg, null)
        }
    }

    fun logVerbose(msg: String) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", msg, null)
        }
    }

    fun logWarning(msg: String, e: java.lang.Exception?) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", msg, e)
        }
    }

    fun getCurrentProcessInfo(context: Context): c2_2 {
        val pid = android.os.Process.myPid()
        var match: c2_2? = null
        val processInfos = getProcessInfos(context)
        val size = processInfos.size

        // First process entry whose pid is this process
        for (i in 0 until size) {
           val current = processInfos[i]
           if((current as z0_2).b == pid){
               match = current
               break
           }
        }

        val listenerRegistration = match
        val currentProcessName: String?
        if (listenerRegistration == null) {
            // When no listed process has this pid, the name comes from Process.myProcessName above
            // SDK 33 and from Application.getProcessName from 28 to 33, falling back to an empty
            // string when that returns null or the SDK is below 28.
            val sdkInt = android.os.Build.VERSION.SDK_INT
            currentProcessName = when {
                sdkInt > 33 -> {
                    android.os.Process.myProcessName()
                }
                sdkInt >= 28 -> {
                    Application.getProcessName() ?: ""
                }
                else -> {
                    ""
                }
            }
            // The fallback record has c set to 0 and d set to false, with all three bits of e set,
            // as in the records built by getProcessInfos.
            val builder = y0_2()
            builder.a = currentProcessName
            builder.b = pid
            builder.e = (builder.e.toInt() or 1).toByte()
            builder.c = 0
            builder.d = false
            builder.e = (builder.e.toInt() or 2 or 4).toByte()
            return builder.a()
        }
        return listenerRegistration
    }
}
