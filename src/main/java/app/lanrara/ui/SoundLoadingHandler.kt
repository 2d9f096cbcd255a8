package app.lanrara.ui

import com.module.fenvatec.alertdetection.lanrara.LanraRaFragment

class SoundLoadingHandler(
    private val fragment: LanraRaFragment
) : (Any?) -> Unit {

    // The value is read but loading is shown in every case
    override fun invoke(p1: Any?) {
        // The cast still throws if the value is not a Boolean.
        p1 as Boolean
        fragment.showLoading()
    }
}
