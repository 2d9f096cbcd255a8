package data.api.request

import io.reactivex.Observable

/**
 * All three searches take an id plus a second string value.
 */
interface SearchRequest {

    fun searchAll(id: String, value: String): Observable<String>

    fun searchUsers(id: String, value: String): Observable<String>

    fun searchPosts(id: String, value: String): Observable<String>
}
