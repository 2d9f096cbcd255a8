/*
 * Keeps detail-time radio buttons mutually exclusive and stores the chosen slot in the view model.
 * When its button becomes checked, it checks the matching child and unchecks the rest. It then
 * passes the button's label to findTimeIndex and hands the resulting index to setTime.
 */
package app.bellazo

import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import com.module.fenvatec.databinding.RemoteRadioButtonBinding
import com.module.fenvatec.functionsettings.bellazo.BellaZoFragment

/**
 * Automatic Maintenance Fragment Detail Time Radio Button Listener
 */
class BellaZoDetailTimeListener(private val detailTimeGroup: RadioGroup,
    private val detailTimeBinding: RemoteRadioButtonBinding,
    private val fragment: BellaZoFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) = with(fragment) {
        if (isChecked) {
            (0 until detailTimeGroup.childCount).forEach { index ->
                if (detailTimeGroup.getChildAt(index).id == detailTimeBinding.radioButton.id)
                {
                    (detailTimeGroup.getChildAt(index) as RadioButton).apply {
                        this.isChecked = true
                        // The lookup uses the button's visible text, so the stored index follows
                        // the label shown on screen, not the view id.
                        viewModel.setTime(viewModel.findTimeIndex(text.toString()))
                    }
                } else {
                    (detailTimeGroup.getChildAt(index) as RadioButton).apply {
                        this.isChecked = false
                    }
                }
            }
        }
    }
}
