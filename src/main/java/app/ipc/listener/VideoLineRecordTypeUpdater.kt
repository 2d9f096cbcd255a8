/*
 * Rebuilds the fragment's filter items from the playback record types of the device whose did
 * matches the preview prefix in a user-info JSON string. Each known type becomes an unselected
 * FilterItem with its own drawable. "All" has no icon and starts selected, and unknown types are
 * skipped. Only the first matching device is used; with no match, the items keep their old
 * contents.
 */
package app.ipc.listener

import app.alarm.type.FilterItem
import app.core.ActivityUtils
import app.json2.Json
import com.client.ipc.R
import com.client.ipc.fragment.IpcVideoLineFragment
import com.google.gson.reflect.TypeToken
import com.module.core.bean.UserInfoResponseBody

class VideoLineRecordTypeUpdater(private val fragment: IpcVideoLineFragment) : (String) -> Unit {
    override fun invoke(s: String) {
        // The anonymous subclass captures the generic type in the same way
        // UserInfoResponseTypeToken does.
        val userInfoResponseBodyType = object : TypeToken<UserInfoResponseBody>() {}.type
        val response = Json.fromJson<UserInfoResponseBody>(s, userInfoResponseBodyType)
        for (dev in response.devs) {
            if (dev.did == fragment.activityViewModel.previewConfig.prefix) {
                val items = fragment.items
                // The list is cleared only after a match is found; if the device has a null
                // playbackRecType, the list is left empty.
                items.clear()
                dev.devInfo.deviceInfo.playbackRecType?.forEach {
                    // Items follow the order in which the device lists its types, and a repeated
                    // type adds a repeated item.
                    when (it) {
                        "AnsweredCall" -> items.add(FilterItem("AnsweredCall", ActivityUtils.getDrawable(R.drawable.ic_connected), false))
                        "MissedCall" -> items.add(FilterItem("MissedCall", ActivityUtils.getDrawable(R.drawable.ic_noconnected), false))
                        "Motion" -> items.add(FilterItem("Motion", ActivityUtils.getDrawable(R.drawable.ic_motion), false))
                        "Sound" -> items.add(FilterItem("Sound", ActivityUtils.getDrawable(R.drawable.ic_sound_gray), false))
                        "Person" -> items.add(FilterItem("Person", ActivityUtils.getDrawable(R.drawable.ic_filter_person), false))
                        "Vehicle" -> items.add(FilterItem("Vehicle", ActivityUtils.getDrawable(R.drawable.ic_vehicle), false))
                        "Pet" -> items.add(FilterItem("Pet", ActivityUtils.getDrawable(R.drawable.ic_pet), false))
                        "Normal" -> items.add(FilterItem("Normal", ActivityUtils.getDrawable(R.drawable.ic_normal), false))
                        "All" -> items.add(FilterItem("All", null, true))
                        else -> {}
                    }
                }
                break
            }
        }
    }
}
