/*
 * Returns one cached LiveDataWrapper per group and event, creating it on first request and storing
 * it in BusRegistry.holders so later calls get the same instance. getBus uses the current process
 * name as the group. The group map and then the holder's event map are each checked once outside
 * and once again inside their lock before anything is inserted.
 */
package app.livebus

import android.os.Process
import android.text.TextUtils
import android.util.Log
import app.livebus.BusRegistry.EventGroupHolder
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

/*
* 一个 group 即 一个 String,一个 group 可内置多个 Event
*
* */
object BusFactory {
    @JvmStatic
    fun <T : Any> getBus(
        event: String?,
        type: Class<T>
    ): LiveDataWrapper<T> {
        return BusRegistry.run {
            createBus(getProcessName(), event, type, false)
        }
    }

    fun <T : Any> createBus(
        group: String?,
        event: String?,
        type: Class<T>,
        multiProcess: Boolean
    ): LiveDataWrapper<T> {
        // A null group or event fails here with NullPointerException through !!; only the class
        // name of type is kept.
        val eventWrapper = BusRegistry.run { EventWrapper(getProcessName(), group!!, event!!, type.name, multiProcess) }
        return BusRegistry.run {
            // Locked lookup first, then a re-check under the lock so concurrent callers share
            // one holder per group.
            var groupHolder = synchronized(holders) { if (holders.containsKey(eventWrapper.group)) holders[eventWrapper.group] else null }
            groupHolder
                ?: synchronized(holders) {
                    // A new holder already puts an EventLiveData under its first event, so for
                    // group g and event e the lookup below finds e and returns it; a later call
                    // for event f in g creates a second one.
                    groupHolder = if (holders.containsKey(eventWrapper.group)) holders[eventWrapper.group] else EventGroupHolder(eventWrapper).let {
                        holders[eventWrapper.group] = it
                        it
                    }
                }
            val holder = groupHolder ?: throw Exception().fillInStackTrace()
            holder.run {
                if (synchronized(liveDataByEvent) { liveDataByEvent.containsKey(eventWrapper.event) }) {
                    // The cast is unchecked: entries are keyed by event name alone, so the
                    // requested type plays no part in the lookup.
                    synchronized(liveDataByEvent) { liveDataByEvent[eventWrapper.event] } as LiveDataWrapper<T>
                } else synchronized(liveDataByEvent) {
                    if (liveDataByEvent.containsKey(eventWrapper.event)) {
                        liveDataByEvent[eventWrapper.event] as LiveDataWrapper<T>
                    } else EventLiveData<T>(eventWrapper).let {
                        this.liveDataByEvent[eventWrapper.event] = it
                        it
                    }
                }
            }
        }
    }


    fun getProcessName(): String {
        var reader: BufferedReader? = null
        var processName = "default"
        try {
            reader = BufferedReader(FileReader("/proc/${Process.myPid()}/cmdline"))
            // 读不到内容时这里抛出异常，返回 "default"
            val cmdline: String = reader.readLine()
            processName = cmdline
            if (!TextUtils.isEmpty(cmdline)) {
                // 去掉首尾的空白及 '\u0000' 等控制字符
                processName = cmdline.trim { it <= ' ' }
            }
        } catch (e: Throwable) {
            com.tencent.mars.xlog.Log.e("RSLiveBus", Log.getStackTraceString(e))
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
                com.tencent.mars.xlog.Log.e("RSLiveBus", Log.getStackTraceString(e))
            }
        }
        return processName
    }
}
