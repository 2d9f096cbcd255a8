/*
 * Callbacks a component implements to follow the Application's lifecycle and memory events, plus
 * an integer priority.
 */
package app.lifecycle

import android.app.Application
import android.content.res.Configuration

interface AppLifecycleListener {

    fun getPriority(): Int

    fun onCreate(application: Application)

    fun onTerminate()

    fun onLowMemory()

    fun onTrimMemory(level: Int)

    fun onConfigurationChanged(config: Configuration)
}
