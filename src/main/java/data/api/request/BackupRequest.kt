package data.api.request

import io.reactivex.Observable

/**
 * Create, list and delete backups share one id and value signature.
 */
interface BackupRequest {

    fun createBackup(id: String, value: String): Observable<String>

    fun listBackups(id: String, value: String): Observable<String>

    fun deleteBackup(id: String, value: String): Observable<String>
}
