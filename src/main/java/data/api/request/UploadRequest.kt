package data.api.request

import io.reactivex.Observable

/**
 * Start, finish and cancel share one id and value string signature.
 */
interface UploadRequest {

    fun startUpload(id: String, value: String): Observable<String>

    fun finishUpload(id: String, value: String): Observable<String>

    fun cancelUpload(id: String, value: String): Observable<String>
}
