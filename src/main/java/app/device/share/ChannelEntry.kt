/*
 * Holds one channel's PTZ flag, false unless parsing finds a ptzMode.
 */
package app.device.share

class ChannelEntry {

    var hasPtz = false
}
