package data.api

import io.reactivex.Observable

/**
 * All six share operations take the same id and value string pair.
 */
interface ShareApi {

    fun shareLink(id: String, value: String): Observable<String>

    fun shareFile(id: String, value: String): Observable<String>

    fun shareNote(id: String, value: String): Observable<String>

    fun revokeShare(id: String, value: String): Observable<String>

    fun listShares(id: String, value: String): Observable<String>

    fun acceptShare(id: String, value: String): Observable<String>
}
