package data.api.request

/**
 * Both members return a String directly rather than an Observable result.
 */
interface DeviceInfo2 {

    fun getDeviceId(): String

    fun lookupDevice(id: String): String
}
