/*
 * Shared state of the device-share flow inside ShareDevicesActivity. It holds the current
 * destination, where the flow started, the selected device ids, fetched shares and users, invite
 * details and paging flags. All fields are plain mutable values with no checks.
 */
package com.module.device.shared

import androidx.lifecycle.ViewModel
import app.device.share.DeviceEntry
import com.module.core.bean.Dev
import com.module.core.bean.GetShareDevicesResponseBody
import com.module.device.R

class ShareDevicesViewModel : ViewModel() {
    /**
     * The start page is the default and stays in place when the fetch returns no shares.
     */
    @JvmField var currentFragment = R.id.invite_start_page_fragment
    @JvmField var shareFrom = ""
    @JvmField var deviceIds: MutableList<String> = ArrayList()
    @JvmField var shareDevices: List<GetShareDevicesResponseBody> = ArrayList()
    @JvmField var shareUsers: MutableList<DeviceEntry> = ArrayList()
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var dev: Dev

    @JvmField var inviteName = ""
    @JvmField var inviteAccount = ""
    @JvmField var fromPage = ""

    @JvmField var pageIndex = 0
    @JvmField var isLoading = false
    var invited = false
}
