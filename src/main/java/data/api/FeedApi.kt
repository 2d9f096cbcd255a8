package data.api

import io.reactivex.Observable

interface FeedApi {

    /**
     * The feed fetch takes an id plus a second string value.
     */
    fun fetchFeed(id: String, value: String): Observable<String>
}
