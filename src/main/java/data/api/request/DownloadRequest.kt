package data.api.request

import io.reactivex.Observable

/**
 * Start, pause and resume share one id and value string signature.
 */
interface DownloadRequest {

    fun startDownload(id: String, value: String): Observable<String>

    fun pauseDownload(id: String, value: String): Observable<String>

    fun resumeDownload(id: String, value: String): Observable<String>
}
