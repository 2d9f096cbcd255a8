/*
 * Handles a failed or timed-out location request by logging the error serialized with Gson, hiding
 * loading, stopping location updates and showing a timeout toast.
 */
package app.account.fragment.listener

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.module.usermanager.R
import com.module.usermanager.register.ui.ChooseRegionFragment
import com.tencent.mars.xlog.Log

/**
 * 获取当前位置失败超时
 *
 */
class LocationTimeoutHandler(private val fragment: ChooseRegionFragment) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        val failure = Gson().toJson(error)
        Log.d("failure", failure)
        fragment.dismissLoading()
        fragment.locationManager?.removeUpdates(fragment.locationListener)
        ToastUtils.showShort(fragment.getString(R.string.register_require_timeout))
    }
}
