/*
 * Forwards each EndpointSource call to the companion's delegate, which starts as
 * DefaultEndpoints.INSTANCE. The delegate is read again on every call and no answer is cached.
 * After it is reassigned, later calls through INSTANCE or any other EndpointsProxy go to the new
 * source.
 */
package app.endpoints2

class EndpointsProxy : EndpointSource {
    override fun getGuideUrl(): String = delegate.getGuideUrl()

    override fun getPrivacyUrl(): String = delegate.getPrivacyUrl()

    override fun getRegionId(regionCode: String): Int = delegate.getRegionId(regionCode)

    override fun getCookieDomain(): String = delegate.getCookieDomain()

    override fun getTimeZoneListUrl(): String = delegate.getTimeZoneListUrl()

    override fun getDefaultTimeZoneId(): String = delegate.getDefaultTimeZoneId()

    override fun getTermsUrl(): String = delegate.getTermsUrl()

    override fun getHelpUrl(): String = delegate.getHelpUrl()

    companion object {
        val INSTANCE: EndpointsProxy = EndpointsProxy()

        // Replaceable source that every call above forwards to.
        var delegate: EndpointSource = DefaultEndpoints.INSTANCE
    }
}
