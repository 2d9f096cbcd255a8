/*
 * Declares three calls, each taking did and param strings and returning an RxJava
 * Observable<String>.
 */
package data.api.request

import io.reactivex.Observable

interface SyncRequest {

    fun pullChanges(did: String, param: String): Observable<String>

    fun pushChanges(did: String, param: String): Observable<String>

    fun resolveConflicts(did: String, param: String): Observable<String>
}
