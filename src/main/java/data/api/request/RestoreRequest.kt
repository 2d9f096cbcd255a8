/*
 * Declares two calls taking did and param strings, returning Observable<String>.
 */
package data.api.request

import io.reactivex.Observable

interface RestoreRequest {

    fun restoreBackup(did: String, param: String): Observable<String>

    fun restoreStatus(did: String, param: String): Observable<String>
}
