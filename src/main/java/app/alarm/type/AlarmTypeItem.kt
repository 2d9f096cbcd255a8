/*
 * Wraps one device channel's alarm entry and builds, once in init, a row of type icons for its own
 * adapter. Taps on an icon view go to a click listener that holds the given AlarmTypeListener and
 * this item. Reassigning type later leaves the icons unchanged.
 */
package app.alarm.type

import androidx.annotation.DrawableRes
import com.client.ipc.R
import com.client.ipc.adapter.AlarmTypeAdapter

class AlarmTypeItem(val did: String, val channel: Int, var deviceName: String, var type: List<String>,
                    @DrawableRes var iconRes: Int, alarmTypeListener: AlarmTypeListener) {
    val adapter: AlarmTypeAdapter = AlarmTypeAdapter(R.layout.item_image_type, null)
    val iconList: MutableList<Int> = ArrayList()
    val clickListener: AlarmTypeItemClickListener

    init {
        clickListener = AlarmTypeItemClickListener(alarmTypeListener, this)
        type.forEach {
            // Manual gets no icon, and unknown names fall back to the motion icon, so Manual,
            // Person, Foo gives person then motion.
            if (it!="Manual"){
                val icon =  when(it){
                    "Motion" -> R.drawable.ic_alarm_motion
                    "Person" -> R.drawable.ic_person_white
                    "Vehicle" -> R.drawable.ic_vehicle_white
                    "Sound" -> R.drawable.ic_alarm_sound
                    "Pet" -> R.drawable.ic_pet_white
                    else -> R.drawable.ic_alarm_motion
                }
                iconList.add(icon)
            }
        }

        adapter.addChildClickViewIds(R.id.iv_type)
        adapter.setOnItemChildClickListener(clickListener)
        adapter.setList(iconList)
    }
}
