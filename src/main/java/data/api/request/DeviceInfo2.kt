package data.api.request

/**
 * Both members return a String directly rather than an Observable result.
 */
interface DeviceInfo2 {

    fun getParams(): String

    fun setParams(json: String): String
}
