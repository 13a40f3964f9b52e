/*
 * Reports connectivity and checks the user's mobile number. getNetworkState reads the active
 * network from ConnectivityManager; isPrefixedMobile takes the profile from the activity's
 * RewardViewModel and tests its mobile field against mobilePrefixes.
 */
package app.ads2

import android.content.Context
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import ir.brilabex.zangemadrese.ui.activities.BaseActivity
import app.data.viewmodel.RewardViewModel

object NetworkUtils {
    class NetworkState(val hasActiveNetwork: Boolean, val isMobileData: Boolean = false, val isWifi: Boolean = false)

    @JvmField
    val mobilePrefixes = arrayOf("09945", "09944", "09908", "09933", "09932", "09940")

    @JvmStatic
    fun getNetworkState(context: Context): NetworkState {
        /**
         * The !! throws if the system service is unavailable.
         */
        val cm = ContextCompat.getSystemService(context, ConnectivityManager::class.java)!!
        val info = cm.activeNetworkInfo
        return if (info != null && info.isConnectedOrConnecting) {
            // Types 0 and 1 are ConnectivityManager's TYPE_MOBILE and TYPE_WIFI; any other
            // connected type sets both flags false.
            NetworkState(true, info.type == 0, info.type == 1)
        } else {
            NetworkState(false)
        }
    }

    @JvmStatic
    fun isPrefixedMobile(activity: BaseActivity): Boolean {
        val profile = activity.agentProvider.globalViewModelProvider.get(RewardViewModel::class.java).getProfile().value
        val prefs = profile?.mobile
        if (prefs.isNullOrEmpty()) return false
        return mobilePrefixes.any { prefs.startsWith(it) }
    }
}
