/*
 * On first access, lazily builds one DeviceApi. Its base URL comes from the selmelin.ap.base
 * system property, or else from an embedded Base64 string.
 */
package app.http.device

import app.http.ApiClientBuilder
import app.http.device.api.DeviceApi
import app.util2.Base64Decoder
import java.io.IOException

class DeviceServerProvider {

	val deviceServer: DeviceApi by lazy {
		// URL-safe Base64 back to the standard alphabet, with the padding restored
		var encodedUrl = "aHR0cDovLzE5Mi4xNjguNjkuMQ==".replace('-', '+').replace('_', '/')
		// A length remainder of 2 gets "==" and 3 gets "="; 0 leaves the string unchanged.
		when (encodedUrl.length % 4) {
			2 -> encodedUrl += "=="
			3 -> encodedUrl += "="
		}
		val baseUrl = System.getProperty("selmelin.ap.base") ?: try {
			String(Base64Decoder.decode(encodedUrl))
		} catch (e: IOException) {
			e.printStackTrace()
			""
		}
		ApiClientBuilder()
				.setBaseUrl(baseUrl)
				.createRetrofit()
				.create(DeviceApi::class.java)
	}

}
