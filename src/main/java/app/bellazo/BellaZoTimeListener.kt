/*
 * Handles the AM/PM button pair. The checked button gets the selected background and white text,
 * and the other gets the plain background and black text. Whether a button is AM is decided by
 * comparing its label with the AM string; AM uses the left-rounded shape and PM the right-rounded
 * one. After restyling, it records isFirstHalf and moves the stored time into the chosen half
 * before passing it to setTime.
 */
package app.bellazo

import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.module.fenvatec.R
import com.module.fenvatec.databinding.RemoteCustomRadioButtonBinding
import com.module.fenvatec.functionsettings.bellazo.BellaZoFragment

/**
 * Automatic Maintenance Fragment Time Radio Button Listener
 */
class BellaZoTimeListener(private val timeGroup: RadioGroup,
    private val timeBinding: RemoteCustomRadioButtonBinding,
    private val fragment: BellaZoFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) = with(fragment) {
        if (isChecked) {
            (0 until timeGroup.childCount).forEach { groupIndex ->
                if (timeGroup.getChildAt(groupIndex).id == timeBinding.radioButton.id)
                {
                    (timeGroup.getChildAt(groupIndex) as RadioButton).apply {
                        this.isChecked = true
                        // Any label other than the AM string is treated as PM.
                        val isAM = (text.toString() == getString(R.string.remote_setting_automatic_maintenance_am))
                        if (isAM)
                            setBackgroundResource(R.drawable.shape_btn_left_radius_selected_bg)
                        else
                            setBackgroundResource(R.drawable.shape_btn_right_radius_selected_bg)
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                        viewModel.isFirstHalf = isAM
                        var time = viewModel.time
                        //上午
                        time = if (isAM) {
                            // Example: a time of 8 with AM chosen becomes 2, while a time of 3
                            // with AM chosen becomes 0.
                            if (time in 6..11) {
                                time - 6
                            } else 0
                        } else {//下午
                            // Example: a time of 2 with PM chosen becomes 8, while a time of 9
                            // becomes 0. Any value outside 0..11 also resets to 0 in either half.
                            if (time in 0..5) {
                                time + 6
                            } else 0
                        }
                        viewModel.setTime(time)
                    }
                } else {
                    (timeGroup.getChildAt(groupIndex) as RadioButton).apply {
                        // The unchecked button is restyled by the same AM test, so each side keeps
                        // its own rounded shape.
                        val isAM = (text.toString() == getString(R.string.remote_setting_automatic_maintenance_am))
                        if (isAM)
                            setBackgroundResource(R.drawable.shape_btn_left_radius_bg)
                        else
                            setBackgroundResource(R.drawable.shape_btn_right_radius_bg)
                        // Black text and the plain background mark the button as not selected.
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                        this.isChecked = false
                    }
                }
            }
        }
    }
}
