package app.timer

import android.os.Handler
import android.os.Looper

class RepeatingTimer {

    /**
     * Bound to the main looper, so every tick runs on the main thread whichever thread calls
     * start.
     */
    val handler = Handler(Looper.getMainLooper())
    var interval = 0L

    /** repeating task */
    var task: RepeatTask? = null

    /** action run on each tick */
    var action: Runnable? = null

    /**
     * The first tick comes after delay, then one every interval ms. With delay 0 and interval
     * 1000, ticks land near 0, 1000 and 2000 ms.
     */
    fun start(interval: Long, delay: Long, action: Runnable) {
        this.interval = interval
        this.action = action

        // Reusing one task instance lets a single removeCallbacks in stop cancel every pending
        // post of it.
        if (task == null) task = RepeatTask()
        handler.removeCallbacks(task!!)
        handler.postDelayed(task!!, delay)
    }

    fun stop() {
        if (task != null) handler.removeCallbacks(task!!)
        task = null
        action = null
    }

    /** Runs the current action, then posts itself again after [interval]. */
    inner class RepeatTask : Runnable {

        override fun run() {
            action?.run()
            // This reposts even when action is null, and interval is read on each tick. Only stop
            // ends the cycle.
            handler.postDelayed(this, interval)
        }
    }
}
