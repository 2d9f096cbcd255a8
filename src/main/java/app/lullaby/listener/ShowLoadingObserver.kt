/*
 * Switches the fragment between its record view and its lullaby list: true requests record
 * permission and shows the record view, while false hides it and shows the list.
 */
package app.lullaby.listener

import android.view.View
import com.module.lullaby.LullabiesFragment

class ShowLoadingObserver(private val fragment: LullabiesFragment) : (Boolean) -> Unit {

    override fun invoke(isShow: Boolean) {
        if (isShow) {
            LullabiesFragment.requestRecordPermission(fragment)
            fragment.binding.recordView.visibility = View.VISIBLE
            fragment.binding.lullabiesView.visibility = View.GONE
            return
        }
        fragment.binding.recordView.visibility = View.GONE
        fragment.binding.lullabiesView.visibility = View.VISIBLE
    }

}
