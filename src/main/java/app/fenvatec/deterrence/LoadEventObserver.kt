/*
 * Shows the fragment's loading indicator while loading is true and dismisses it when loading is
 * false, logging each change.
 */
package app.fenvatec.deterrence

import com.module.fenvatec.alarm.deterrence.DeterrenceScheduleFragment
import com.tencent.mars.xlog.Log

class LoadEventObserver(private val fragment: DeterrenceScheduleFragment) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {

        Log.d(fragment.tag, "loadEvent: $isLoading")
        if (isLoading) {
            fragment.showLoading()
        } else {
            fragment.dismissLoading()
        }
    }
}
