/*
 * Copies the did and cloudId string extras from the launching intent into AudioSettingsActivity's
 * fields. A field keeps its current value when the intent has no extras or the key is missing.
 */
package com.module.fenvatec.functionsettings.audiosettings

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AudioSettingsActivity$$ARouter$$Autowired`: ISyringe {
	private var serializationService: SerializationService? = null
	
	override fun inject(target: Any){
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		// The cast fails if inject receives any other target type.
		val substitute = target as AudioSettingsActivity
		substitute.deviceId =
			(if (substitute.intent.extras == null) substitute.deviceId else substitute.intent.extras!!.getString("did",
				substitute.deviceId))!!
		substitute.cloudId4 =
			(if (substitute.intent.extras == null) substitute.cloudId4 else substitute.intent.extras!!.getString("cloudId",
				substitute.cloudId4))!!
	}
}
