/*
 * Declares three calls, each taking did and param strings and returning an RxJava
 * Observable<String>.
 */
package data.api.request

import io.reactivex.Observable

interface UploadRequest {

    fun startUpload(did: String, param: String): Observable<String>

    fun finishUpload(did: String, param: String): Observable<String>

    fun cancelUpload(did: String, param: String): Observable<String>
}
