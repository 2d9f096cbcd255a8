/*
 * Declares DeviceTypeStub, an internal empty class with no members.
 */
package app.device.mapper.result

internal class DeviceTypeStub
