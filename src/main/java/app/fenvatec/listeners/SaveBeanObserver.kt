package app.fenvatec.listeners

import app.livebus.VersionedObserver
import com.module.fenvatec.fragment.FenvaTecFragment

class SaveBeanObserver(private val fragment: FenvaTecFragment) : (VersionedObserver) -> Unit {
    override fun invoke(it: VersionedObserver) {
        // Attaches a new SaveBeanHandler, bound to this fragment, on each invocation.
        it.setOnChanged(SaveBeanHandler(fragment))
    }
}
