/*
 * Declares two calls taking did and param strings, returning Observable<String>.
 */
package data.api.request

import io.reactivex.Observable

interface ExportRequest {

    fun exportData(did: String, param: String): Observable<String>

    fun exportStatus(did: String, param: String): Observable<String>
}
