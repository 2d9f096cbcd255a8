/*
 * Hosts the audio settings screen at route /remote/audio_setting. onCreate runs ARouter injection
 * before reading deviceId and cloudId4, because both fields hold empty strings until then. It then
 * passes deviceId into the view model's state and cloudId4 into the inherited cloudId.
 */
package com.module.fenvatec.functionsettings.audiosettings

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FragmentUtils
import com.module.fenvatec.BaseSettingActivity
import com.module.fenvatec.R

@Route(path = "/remote/audio_setting")
class AudioSettingsActivity : BaseSettingActivity() {
	
	private val viewModel: AudioSettingsActViewModel by viewModels()
	@Autowired(name = "did")
	@JvmField
	var deviceId = ""
	
	@Autowired(name = "cloudId")
	@JvmField
	var cloudId4 = ""
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_audio_settings)
		applyStatusBarColor()
		ARouter.getInstance().inject(this)
		viewModel.settingsRepository.description = deviceId
		cloudId = cloudId4
		// The fragment is added only on first creation, since the fragment manager restores it
		// after recreation. device_key is forwarded, as -1 when absent.
		if (savedInstanceState == null) {
			val fragment = AudioSettingsFragment()
			val bundle = Bundle()
			bundle.putLong("device_key", intent.getLongExtra("device_key", -1L))
			fragment.arguments = bundle
			FragmentUtils.add(supportFragmentManager, fragment, R.id.frame_layout)
		}
	}
	
	
}
