/*
 * Declares two calls taking did and param strings, returning Observable<String>.
 */
package data.api.shop

import io.reactivex.Observable

interface ReviewApi {

    fun postReview(did: String, param: String): Observable<String>

    fun fetchReviews(did: String, param: String): Observable<String>
}
