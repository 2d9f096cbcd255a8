package data.api

import io.reactivex.Observable

/**
 * A single lookup that takes an id plus a second string value.
 */
interface StatusApi {

    fun fetchStatus(id: String, value: String): Observable<String>
}
