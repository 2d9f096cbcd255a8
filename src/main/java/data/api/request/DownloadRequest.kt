/*
 * Declares three calls sharing one shape: did and param strings in, an RxJava Observable<String>
 * out.
 */
package data.api.request

import io.reactivex.Observable

interface DownloadRequest {

    fun startDownload(did: String, param: String): Observable<String>

    fun pauseDownload(did: String, param: String): Observable<String>

    fun resumeDownload(did: String, param: String): Observable<String>
}
