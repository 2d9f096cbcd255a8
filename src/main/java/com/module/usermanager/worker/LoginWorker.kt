/*
 * Background WorkManager job that re-authenticates a saved session with the stored token. doWork
 * reads the token, user id, device uuid and region from ConfigStore, and finds a terminal uuid in
 * a JSON map stored under the account uuid. When the token, user id and terminal uuid are all
 * present, it sends an auth request. It then blocks on a one-count latch until an Rx observer
 * running on the main thread records a result and counts down. Success marks the app logged in and
 * posts a login event. Token errors end in failure and any other error ends in retry.
 */
package com.module.usermanager.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.config.ConfigStore
import app.core.manager.CoreManager
import app.json2.Json
import app.util2.CharFilter
import app.livebus.BusFactory
import com.google.gson.reflect.TypeToken
import com.module.base.app.BaseApplication
import com.module.core.bean.AuthByTokenRequestBody
import com.module.data.error.RequestFailedException
import com.tencent.mars.xlog.Log
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.CountDownLatch

class LoginWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    /**
     * A new latch is created on each doWork call. The observer's terminal callbacks count it down
     * and doWork waits on it.
     */
    lateinit var mCountDownLatch: CountDownLatch
    /**
     * Written by main-thread callbacks and read after await returns; the latch countdown is what
     * orders the write before the read.
     */
    var result: Result = Result.success()

    override fun doWork(): Result {
        var mapTerminal : Map<String, String>
        mCountDownLatch = CountDownLatch(1)
        val token = ConfigStore.appConfig!!.getToken()
        val uid = ConfigStore.appConfig!!.getLatestUserId()
        val deviceId = ConfigStore.appConfig!!.getAppUuid()
        val region = ConfigStore.appConfig!!.getLastRegionCode()
        var terminalUuid = ""
        if (ConfigStore.appConfig!!.getAccountUuid().isNotEmpty()) {
            var jsonString = ConfigStore.appConfig!!.getAccountUuid()
            mapTerminal = Json.fromJson(jsonString, object : TypeToken<MutableMap<String, String>>() {}.type) as MutableMap<String, String>
            // The map is keyed by device and region, so deviceId "d1" and region "eu" look up
            // "d1_eu". If the key is missing, terminalUuid stays empty and the job ends in
            // failure.
            var mapkey = "${deviceId}_$region"
            if (mapTerminal.any {it.key == mapkey}) {
                terminalUuid = mapTerminal[mapkey].toString()
            }
        }
        if (!token.isNullOrEmpty() && !uid.isNullOrEmpty() && terminalUuid.isNotEmpty()) {
            Log.i("LoginWorker", "authByToken, uid: $uid, terminalUuid: $terminalUuid, " +
                        "regionCode = $region, fakeToken: ${CharFilter.dropEveryThirdChar(token)}")
            val requestBody = AuthByTokenRequestBody(uid, terminalUuid, token)
            if (ConfigStore.appConfig!!.getLastRegionCode() != null) {
                CoreManager.instance!!.userAuthManager.requestAuthToken(Json.toJson(requestBody), region!!)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Void> {

                        override fun onSubscribe(d: Disposable) {

                        }

                        override fun onNext(t: Void) {

                        }

                        override fun onError(e: Throwable) {
                            val requestFailedException = e as RequestFailedException
                            Log.e("LoginWorker", requestFailedException.code)
                            // The two token error codes give failure, so WorkManager will not
                            // rerun the job. Any other code asks for a retry.
                            result = if (requestFailedException.code == "e_auth_token"
                                || requestFailedException.code == "e_auth_token_expired") {
                                Result.failure()
                            } else {
                                Result.retry()
                            }
                            mCountDownLatch.countDown()
                        }

                        // onNext does nothing with the Void stream. Completion alone counts as
                        // success: it sets loggedIn and posts "login background" on the
                        // LoginSuccessEvent bus.
                        override fun onComplete() {
                            BaseApplication.current.loggedIn = true
                            BusFactory.createBus("LoginEvents", "LoginSuccessEvent", String::class.java, false)
                                .postValue("login background")
                            result = Result.success()
                            mCountDownLatch.countDown()
                        }
                    })
            }

            try {
                // Worker.doWork runs on a WorkManager background thread, so blocking here lets the
                // main-thread callbacks finish. If interrupted, the current result is returned,
                // which starts as success.
                mCountDownLatch.await()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }

            return result
        }

        // Reached when the token, user id or terminal uuid is missing, and reported as failure
        // without a retry.
        return Result.failure()
    }
}
