/*
 * Model for one schedule tab. Its type is matched against a schedule's scheduleType, it carries
 * skin colour attributes for normal and selected text, and it has a selected flag that starts
 * false.
 */
package app.fenvatec.deterrence

import androidx.lifecycle.MutableLiveData
import com.module.fenvatec.R

data class ScheduleTabItem(
    val id: Int,
    val label: String,
    val type: String
) {
    val normalTextColor = R.attr.app_skin_remote_setting_tab_text_normal_color

    val selectTextColor = R.attr.app_skin_remote_setting_tab_text_select_color

    val selected = MutableLiveData(false)
}
