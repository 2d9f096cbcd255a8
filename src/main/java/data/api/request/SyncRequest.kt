package data.api.request

import io.reactivex.Observable

/**
 * Pull, push and conflict resolution all take an id plus a string.
 */
interface SyncRequest {

    fun pullChanges(id: String, value: String): Observable<String>

    fun pushChanges(id: String, value: String): Observable<String>

    fun resolveConflicts(id: String, value: String): Observable<String>
}
