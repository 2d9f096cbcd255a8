package app.location

import android.app.Activity

/**
 * 持有 activity 列表
 */
object ActivityHolder {
    /**
     * A single process-wide list; a var, so it can be replaced wholesale.
     */
    var activities = mutableListOf<Activity>()
}
