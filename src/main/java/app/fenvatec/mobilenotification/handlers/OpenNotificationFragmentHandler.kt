/*
 * Adds a new MobileNotificationFragment into the activity's frame layout when the incoming signal
 * is true.
 */
package app.fenvatec.mobilenotification.handlers

import com.blankj.utilcode.util.FragmentUtils
import com.module.fenvatec.R
import com.module.fenvatec.alarm.mobilenotification.MobileNotificationActivity
import com.module.fenvatec.alarm.mobilenotification.MobileNotificationFragment

/**
 * 打开通知Fragment处理器
 *
 * Open notification fragment handler
 */
class OpenNotificationFragmentHandler(
    private val activity: MobileNotificationActivity
) : Function1<Boolean, Unit> {

    override fun invoke(open: Boolean) {
        // A false value does nothing; each true value adds another fragment instance.
        if (open) {
            FragmentUtils.add(
                activity.supportFragmentManager, MobileNotificationFragment(),
                R.id.frame_layout
            )
        }
    }
}
