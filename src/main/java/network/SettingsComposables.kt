/*
 * Reports whether the active network claims internet capability, read from the connectivity
 * service; it does not check that the connection is validated.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** The connectivity check the ad-unlock dialog asks before it picks its message (`AdDialogAction` kind 6). */
object SettingsComposables {
    /** True while the active network offers internet. */
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, or no capabilities for it, the answer is false.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
