/*
 * Reacts to taps on a row's check icon or check label in the sound list, which acts as a
 * single-choice group. Only rows labelled with the crying or all-sounds string resources respond,
 * and both branches behave the same way. Tapping an unchecked row checks it, unchecks every other
 * row and reports the newly checked item to the view model. Tapping a row that is already checked
 * changes nothing.
 */
package app.lanrara.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.module.fenvatec.R
import com.module.fenvatec.alertdetection.lanrara.LanraRaFragment
import app.ui.model.item.CheckItem

class SoundItemClickListener(
    private val fragment: LanraRaFragment
) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Taps on any other child view of the row are ignored.
        if (view.id != R.id.iv_check && view.id != R.id.tv_check) {
            return
        }
        val selected = adapter.data[position] as CheckItem
        // A null live value counts as unchecked, so the first tap on a fresh item selects it.
        val isChecked = selected.liveData.value ?: false
        if (selected.label == fragment.getString(R.string.remote_setting_sd_crying)) {
            adapter.data.forEach { entity ->
                val item = entity as CheckItem
                // When the tapped row was already checked, this guard skips every item, so a
                // selection can't be cleared by tapping it again.
                if (!isChecked) {
                    if (item == selected) {
                        item.liveData.value = !isChecked
                        fragment.viewModel.onSubItemChanged(item)
                    } else {
                        // Other rows are cleared silently, so onSubItemChanged is only told about
                        // the newly selected item.
                        item.liveData.value = false
                    }
                }
            }
        } else if (selected.label == fragment.getString(R.string.remote_setting_sd_all_the_sounds)) {
            adapter.data.forEach { entity ->
                val item = entity as CheckItem
                if (!isChecked) {
                    if (item == selected) {
                        item.liveData.value = !isChecked
                        fragment.viewModel.onSubItemChanged(item)
                    } else {
                        item.liveData.value = false
                    }
                }
            }
        }
    }
}
