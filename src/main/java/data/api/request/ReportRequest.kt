package data.api.request

import io.reactivex.Observable

/**
 * Both report calls take only an id, with no second value.
 */
interface ReportRequest {

    fun reportAbuse(id: String): Observable<String>

    fun appealReport(id: String): Observable<String>
}
