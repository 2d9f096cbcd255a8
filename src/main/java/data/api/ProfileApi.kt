/*
 * Declares one call taking did and param strings, returning an RxJava Observable<String>.
 */
package data.api

import io.reactivex.Observable

interface ProfileApi {

    fun fetchProfile(did: String, param: String): Observable<String>
}
