/*
 * Models a load as one of three states: Success carrying data, Error carrying an exception, or the
 * shared Loading object.
 */
package app.core.manager2

sealed class LoadResult<out R> {
    data class Success<out T>(val data: T) : LoadResult<T>()
    data class Error(val exception: Exception) : LoadResult<Nothing>()

    object Loading : LoadResult<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            Loading -> "Loading"
        }
    }
}
