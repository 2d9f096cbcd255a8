/*
 * Twelve boolean flags, each false until a caller sets it; the class has no logic.
 */
package app.alarm.type

class AbilityFlags {
    var mirror = false
    var isHorizontal = false
    var isVertical = false
    var rablight = false
    var alarm = false
    var lullaby = false
    var panorama = false
    var ptz = false
    var speak = false
    var spotlight = false
    var talkNot = false
    var shaking = false
}
