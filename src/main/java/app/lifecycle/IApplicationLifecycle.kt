package app.lifecycle

typealias IApplicationLifecycle = AppLifecycleListener
