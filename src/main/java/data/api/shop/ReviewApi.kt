package data.api.shop

import h.a.l_2

/**
 * Posting and fetching reviews both take an id plus a second string.
 */
interface ReviewApi {

    fun postReview(id: String, value: String): l_2<String>

    fun fetchReviews(id: String, value: String): l_2<String>
}
