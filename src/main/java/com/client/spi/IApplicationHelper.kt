package com.client.spi

import app.lifecycle.AppLifecycleListener

/** The service type BaseApplication loads; every helper implements it. */
typealias IApplicationHelper = AppLifecycleListener
