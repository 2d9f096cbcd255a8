package app.ui.res.util

import com.module.device.R

object ResultUtils {
    /** The list icon for a device type: recorders (NVR/DVR) get their own icon. */
    @JvmStatic
    fun getIconResId(devType: String): Int =
        if (devType.contains("NVR", true) || devType.contains("DVR", true)) R.drawable.ic_device_nvr else R.drawable.ic_device_ipc
}
