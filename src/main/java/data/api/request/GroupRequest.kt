/*
 * Declares three calls, each taking did and param strings and returning an RxJava
 * Observable<String>.
 */
package data.api.request

import io.reactivex.Observable

interface GroupRequest {

    fun joinGroup(did: String, param: String): Observable<String>

    fun leaveGroup(did: String, param: String): Observable<String>

    fun listGroup(did: String, param: String): Observable<String>
}
