package app.fenvatec.listeners

import android.annotation.SuppressLint
import com.module.core.bean.param.SettingsPageData
import com.module.core.bean.param.SettingsPageRangeData
import app.device.DeviceRepository
import io.reactivex.disposables.Disposable

class FenvaTecRepository(val did: String,
                              val cloudId: String,) {
    val logTag = "FenvaTecRepository"


    var disposable: Disposable? = null
    var settingsPageData: SettingsPageData? = null
    var settingsPageRangeData: SettingsPageRangeData? = null
    /**
     * Stays true until a device status for this did sets it.
     */
    var supportUpgrade = true


    @SuppressLint("CheckResult")
    fun isDeviceNameEmpty(): Boolean {
        return DeviceRepository.getDeviceByDid(did)?.fromUid.isNullOrEmpty()
    }
}
