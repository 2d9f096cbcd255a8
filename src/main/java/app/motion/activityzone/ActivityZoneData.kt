/*
 * Wraps a list of integers as the zone data passed between callbacks.
 */
package app.motion.activityzone

data class ActivityZoneData(
    val list: List<Int>
) {

}
