/*
 * Keeps one mode radio button checked within its group. When the chosen button's text maps to a
 * value different from the view model's nightVisionMode, it writes that value to the view model
 * and the original data. It then refreshes the dirty state and signals modeStatusChanged.
 */
package app.nightvision

import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import app.ui.model.ValueHolder
import com.module.fenvatec.databinding.RemoteRadioButtonBinding
import com.module.fenvatec.functionsettings.nightvision.NightVisionFragment

internal class ModeRadioListener(
    private val modeGroup: RadioGroup,
    private val modeBinding: RemoteRadioButtonBinding,
    private val fragment: NightVisionFragment,
    ) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Unchecking is ignored, and this is what ends the cycle: setting siblings to false below
        // fires their listeners with isChecked false.
        if (isChecked) {
            val count = modeGroup.childCount
            for (i in 0 until count) {
                // Matches by id, which NightVisionRangeConsumer sets to the button's index in the
                // group.
                if (modeGroup.getChildAt(i).id == modeBinding.radioButton.id) {
                    val child = modeGroup.getChildAt(i) as RadioButton
                    child.isChecked = true
                    val viewModel = fragment.viewModel
                    val newData = NightVisionNames.toValue(child.text.toString())
                    // An unchanged value triggers no update, so re-checking the current mode marks
                    // nothing dirty.
                    if (newData != viewModel.nightVisionMode) {
                        viewModel.nightVisionMode = newData
                        viewModel.dataModel.originalData?.nightVisionMode = newData
                        viewModel.dataModel.updateDirtyState()
                        viewModel.modeStatusChanged.value = ValueHolder(true)
                    }
                } else {
                    val child = modeGroup.getChildAt(i) as RadioButton
                    child.isChecked = false
                }
            }
        }
    }
}
