/*
 * Serves fixed server settings to EndpointSource callers. The guide, privacy, terms, help and
 * time-zone list pages all sit on one info host, and a cookie domain and default time zone id are
 * returned as constants. Only the region id is computed, by delegating the url to ResultUtils.
 */
package app.endpoints

import app.endpoints2.EndpointSource
import app.common.util.ResultUtils

object ServerEndpoints : EndpointSource {
    override fun getRegionId(url: String): Int {
        return ResultUtils.getRegionId(url)
    }

    override fun getGuideUrl(): String {
        return "https://info.vendor.example/mobile/00/guide/guide.html"
    }

    override fun getPrivacyUrl(): String {
        return "https://info.vendor.example/mobile/00/legal/privacypolicy.en.html"
    }

    /**
     * The leading dot makes the cookie domain match the host and all its subdomains.
     */
    override fun getCookieDomain(): String {
        return ".vendor.example"
    }

    override fun getTimeZoneListUrl(): String {
        return "https://info.vendor.example/common/TimeZone/TimeZoneList.json"
    }

    override fun getDefaultTimeZoneId(): String {
        return "00"
    }

    override fun getTermsUrl(): String {
        return "https://info.vendor.example/mobile/00/legal/termsofservice.en.html"
    }

    override fun getHelpUrl(): String {
        return "https://info.vendor.example/mobile/00/help/help.html"
    }
}
