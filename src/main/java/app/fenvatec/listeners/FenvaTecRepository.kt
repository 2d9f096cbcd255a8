/*
 * Holds the did and cloudId of one device, along with mutable settings-page data, a disposable
 * slot and an upgrade flag. The name and type are looked up in DeviceRepository by did on every
 * read and fall back to an empty string.
 */
package app.fenvatec.listeners

import android.annotation.SuppressLint
import com.module.core.bean.param.SettingsPageData
import com.module.core.bean.param.SettingsPageRangeData
import app.device.DeviceRepository
import io.reactivex.disposables.Disposable

class FenvaTecRepository(@JvmField val did: String,
                              @JvmField val cloudId: String,) {
    @JvmField val logTag = "FenvaTecRepository"


    @JvmField var disposable: Disposable? = null
    @JvmField var settingsPageData: SettingsPageData? = null
    @JvmField var settingsPageRangeData: SettingsPageRangeData? = null
    /**
     * Starts as true and is overwritten by DeviceStatusHandler from the device's upgrade grade.
     */
    @JvmField var supportUpgrade = true


    val deviceName: String
        get() = DeviceRepository.getDeviceByDid(did)?.devName ?: ""

    val deviceType: String
        get() = DeviceRepository.getDeviceByDid(did)?.devType ?: ""

    @SuppressLint("CheckResult")
    fun isDeviceNameEmpty(): Boolean {
        // True when no device matches the did, or when the device's fromUid is null or empty.
        return DeviceRepository.getDeviceByDid(did)?.fromUid.isNullOrEmpty()
    }
}
