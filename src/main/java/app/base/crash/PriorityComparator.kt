/*
 * Orders items ascending by getPriority, casting each to AppLifecycleListener, so any other type
 * throws ClassCastException.
 */
package app.base.crash

import app.lifecycle.AppLifecycleListener

class PriorityComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return ((o1 as AppLifecycleListener).getPriority())
            .compareTo((o2 as AppLifecycleListener).getPriority())
    }

}
