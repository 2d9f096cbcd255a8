package data.api.request

import io.reactivex.Observable

/**
 * Block, unblock and listing blocked entries share one id and value signature.
 */
interface BlockRequest {

    fun block(id: String, value: String): Observable<String>

    fun unblock(id: String, value: String): Observable<String>

    fun listBlocked(id: String, value: String): Observable<String>
}
