package data.api.shop

import io.reactivex.Observable

/**
 * Posting and fetching reviews both take an id plus a second string.
 */
interface ReviewApi {

    fun postReview(id: String, value: String): Observable<String>

    fun fetchReviews(id: String, value: String): Observable<String>
}
