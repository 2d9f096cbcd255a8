package com.selmelin.adddevice

import androidx.lifecycle.ViewModel
import app.adddevice.guide.model.item.DeviceSearchItem

class AddDeviceViewModel : ViewModel() {

    @JvmField
    var serialNumber: String? = null
    @JvmField
    var deviceId: String? = null
    /** The camera's did: given by the cloud on pre-registration, or the known one when reconfiguring. */
    @JvmField
    var did: String? = null
    /**
     * lateinit properties throw if read before assignment; here apSsid is set only on the
     * reconfiguration path.
     */
    lateinit var apSsid: String
    var deviceModel: String? = null
    @JvmField
    var wifiSsid: String = ""
    @JvmField
    var wifiPass: String? = null
    @JvmField
    var reConfiguring = false
    @JvmField
    var deviceName: String = ""

    /**
     * A mutable list owned by this ViewModel, so it survives configuration changes.
     */
    val deviceList = mutableListOf<DeviceSearchItem>()
    @JvmField
    var selectedDevice: DeviceSearchItem? = null

}
