/*
 * Declares three calls, each taking did and param strings and returning an RxJava
 * Observable<String>.
 */
package data.api.request

import io.reactivex.Observable

interface BlockRequest {

    fun block(did: String, param: String): Observable<String>

    fun unblock(did: String, param: String): Observable<String>

    fun listBlocked(did: String, param: String): Observable<String>
}
