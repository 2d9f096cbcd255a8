/*
 * Supplies the built-in endpoint values: fixed guide, help, legal and time zone list URLs, a
 * cookie domain and a default time zone id. Region ids are looked up through ResultUtils. INSTANCE
 * is the shared object that EndpointsProxy uses as its initial delegate.
 */
package app.endpoints2

import app.common.util.ResultUtils

class DefaultEndpoints : EndpointSource {
    /**
     * The lookup is handed to ResultUtils.getRegionId unchanged; this class adds no mapping.
     */
    override fun getRegionId(regionCode: String): Int = ResultUtils.getRegionId(regionCode)

    override fun getGuideUrl(): String = "https://info.vendor.example/mobile/guide/guide.html"

    override fun getPrivacyUrl(): String = "https://info.vendor.example/mobile/legal/privacypolicy.en.html"

    /**
     * The leading dot lets the cookie domain match subdomains as well.
     */
    override fun getCookieDomain(): String = ".vendor.example"

    override fun getTimeZoneListUrl(): String = "https://info.vendor.example/common/TimeZone/TimeZoneList.json"

    override fun getDefaultTimeZoneId(): String = "00"

    override fun getTermsUrl(): String = "https://info.vendor.example/mobile/legal/termsofservice.en.html"

    override fun getHelpUrl(): String = "https://info.vendor.example/mobile/help/help.html"

    companion object {
        val INSTANCE: DefaultEndpoints = DefaultEndpoints()
    }
}
