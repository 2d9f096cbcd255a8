/*
 * Builds the LED and mode radio lists from a RangePageData. For each non-empty option list, it
 * inflates one RemoteRadioButtonBinding per option and labels it through NightVisionNames.toLabel.
 * It checks the button whose value matches the view model and attaches a LedRadioListener or
 * ModeRadioListener. It then adds the button to its group and refreshes that group's visibility.
 * An empty list instead hides the divider and third option layout; the scroll container is shown
 * when either list has options.
 */
package app.nightvision

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.module.fenvatec.databinding.RemoteRadioButtonBinding
import com.module.fenvatec.functionsettings.nightvision.NightVisionFragment
import com.module.fenvatec.functionsettings.nightvision.NightVisionViewModel
import com.tencent.mars.xlog.Log

internal class NightVisionRangeConsumer(private val fragment: NightVisionFragment) : (NightVisionViewModel.RangePageData) -> Unit {

    override fun invoke(rangePageData: NightVisionViewModel.RangePageData) {
        Log.i("NightVisionFragment", "rangePageData: $rangePageData")

        if (rangePageData.ledOptions.isNotEmpty()) {
            val leds = rangePageData.ledOptions
            val ledGroup = fragment.mBinding.lightGroup
            // Buttons hold labels, and the checks here and in the listeners map them back with
            // toValue, so the initial selection depends on how toLabel and toValue round-trip.
            val showLeds = leds.map { NightVisionNames.toLabel(it) }
            val count = showLeds.size
            for (i in 0 until count) {
                val ledBinding =
                    RemoteRadioButtonBinding.inflate(LayoutInflater.from(fragment.requireContext()))
                with(ledBinding.radioButton) {
                    // The id is the option's index, and the listeners use it to find the chosen
                    // button; both groups number from 0, so the same ids occur in each group.
                    id = i
                    text = showLeds[i]
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    val viewModel = fragment.viewModel
                    // The same toValue comparison is used in LedRadioListener, so the first
                    // selection and later change checks agree.
                    isChecked = NightVisionNames.toValue(showLeds[i]) == viewModel.infraredLed
                    setOnCheckedChangeListener(
                        LedRadioListener(ledGroup, ledBinding, fragment)
                    )
                }
                // Inserting at index i keeps the buttons in the order of ledOptions.
                ledGroup.addView(ledBinding.root, i)
            }
            fragment.updateLedVisibility()
        } else {
            // These are the same two views hidden when modeOptions is empty, so they are hidden if
            // either list is empty.
            with(fragment.mBinding) {
                divider.visibility = View.GONE
                thirdOptionLayout.visibility = View.GONE
            }
        }

        if (rangePageData.modeOptions.isNotEmpty()) {
            val modes = rangePageData.modeOptions
            val showModes = modes.map { NightVisionNames.toLabel(it) }
            val lightGroup = fragment.mBinding.modeGroup
            val count = showModes.size
            for (i in 0 until count) {
                val modeBinding =
                    RemoteRadioButtonBinding.inflate(LayoutInflater.from(fragment.requireContext()))
                with(modeBinding.radioButton) {
                    // The id is the option's index, matched by ModeRadioListener; with three modes
                    // the ids are 0, 1 and 2.
                    id = i
                    text = showModes[i]
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    val viewModel = fragment.viewModel
                    isChecked = NightVisionNames.toValue(showModes[i]) == viewModel.nightVisionMode
                    setOnCheckedChangeListener(
                        ModeRadioListener(lightGroup, modeBinding, fragment)
                    )
                }
                // Inserting at index i keeps the buttons in the order of modeOptions.
                lightGroup.addView(modeBinding.root, i)
            }
            fragment.updateModeVisibility()
        } else {
            with(fragment.mBinding) {
                divider.visibility = View.GONE
                thirdOptionLayout.visibility = View.GONE
            }
        }

        // When both lists are empty, the scroll container's visibility is left as it was.
        if (rangePageData.ledOptions.isNotEmpty() || rangePageData.modeOptions.isNotEmpty()) {
            fragment.mBinding.scrollContainer.visibility = View.VISIBLE
        }
    }
}
