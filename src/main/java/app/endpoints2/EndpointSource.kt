/*
 * Declares the endpoint lookups that DefaultEndpoints implements and EndpointsProxy forwards; all
 * return strings except the integer region id.
 */
package app.endpoints2

interface EndpointSource {
    fun getGuideUrl(): String
    fun getPrivacyUrl(): String
    fun getRegionId(regionCode: String): Int
    fun getCookieDomain(): String
    fun getTimeZoneListUrl(): String
    fun getDefaultTimeZoneId(): String
    fun getTermsUrl(): String
    fun getHelpUrl(): String
}
