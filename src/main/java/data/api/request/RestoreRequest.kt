package data.api.request

import io.reactivex.Observable

/**
 * Restore and its status check both take an id plus a string.
 */
interface RestoreRequest {

    fun restoreBackup(id: String, value: String): Observable<String>

    fun restoreStatus(id: String, value: String): Observable<String>
}
