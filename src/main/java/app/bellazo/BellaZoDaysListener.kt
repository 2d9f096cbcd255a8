/*
 * Keeps a group of day radio buttons mutually exclusive by hand and records the chosen button's
 * view id as the view model's mode. When its own button becomes checked, it walks every child of
 * the group, checking the one whose id matches its binding and unchecking the rest. If that id
 * differs from the stored mode, it stores the id, copies it into the original data's period and
 * asks the repository to refresh its dirty state.
 */
package app.bellazo

import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import com.module.fenvatec.databinding.RemoteRadioButtonBinding
import com.module.fenvatec.functionsettings.bellazo.BellaZoFragment
import com.tencent.mars.xlog.Log

/**
 * Auto Maintenance Fragment Days Radio Button Listener
 */
class BellaZoDaysListener(private val daysGroup: RadioGroup,
    private val binding: RemoteRadioButtonBinding,
    private val fragment: BellaZoFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) = with(fragment) {
        // Unchecked events do nothing, so only the listener of the newly checked button does the
        // work.
        if (isChecked) {
            (0 until daysGroup.childCount).forEach { index ->
                if (daysGroup.getChildAt(index).id == this@BellaZoDaysListener.binding.radioButton.id)
                {
                    (daysGroup.getChildAt(index) as RadioButton).apply {
                        this.isChecked = true
                        val id = id
                        // Re-selecting the day already stored in mode changes neither the data nor
                        // the dirty state.
                        if (id != viewModel.mode) {
                            viewModel.mode = id
                            Log.d("BellaZoViewModel", "day is = ${viewModel.mode}")
                            //更新数据
                            viewModel.repository.originalData?.let {
                                // The period receives the view id itself. It is written into
                                // originalData, and nothing happens when originalData is null.
                                it.period = viewModel.mode
                                viewModel.repository.updateDirtyState()
                            }
                        }
                    }
                } else {
                    (daysGroup.getChildAt(index) as RadioButton).apply {
                        // The cast expects every child of the group to be a RadioButton; any other
                        // view throws ClassCastException.
                        this.isChecked = false
                    }
                }
            }
        }
    }
}
