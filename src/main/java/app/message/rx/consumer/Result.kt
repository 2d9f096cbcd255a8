/*
 * Holds an outcome: Success with a value, or Error with a Throwable.
 */
package app.message.rx.consumer

sealed class Result<out R> {
    data class Success<out T>(@JvmField val data: T) : Result<T>()
    data class Error(val throwable: Throwable) : Result<Nothing>()
}
