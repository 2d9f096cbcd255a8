/*
 * Defines four constant modes with no attached data or behavior.
 */
package app.json2

enum class RecordMode {
    Live,
    Playback,
    Talk,
    Download
}
