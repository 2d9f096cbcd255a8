/*
 * Declares one call taking did and param strings, returning Observable<String>.
 */
package data.api.request

import io.reactivex.Observable

interface TagRequest {

    fun addTag(did: String, param: String): Observable<String>
}
