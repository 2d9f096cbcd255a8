package app.fenvatec.deterrence

import com.module.fenvatec.alarm.deterrence.DeterrenceFragment
import com.tencent.mars.xlog.Log

class DeterrenceLoadEventObserver(private val fragment: DeterrenceFragment) : (Boolean) -> Unit {

    /**
     * Every event is logged; true shows the loading indicator and false dismisses it.
     */
    override fun invoke(result: Boolean) {
        Log.i(fragment.logTag, "loadEvent: $result")
        if (result) {
            fragment.showLoading()
        } else {
            fragment.dismissLoading()
        }
    }
}
