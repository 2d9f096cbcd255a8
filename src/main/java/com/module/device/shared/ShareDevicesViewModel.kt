package com.module.device.shared

import androidx.lifecycle.ViewModel
import app.device.share.DeviceEntry
import com.module.core.bean.Dev
import com.module.core.bean.GetShareDevicesResponseBody
import com.module.device.R

class ShareDevicesViewModel : ViewModel() {
    /**
     * Starts on the invite start page, which is also what the activity keeps when there are no
     * shares.
     */
    var currentFragment = R.id.invite_start_page_fragment
    var shareFrom = ""
    var deviceIds: MutableList<String> = ArrayList()
    var shareDevices: List<GetShareDevicesResponseBody> = ArrayList()
    var shareUsers: MutableList<DeviceEntry> = ArrayList()
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var dev: Dev

    var inviteName = ""
    var inviteAccount = ""
    var fromPage = ""

    var pageIndex = 0
    var isLoading = false
}
