/*
 * Parses a user-info JSON string, finds the device whose did matches the preview prefix, and
 * copies that device's speed playback list into the fragment.
 */
package app.ipc.listener

import app.json2.Json
import com.client.ipc.fragment.IpcPlaybackFragment
import com.module.core.bean.UserInfoResponseBody

class PlaybackSpeedListUpdater(private val fragment: IpcPlaybackFragment) : (String) -> Unit {
    override fun invoke(s: String) {
        val userInfoResponseBodyType = UserInfoResponseTypeToken().type
        val response = Json.fromJson<UserInfoResponseBody>(s, userInfoResponseBodyType)
        for (dev in response.devs) {
            if (dev.did == fragment.activityViewModel.previewConfig.prefix) {
                fragment.speedList = dev.devInfo.deviceInfo.speedPlayback!!
                // Only the first matching device is used; if no device matches, speedList keeps
                // its previous value.
                break
            }
        }
    }
}
