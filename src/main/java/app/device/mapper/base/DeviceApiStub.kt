/*
 * Declares DeviceApiStub, an empty class with no fields or methods.
 */
package app.device.mapper.base

class DeviceApiStub
