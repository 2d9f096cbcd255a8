/*
 * Holds mutable state for one zone-editing screen: identifiers, the column count, loaded motion
 * data and its channel, an Rx subscription handle and view dimensions.
 */
package app.motion.activityzone

import com.module.core.bean.param.MotionDetectionData

class ActivityZoneSettings {

    var did: String = ""
    var channelKey: String = ""
    var columns: Int = 0

    var motionData: MotionDetectionData? = null
    var channel: MotionDetectionData.ChannelBean? = null

    var disposable: io.reactivex.disposables.Disposable? = null

    var width: Int = 0
    var height: Int = 0


    /**
     * Gives an empty list when no channel is loaded, and otherwise the channel's own list, which
     * may itself be null.
     */
    val motionRect: List<Int>?
        get() {
            if (channel != null) {
                return channel!!.motionRect
            }
            return ArrayList()
        }

}
