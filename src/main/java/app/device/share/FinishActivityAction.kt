/*
 * Callback that finishes the given share-devices activity and ignores its argument.
 */
package app.device.share

import com.module.device.shared.ShareDevicesActivity

class FinishActivityAction constructor(val activity: ShareDevicesActivity) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        activity.finish()
    }

}
