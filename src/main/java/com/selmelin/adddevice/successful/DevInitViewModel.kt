/*
 * Holds the device type and id that InitDeviceActivity fills for its fragments.
 */
package com.selmelin.adddevice.successful

import androidx.lifecycle.ViewModel

class DevInitViewModel : ViewModel() {
    lateinit var deviceType: String
    lateinit var did: String
}
