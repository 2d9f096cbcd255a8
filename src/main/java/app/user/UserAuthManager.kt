/*
 * Sends account requests through DataApiManager's account API after ensureRegion has made
 * CoreManager hold a connection for the requested region. ensureRegion keeps regionCode matching
 * the connection it last built: it creates one when none exists, replaces it when the region
 * changes, and otherwise cancels the current one's pending operation.
 */
package app.user

import android.content.Context
import app.module.common.region.RegionConfig
import app.core.manager.CoreManager
import app.core.manager.RsConnection
import com.ralrivia.sdk.JniHandler
import com.tencent.mars.xlog.Log
import app.core.DataApiManager
import io.reactivex.Observable

class UserAuthManager(context: Context) {
	var regionCode: String = ""

    fun requestAuthCode(param: String, regionCode: String): Observable<String> {
        ensureRegion(regionCode)
        return DataApiManager.apiManager.accountApi.login("/usr/auth_code", param)
    }

    fun requestEmailCode(param: String, regionCode: String): Observable<String> {
        ensureRegion(regionCode)
        return DataApiManager.apiManager.accountApi.sendEmail("/usr/send_email", param)
    }

    fun requestAuthToken(param: String, regionCode: String): Observable<Void> {
        ensureRegion(regionCode)
        return DataApiManager.apiManager.accountApi.loginByToken("/usr/auth_token", param)
    }

    val isLoggedIn: Boolean
        get() = DataApiManager.apiManager.accountApi.logout()

    fun ensureRegion(regionCode: String) {
        // An empty code is only logged; the method still builds a host and a connection from it.
        if (regionCode.isEmpty()) {
            Log.e("UserManager", "Error!!! regionCode is Empty!")
        }
        // The host is the region code followed directly by the cookie domain, with no separator
        // added.
        val host: String = StringBuilder(regionCode)
            .append(RegionConfig.getCookieDomain()).toString()
        if (CoreManager.instance!!.rsConnection == null) {
            val core = CoreManager.instance!!
            val connection = RsConnection(host, RegionConfig.getRegionId(regionCode), RegionConfig.getDefaultTimeZoneId())
            connection.createSession()
            core.rsConnection = connection
            this.regionCode = regionCode
        } else if (this.regionCode != regionCode) {
            val message = StringBuilder("changed regionCode from [").append(
                this.regionCode
            ).append("] to [").append(regionCode).append(']').toString()
            Log.i("UserManager", message)
            // Tear down the previous region's connection before creating a new one
            val oldConnection = CoreManager.instance!!.rsConnection!!
            // Destroys the old session's native queue first, then zeroes its id and state and
            // drops its callback so the replaced object keeps no live session.
            JniHandler.rs_operate_queue_destroy(oldConnection.sessionId)
            oldConnection.sessionId = 0L
            oldConnection.state = 0
            oldConnection.isClosed = false
            oldConnection.callback = null
            val core = CoreManager.instance!!
            val connection = RsConnection(host, RegionConfig.getRegionId(regionCode), RegionConfig.getDefaultTimeZoneId())
            connection.createSession()
            core.rsConnection = connection
            this.regionCode = regionCode
        } else {
            // Same region: cancel the pending operation on the existing connection
            val connection = CoreManager.instance!!.rsConnection
            if (connection != null) {
                // The stored state goes to the native cancel before being reset; resetting first
                // would cancel with state 0.
                JniHandler.rs_operate_cancel(connection.sessionId, connection.state)
                connection.state = 0
                connection.isClosed = false
            }
        }
    }
}
