package app.module.common.region

import app.endpoints2.EndpointSource
import app.endpoints2.EndpointsProxy

/** Server settings per region (cookie domain, SDK port, app code), as the endpoint proxy serves them. */
object RegionConfig : EndpointSource by EndpointsProxy.INSTANCE
