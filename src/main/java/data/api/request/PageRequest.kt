package data.api.request

import io.reactivex.Observable

/**
 * loadPage and refreshPage take an Int value, while closePage takes only an id.
 */
interface PageRequest {

    fun loadPage(id: String, value: Int): Observable<String>

    fun refreshPage(id: String, value: Int): Observable<String>

    fun closePage(id: String): Observable<String>
}
