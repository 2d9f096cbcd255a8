/*
 * App-wide lifecycle listener that handles device-share invites. On every user-info bus update it
 * passes itself to UnacceptedDevsHandler; showInviteDialog and rejectInvite are its public entry
 * points. The dialog's buttons post an AcceptShareDevRequestBody with the device's did and name to
 * "/usr/accept_share_dev", and matching observers report the outcome. The other lifecycle
 * callbacks only log.
 */
package com.module.device.shared

import android.app.Application
import android.content.res.Configuration
import android.view.Gravity
import app.device.share.UnacceptedDevsHandler
import app.json2.Json
import app.livebus.BusFactory
import app.lifecycle.AppLifecycleListener
import app.dialog.message.MessageDialogBuilder
import com.blankj.utilcode.util.ActivityUtils
import app.core.DataApiManager
import com.module.core.bean.AcceptShareDevRequestBody
import com.module.core.bean.UserInfoResponseBody
import com.module.device.R
import com.tencent.mars.xlog.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ShareDevicesApplicationHelper : AppLifecycleListener {
    val tag = "ShareDevicesApplicationHelper"

    fun rejectInvite(dev: UserInfoResponseBody.Dev) {
        // Accept and reject use the same endpoint and body. Only the third argument differs: false
        // here, true in acceptInvite.
        val request = AcceptShareDevRequestBody(dev.did, dev.name, false)

        // The request is sent as JSON on the io scheduler, and the result is observed on the main
        // thread because the observer shows toasts and dialogs.
        DataApiManager.apiManager.shareApi.acceptSharedDevice("/usr/accept_share_dev", Json.toJson(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RejectInviteObserver())
    }

    /**
     * Private, so it is reachable only from the accept button in showInviteDialog.
     */
    private fun acceptInvite(dev: UserInfoResponseBody.Dev) {
        val request = AcceptShareDevRequestBody(dev.did, dev.name, true)

        DataApiManager.apiManager.shareApi.acceptSharedDevice("/usr/accept_share_dev", Json.toJson(request))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AcceptInviteObserver(dev))
    }

    fun showInviteDialog(content: String, dev: UserInfoResponseBody.Dev) {
        val dialog = MessageDialogBuilder(ActivityUtils.getTopActivity(), 17)
        dialog.create()
        dialog.setMessageWithGravity(content, Gravity.CENTER)
        // Reject sits on the positive button and accept on the negative one. Because the dialog is
        // not cancelable, the user must pick one of them.
        dialog.setPositiveButton(R.string.share_devices_dialog_reject) { _ -> rejectInvite(dev) }
        dialog.setNegativeButton(R.string.share_devices_dialog_accept) { _ -> acceptInvite(dev) }
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun getPriority(): Int {
        return 3
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        Log.i(tag, "onConfigurationChanged")
    }

    override fun onCreate(application: Application) {
        // Pending share invites arrive with the user info updates
        BusFactory.getBus("/usr/sub_usr_info", String::class.java).observeForever {
            changed(UnacceptedDevsHandler(this@ShareDevicesApplicationHelper))
        }
    }

    override fun onLowMemory() {
        Log.i(tag, "onLowMemory")
    }

    override fun onTerminate() {
        Log.i(tag, "onTerminate")
    }

    override fun onTrimMemory(level: Int) {
        Log.i(tag, "onTrimMemory")
    }
}
