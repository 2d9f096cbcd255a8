/*
 * Forwards each change of a versioned ExpandBean stream to an ExpandFooterHandler, which decides
 * how the settings list footer gets added.
 */
package app.fenvatec.listeners

import app.livebus.VersionedObserver
import app.fenvatec.bean.ExpandBean
import com.module.fenvatec.fragment.FenvaTecFragment

class ExpandBeanObserver(private val fragment: FenvaTecFragment) : (VersionedObserver<ExpandBean>) -> Unit {
    override fun invoke(it: VersionedObserver<ExpandBean>) {
        it.changed(ExpandFooterHandler(fragment))
    }
}
