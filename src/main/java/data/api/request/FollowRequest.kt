/*
 * Declares three calls, each taking did and param strings and returning an RxJava
 * Observable<String>.
 */
package data.api.request

import io.reactivex.Observable

interface FollowRequest {

    fun follow(did: String, param: String): Observable<String>

    fun unfollow(did: String, param: String): Observable<String>

    fun listFollowers(did: String, param: String): Observable<String>
}
