/*
 * Process-wide helper for Wi-Fi state, reached through getInstance. It holds the WifiManager plus
 * the ConnectivityManager and network callback that WifiConnectObservable fills and unbindNetwork
 * clears. Disconnecting follows one of two paths chosen by Android version.
 */
package app.wifi

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.NetworkUtils
import com.tencent.mars.xlog.Log
import com.blankj.utilcode.util.RegexUtils

/**
 * Wifi管理类。
 */
class WifiHelper private constructor(val context: Context) {
    val wifiManager: WifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    var networkCallback: ConnectivityManager.NetworkCallback? = null
    var connectivityManager: ConnectivityManager? = null

    /**
     * 给ssid两端加上双引号，已带引号时原样返回。
     */
    fun quoteSsid(src: String?): String {
        if (TextUtils.isEmpty(src)) return ""
        val last: Int = src!!.length - 1
        // Wraps in quotes unless both the first and last characters are already quotes: abc gives
        // "abc", and "abc" is returned unchanged. A null or empty input gives an empty string.
        if (last >= 0 && (src.get(0) != '"' || src.get(last) != '"')) return '"'.toString() + src + '"'
        return src
    }

    /**
     * 断开wifi连接。
     */
    fun disconnectWifi() {
        // On Android Q and later, disconnecting means dropping the requested network. Earlier
        // versions disconnect through WifiManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            unbindNetwork()
        } else {
            // Matches an SSID of RC-, then a segment without spaces, a dash, and exactly 15
            // non-space characters.
            val deviceIDRegex: String = "^RC-\\S+-\\S{15}\$"
            // 当前SSID符合该格式时才断开
            if (RegexUtils.isMatch(deviceIDRegex, NetworkUtils.getSSID())) {
                Log.i("WifiManagerHelper", "low android Q disconnect ${NetworkUtils.getSSID()}")
                wifiManager.disconnect()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun unbindNetwork() {
        // Does nothing when no callback is stored. Clearing both fields makes the next connect
        // attempt create a new manager reference and a new callback.
        if (networkCallback != null) {
            connectivityManager?.bindProcessToNetwork(null)
            connectivityManager?.unregisterNetworkCallback(networkCallback!!)
            networkCallback = null
            connectivityManager = null
        }
    }

    /**
     * 获取当前连接上的Wi-Fi的ssid。
     */
    fun getCurrentSsid(): String? {
        if (wifiManager.isWifiEnabled) {
            val wifiInfo: WifiInfo = wifiManager.connectionInfo
            // An empty BSSID is treated as not connected and gives an empty string.
            if (TextUtils.isEmpty(wifiInfo.bssid)) {
                return ""
            }
            var ssid: String? = wifiInfo.ssid
            // A length of 2 or less, such as a pair of quotes alone, gives an empty string.
            // Otherwise surrounding quotes are removed, so "home" becomes home.
            if (ssid!!.length <= 2) {
                return ""
            }
            if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                ssid = ssid.substring(1, ssid.length - 1)
            }
            return ssid
        }
        return ""
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: WifiHelper? = null

        /**
         * 使用单例模式创建一个WifiHelper实例。
         */
        fun getInstance(context: Context?): WifiHelper? {
            // The first call with a non-null context creates the instance, and later contexts are
            // ignored. A null context before that returns null.
            if (instance == null && context != null) {
                instance = WifiHelper(context)
            }
            return instance
        }
    }
}
