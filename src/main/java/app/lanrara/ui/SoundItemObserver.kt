/*
 * Copies one list item's live value into the view model's page data, choosing the target field by
 * item id: 2 is the Int sensitivity, 3 enables sound recording and 4 enables deterrence. A field
 * is written, and changedEvent set to isDataChanged, only when the new value differs from the
 * stored one. Because LiveData sends the current value when an observer is attached, this check
 * stops that first delivery from raising a change event when nothing has changed.
 */
package app.lanrara.ui

import androidx.lifecycle.Observer
import com.module.fenvatec.alertdetection.lanrara.LanraRaFragment
import app.ui.model.item.BaseItem

class SoundItemObserver(
    private val fragment: LanraRaFragment,
    private val item: BaseItem<*>
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val viewModel = fragment.viewModel
        var changed = false

        // Ids other than 2, 3 and 4 are ignored, and a null pageData skips the update.
        when (item.id) {
            2 -> {
                viewModel.pageData?.let { bean ->
                    if (bean.lanraRaSensitivity == null || bean.lanraRaSensitivity != item.liveData.value as Int) {
                        // The cast throws if the live value is null or not an Int.
                        bean.lanraRaSensitivity = item.liveData.value as Int
                        changed = true
                    }
                }
            }
            3 -> {
                viewModel.pageData?.let { bean ->
                    if (bean.soundRecordEnable != item.liveData.value as Boolean) {
                        bean.soundRecordEnable = item.liveData.value as Boolean
                        changed = true
                    }
                }
            }
            4 -> {
                viewModel.pageData?.let { bean ->
                    if (bean.soundDeterrenceEnable != item.liveData.value as Boolean) {
                        bean.soundDeterrenceEnable = item.liveData.value as Boolean
                        changed = true
                    }
                }
            }
        }
        // changedEvent carries the view model's overall dirty state, not just this field's change.
        if (changed) {
            viewModel.changedEvent.value = viewModel.isDataChanged
        }
    }
}
