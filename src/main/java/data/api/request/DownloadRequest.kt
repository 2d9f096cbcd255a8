package data.api.request

import h.a.l_2

/**
 * Start, pause and resume share one id and value string signature.
 */
interface DownloadRequest {

    fun startDownload(id: String, value: String): l_2<String>

    fun pauseDownload(id: String, value: String): l_2<String>

    fun resumeDownload(id: String, value: String): l_2<String>
}
