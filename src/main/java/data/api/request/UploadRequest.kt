package data.api.request

import h.a.l_2

/**
 * Start, finish and cancel share one id and value string signature.
 */
interface UploadRequest {

    fun startUpload(id: String, value: String): l_2<String>

    fun finishUpload(id: String, value: String): l_2<String>

    fun cancelUpload(id: String, value: String): l_2<String>
}
