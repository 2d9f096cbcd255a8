package data.api.request

import io.reactivex.Observable

/**
 * Import, validation and preview all take an id plus a string.
 */
interface ImportRequest {

    fun importData(id: String, value: String): Observable<String>

    fun validateImport(id: String, value: String): Observable<String>

    fun previewImport(id: String, value: String): Observable<String>
}
