/*
 * Declares one call taking did and param strings, returning Observable<String>.
 */
package data.api.request

import io.reactivex.Observable

interface RatingRequest {

    fun rate(did: String, param: String): Observable<String>
}
