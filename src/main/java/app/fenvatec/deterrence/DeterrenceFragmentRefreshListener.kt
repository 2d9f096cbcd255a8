/*
 * Reloads the fragment's data whenever a refresh event arrives; the Unit payload is ignored.
 */
package app.fenvatec.deterrence

import com.module.fenvatec.alarm.deterrence.DeterrenceFragment

class DeterrenceFragmentRefreshListener(private val fragment: DeterrenceFragment): (Unit) -> Unit {

    override fun invoke(result: Unit) {
        fragment.loadData()
    }
}
