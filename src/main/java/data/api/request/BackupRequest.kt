/*
 * Declares three calls, each taking did and param strings and returning an RxJava
 * Observable<String>.
 */
package data.api.request

import io.reactivex.Observable

interface BackupRequest {

    fun createBackup(did: String, param: String): Observable<String>

    fun listBackups(did: String, param: String): Observable<String>

    fun deleteBackup(did: String, param: String): Observable<String>
}
