/*
 * Callback that receives the alarm type item the user selected.
 */
package app.alarm.type

fun interface AlarmTypeListener {
    fun onAlarmTypeSelected(item: AlarmTypeItem)
}
