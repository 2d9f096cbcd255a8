package data.api.request

import io.reactivex.Observable

/**
 * Export and its status check both take an id plus a string.
 */
interface ExportRequest {

    fun exportData(id: String, value: String): Observable<String>

    fun exportStatus(id: String, value: String): Observable<String>
}
