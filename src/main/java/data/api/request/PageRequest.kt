package data.api.request

import io.reactivex.Observable

/**
 * getFormatProgress and startFormat take a disk id, while getStorage takes only a did.
 */
interface PageRequest {

    fun getFormatProgress(did: String, diskId: Int): Observable<String>

    fun startFormat(did: String, diskId: Int): Observable<String>

    fun getStorage(did: String): Observable<String>
}
