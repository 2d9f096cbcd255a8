/*
 * Returns one lazily created, shared mutable list, so every caller sees the same instance and its
 * changes.
 */
package app.alarm.type

private val alarmTypes = lazy { ArrayList<String>() }

fun getAlarmTypes(): MutableList<String> = alarmTypes.value
