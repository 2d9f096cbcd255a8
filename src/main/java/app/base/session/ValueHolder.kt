/*
 * Wraps a value with a handled flag that starts false and that callers set themselves.
 */
package app.base.session

class ValueHolder<T>(val value: T) {
    var handled = false
}
