package app.fenvatec.listeners

import app.livebus.VersionedObserver
import app.fenvatec.bean.SaveBean
import com.module.fenvatec.fragment.FenvaTecFragment

class SaveBeanObserver(private val fragment: FenvaTecFragment) : (VersionedObserver<SaveBean>) -> Unit {
    override fun invoke(it: VersionedObserver<SaveBean>) {
        // Attaches a new SaveBeanHandler, bound to this fragment, on each invocation.
        it.changed(SaveBeanHandler(fragment))
    }
}
