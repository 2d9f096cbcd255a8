package data.api.request

import io.reactivex.Observable

/**
 * Both calls take only a did, with no second value.
 */
interface ReportRequest {

    fun getDeviceInfoRange(did: String): Observable<String>

    fun getDeviceInfo(did: String): Observable<String>
}
