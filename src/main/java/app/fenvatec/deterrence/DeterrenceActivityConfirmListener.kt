/*
 * Handles the activity's confirmation result: on true it sets the view model's result event and
 * stacks a DeterrenceFragment into the frame layout.
 */
package app.fenvatec.deterrence

import com.blankj.utilcode.util.FragmentUtils
import app.ui.model.ValueHolder
import com.module.fenvatec.R
import com.module.fenvatec.alarm.deterrence.DeterrenceActivity
import com.module.fenvatec.alarm.deterrence.DeterrenceFragment

class DeterrenceActivityConfirmListener(private val activity: DeterrenceActivity) :
    (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        // A false result leaves the activity unchanged.
        if (result) {
            activity.viewModel.resultEvent.value = ValueHolder(Unit)
            FragmentUtils.add(
                activity.supportFragmentManager,
                DeterrenceFragment(),
                R.id.frame_layout
            )
        }
    }
}
