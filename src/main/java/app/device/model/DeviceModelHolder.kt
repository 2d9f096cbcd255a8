/*
 * Declares DeviceModelHolder, an empty class with no fields or methods.
 */
package app.device.model

class DeviceModelHolder
