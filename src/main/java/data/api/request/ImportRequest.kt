/*
 * Declares three calls, each taking did and param strings and returning an RxJava
 * Observable<String>.
 */
package data.api.request

import io.reactivex.Observable

interface ImportRequest {

    fun importData(did: String, param: String): Observable<String>

    fun validateImport(did: String, param: String): Observable<String>

    fun previewImport(did: String, param: String): Observable<String>
}
