package data.api.request

import io.reactivex.Observable

/**
 * Follow, unfollow and listing followers share one id and value signature.
 */
interface FollowRequest {

    fun follow(id: String, value: String): Observable<String>

    fun unfollow(id: String, value: String): Observable<String>

    fun listFollowers(id: String, value: String): Observable<String>
}
