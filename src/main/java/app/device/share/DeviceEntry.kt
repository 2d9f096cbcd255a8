/*
 * Pairs a cloud id with its parsed channel entries, initially empty.
 */
package app.device.share

class DeviceEntry constructor(var cloudId: String) {

    var channels = mutableListOf<ChannelEntry>()
}
