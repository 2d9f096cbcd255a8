/*
 * Wraps content with a hasBeenHandled flag that starts false and that callers set themselves.
 */
package app.albums.media

class ResultHolder<T>(val content: T) {
    var hasBeenHandled = false
}
