/*
 * Wraps a read-only value with a selected flag that starts false.
 */
package app.ui.model

/**
 * 为[data]附加一个可变的选中状态[selected]
 */
class ValueHolder<out T> (val data: T) {
    var selected: Boolean = false
}
