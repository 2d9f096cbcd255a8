/*
 * Declares three calls, each taking did and param strings and returning an RxJava
 * Observable<String>.
 */
package data.api.request

import io.reactivex.Observable

interface SearchRequest {

    fun searchAll(did: String, param: String): Observable<String>

    fun searchUsers(did: String, param: String): Observable<String>

    fun searchPosts(did: String, param: String): Observable<String>
}
