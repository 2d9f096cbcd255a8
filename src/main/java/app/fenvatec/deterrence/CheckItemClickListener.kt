/*
 * Handles taps on the check icon or label in the deterrence list. The tapped item flips its
 * checked value, and every other item is set to the tapped item's old value. If the item id is 21
 * or 20 and the white light mode really changes, the repository's deterrence data is updated and
 * its changed state is recomputed.
 */
package app.fenvatec.deterrence

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.module.fenvatec.R
import com.module.fenvatec.alarm.deterrence.DeterrenceFragment
import app.ui.model.item.CheckItem
import com.tencent.mars.xlog.Log

class CheckItemClickListener(private val fragment: DeterrenceFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        if (view.id == R.id.iv_check || view.id == R.id.tv_check) {
            val adapterData = adapter.data
            val item = adapterData[position] as CheckItem
            // The old value is read once before the loop. For two items A=true and B=false,
            // tapping B gives toggle=false, so B becomes true and A becomes false.
            val toggle = item.liveData.value

            adapterData.forEach { obj ->
                val checkItem = obj as CheckItem
                if (item == checkItem) {
                    // The checked value must not be null here, or the non-null assertion throws.
                    checkItem.liveData.value = !toggle!!

                    val deterrenceData = fragment.viewModel.repository.deterrenceData
                    // With no deterrence data loaded, only the check marks change.
                    if (deterrenceData != null) {
                        var isChanged = false
                        // 21: switch the white light on, 20: switch it off
                        when (checkItem.id) {
                            // The mode is written only when it differs, so tapping an item that is
                            // already in effect leaves the changed state alone.
                            21 -> {
                                if (deterrenceData.whiteLightMode == 0) {
                                    isChanged = true
                                    fragment.viewModel.repository.deterrenceData!!.whiteLightMode = 1
                                }
                            }
                            20 -> {
                                if (deterrenceData.whiteLightMode == 1) {
                                    isChanged = true
                                    fragment.viewModel.repository.deterrenceData!!.whiteLightMode = 0
                                }
                            }
                        }
                        // The changed state is recomputed only after a real mode change.
                        if (isChanged) {
                            Log.i(fragment.viewModel.tag, "subItem isChanged: $isChanged")
                            fragment.viewModel.repository.updateChangedState()
                        }

                    }
                } else {
                    checkItem.liveData.value = toggle
                }
            }

        }

    }
}
