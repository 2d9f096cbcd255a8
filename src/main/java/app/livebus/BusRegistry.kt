/*
 * Holds state shared by the bus code: the group map that BusFactory fills, a cached thread pool
 * and a Handler on the main Looper.
 */
package app.livebus

import android.os.Build
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/**
 * 存放所有的 EventGroupHolder
 */
object BusRegistry {

    class EventGroupHolder(eventWrapper: EventWrapper) {
        val liveDataByEvent = hashMapOf<String, LiveDataWrapper<*>>()

        init {
            if (!liveDataByEvent.containsKey(eventWrapper.event)) {
                liveDataByEvent[eventWrapper.event] = EventLiveData<Any>(eventWrapper)
            }
        }
    }

    /**
     * Keyed by group; BusFactory reads and writes it only while synchronized on this map.
     */
    val holders = hashMapOf<String, EventGroupHolder>()

    val executor = Executors.newCachedThreadPool()

    var handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Handler.createAsync(Looper.getMainLooper())
    } else {
        Handler(Looper.getMainLooper())
    }

}
