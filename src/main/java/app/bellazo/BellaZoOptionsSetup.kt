/*
 * Builds the three option groups of the bellazo screen from a PeriodBean: period buttons in
 * firstRadioGroup, AM/PM buttons in thirdRadioGroup and detail-time buttons in secondRadioGroup.
 * Each button is inflated from a binding and given an id, a label and an initial checked state,
 * taken from the PeriodBean or from the fragment's view model (isFirstHalf, time). It is then
 * wired to its own listener class and added to its group. The scroll view holding the groups is
 * made visible only after all three are filled.
 */
package app.bellazo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.core.ActivityUtils
import com.module.fenvatec.R
import com.module.fenvatec.databinding.RemoteCustomRadioButtonBinding
import com.module.fenvatec.databinding.RemoteRadioButtonBinding
import com.module.fenvatec.functionsettings.bellazo.BellaZoFragment
import com.module.fenvatec.functionsettings.bellazo.BellaZoViewModel
import java.util.ArrayList

/**
 * Setup UI options (periods/times) for the bellazo screen
 */
class BellaZoOptionsSetup(
    val fragment: BellaZoFragment
) : Function1<BellaZoViewModel.PeriodBean, Unit> {
    
    override fun invoke(periodBean: BellaZoViewModel.PeriodBean) {
        val radioGroup = fragment.mBinding.firstRadioGroup

        // Setup period options (days)
        for (i in periodBean.list.indices) {
            val binding: RemoteRadioButtonBinding =
                RemoteRadioButtonBinding.inflate(LayoutInflater.from(fragment.requireContext()))
            val radioButton = binding.radioButton
            // The id is the day value itself, not the position, so a checked id reads directly as
            // a period; for a list of 1, 3, 7 the ids are 1, 3 and 7.
            radioButton.id = periodBean.list[i]
            radioButton.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            
            // Set text for days
            val days = periodBean.list[i]
            // Only a count of exactly 1 takes the singular unit: 1 gives "1" plus the day string,
            // 7 gives "7" plus the days string.
            val unit = if (days == 1) {
                fragment.getString(R.string.remote_setting_automatic_maintenance_unit_day)
            } else {
                fragment.getString(R.string.remote_setting_automatic_maintenance_unit_days)
            }
            radioButton.text = "$days $unit"
            
            // Only a button whose value equals the current period starts checked; if none matches,
            // the group starts with nothing checked.
            radioButton.isChecked = periodBean.list[i] == periodBean.period
            // The listener is attached after the initial checked state is set, so setting that
            // state does not call it.
            radioButton.setOnCheckedChangeListener(
                BellaZoDaysListener(radioGroup, binding, fragment)
            )
            // Inserting at index i keeps the buttons in list order.
            radioGroup.addView(binding.root, i)
        }
        
        // Setup AM/PM selection
        val timeRadioGroup = fragment.mBinding.thirdRadioGroup
        val types = ArrayList<String>()
        types.clear()
        types.add(fragment.getString(R.string.remote_setting_automatic_maintenance_am))
        types.add(fragment.getString(R.string.remote_setting_automatic_maintenance_pm))
        
        for (i in types.indices) {
            val inflater = LayoutInflater.from(fragment.requireContext())
            val binding = RemoteCustomRadioButtonBinding.inflate(inflater)
            val radioButton = binding.radioButton
            // Ids follow insertion order: 0 for AM, 1 for PM.
            radioButton.id = i
            radioButton.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            radioButton.text = types[i]
            // Matched by label, AM starts checked when isFirstHalf is true and PM when it is
            // false.
            radioButton.isChecked = if (radioButton.text == fragment.getString(R.string.remote_setting_automatic_maintenance_am)) {
                fragment.viewModel.isFirstHalf
            } else {
                radioButton.text == fragment.getString(R.string.remote_setting_automatic_maintenance_pm) && !fragment.viewModel.isFirstHalf
            }
            
            // AM uses the left-rounded background and PM the right-rounded one; the side that
            // matches isFirstHalf gets the selected drawable with white text, the other the plain
            // drawable with black text.
            if (radioButton.text == ActivityUtils.getString(R.string.remote_setting_automatic_maintenance_am)) {
                if (fragment.viewModel.isFirstHalf) {
                    radioButton.setBackgroundResource(R.drawable.shape_btn_left_radius_selected_bg)
                    radioButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
                } else {
                    radioButton.setBackgroundResource(R.drawable.shape_btn_left_radius_bg)
                    radioButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.black))
                }
            }
            
            if (radioButton.text == ActivityUtils.getString(R.string.remote_setting_automatic_maintenance_pm)) {
                if (!fragment.viewModel.isFirstHalf) {
                    radioButton.setBackgroundResource(R.drawable.shape_btn_right_radius_selected_bg)
                    radioButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
                } else {
                    radioButton.setBackgroundResource(R.drawable.shape_btn_right_radius_bg)
                    radioButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.black))
                }
            }
            
            radioButton.setOnCheckedChangeListener(
                BellaZoTimeListener(timeRadioGroup, binding, fragment)
            )
            timeRadioGroup.addView(binding.root, i)
        }

        // Setup detail time options
        val detailRadioGroup = fragment.mBinding.secondRadioGroup
        val times: ArrayList<String> = fragment.viewModel.getTimeRanges() as ArrayList<String>
        for (i in times.indices) {
            val binding: RemoteRadioButtonBinding =
                RemoteRadioButtonBinding.inflate(LayoutInflater.from(fragment.requireContext()))
            val radioButton = binding.radioButton
            // Ids here are list positions, unlike the period group where they are day values.
            radioButton.id = i
            radioButton.text = times[i]
            radioButton.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // A label starts checked when findTimeIndex maps it to the view model's current time
            // value.
            radioButton.isChecked = fragment.viewModel.findTimeIndex(times[i]) == fragment.viewModel.time
            radioButton.setOnCheckedChangeListener(
                BellaZoDetailTimeListener(detailRadioGroup, binding, fragment)
            )
            detailRadioGroup.addView(binding.root, i)
        }
        
        // Shown only after all three groups are built, so the options never appear partly filled.
        fragment.mBinding.scrollView.visibility = View.VISIBLE
    }
}
