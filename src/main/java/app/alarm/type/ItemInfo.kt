/*
 * Mutable holder for a title plus optional picture and video file paths.
 */
package app.alarm.type

class ItemInfo {
    var title: String = ""
    var picPath: String? = null
    var videoPath: String? = null
}
