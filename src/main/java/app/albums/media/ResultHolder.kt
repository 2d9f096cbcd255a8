package app.albums.media

/**
 * Wraps a value with a handled flag that starts false.
 */
internal class ResultHolder<T>(val value: T) {
    var handled = false
}
