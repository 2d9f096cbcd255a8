/*
 * Shows the ringtone choices as radio buttons and hands selection changes to a listener.
 * onViewCreated reads the current ringtone and a bell-or-base flag from the arguments, builds one
 * button per entry of the ringtone string array and checks the one whose text equals the current
 * ringtone. Each button's id is its array index, so a checked id equals the position of its name
 * in the same array that is given to RingtoneCheckedListener.
 */
package com.module.fenvatec.functionsettings.doorbellaudiosettings

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton

import com.module.base.BaseFragment
import com.module.fenvatec.R
import com.module.fenvatec.databinding.FragmentRingtoneBinding
import app.lanlanex.OpenSettingsClickListener
import app.lanlanex.RingtoneCheckedListener

class RingtoneFragment : BaseFragment() {

    var ringtone: String = ""
    /**
     * Comes from the isFromBellRingType argument and stays false when there are no arguments.
     */
    var fromBellRingType: Boolean = false

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: FragmentRingtoneBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_ringtone,container,false)
        binding = FragmentRingtoneBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.ivStart.setOnClickListener(OpenSettingsClickListener(this))
        binding.appBar.tvTitle.setText(R.string.remote_setting_doorbell_audio_settings_ringtone)
        // toString is applied to a nullable result, so a missing argument becomes the text "null"
        // and normally no button starts checked.
        ringtone = (arguments?.getString("ringtone")).toString()
        fromBellRingType = arguments?.getBoolean("isFromBellRingType") ?: false
        val ringtones = resources.getStringArray(R.array.fenvatec_timesettings_ringtone)
        // One layout params instance is shared by all radio buttons
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0,15,0,15)
        }
        ringtones.forEachIndexed { index, s ->
            val radioButton = RadioButton(context)
            // Matching is exact text equality; when no entry matches, every button stays
            // unchecked.
            if(s == ringtone){
                radioButton.isChecked = true
            }
            radioButton.layoutParams = layoutParams
            radioButton.text = s
            radioButton.id = index
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
            radioButton.setButtonDrawable(
                context?.getDrawable(R.drawable.remote_selector_checkbox))
            binding.ringtoneGroup.addView(radioButton)
        }
        // The listener is attached only after all buttons are added, so the initial check made in
        // the loop does not fire it.
        binding.ringtoneGroup.setOnCheckedChangeListener(RingtoneCheckedListener(this,ringtones))
    }
    companion object{
        const val DEFAULT_INDEX = 0
    }
}
