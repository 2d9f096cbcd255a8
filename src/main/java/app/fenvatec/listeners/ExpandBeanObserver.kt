package app.fenvatec.listeners

import app.livebus.VersionedObserver
import com.module.fenvatec.fragment.FenvaTecFragment

/**
 * Attaches a new ExpandFooterHandler, bound to this fragment, on each invocation.
 */
class ExpandBeanObserver(private val fragment: FenvaTecFragment) : (VersionedObserver) -> Unit {
    override fun invoke(it: VersionedObserver) {
        it.setOnChanged(ExpandFooterHandler(fragment))
    }
}
