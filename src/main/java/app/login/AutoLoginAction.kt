/*
 * Tries a background token login when the app is not yet logged in and a token is stored. It
 * gathers uid, product key, region code and a terminal UUID from ConfigStore, sends an
 * AuthByTokenRequestBody through userAuthManager.requestAuthToken, and hands the result to
 * LoginObserver on the main thread, which marks the app logged in on completion. Nothing is sent
 * if token, uid, terminal UUID or region code is missing.
 */
package app.login

import app.config.ConfigStore
import app.core.manager.CoreManager
import app.json2.Json
import app.util2.CharFilter
import com.module.base.app.BaseApplication
import com.module.core.bean.AuthByTokenRequestBody
import com.tencent.mars.xlog.Log
import io.reactivex.android.schedulers.AndroidSchedulers

val AutoLoginAction = fun(value: Boolean) {
    if (!BaseApplication.current.loggedIn) {
        if (!ConfigStore.appConfig!!.getToken().isNullOrEmpty()) {
            val token = ConfigStore.appConfig!!.getToken()
            val uid = ConfigStore.appConfig!!.getLatestUserId()
            val productKey = ConfigStore.appConfig!!.getAppUuid()
            val regionCode = ConfigStore.appConfig!!.getLastRegionCode()
            var terminalUuid = ""

            if (ConfigStore.appConfig!!.getAccountUuid().isNotEmpty()) {
                val map = Json.fromJson<MutableMap<String, String>>(
                    ConfigStore.appConfig!!.getAccountUuid(),
                    MapTypeToken().type
                )
                // terminalMap 以 "productKey_regionCode" 为键
                val key = "${productKey}_$regionCode"
                // The stored account UUID is a JSON map; e.g. productKey "p1" and region "us" look
                // up key "p1_us", and a missing key leaves terminalUuid empty, which stops the
                // request below.
                terminalUuid = if (map.any { it.key == key }) {
                    map[key].toString()
                } else {
                    ""
                }
            }
            if (!token.isNullOrEmpty() && !uid.isNullOrEmpty() && terminalUuid.isNotEmpty()) {
                val msg = "authByToken" +
                        ", uid: " + uid +
                        ", terminalUuid: " + terminalUuid +
                        ", regionCode = " + regionCode +
                        ", fakeToken: " + CharFilter.dropEveryThirdChar(token)
                // The raw token is not logged here; only the output of
                // CharFilter.dropEveryThirdChar goes into the message.
                Log.i(
                    "UM::LoginManager",
                    msg
                )
                val requestBody = AuthByTokenRequestBody(
                    uid,
                    terminalUuid,
                    token
                )
                if (regionCode != null) {
                    CoreManager.instance!!.userAuthManager
                        .requestAuthToken(Json.toJson(requestBody), regionCode)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(LoginObserver())
                }
            }
        }
    }
}
