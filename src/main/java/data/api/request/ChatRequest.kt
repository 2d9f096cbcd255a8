package data.api.request

import io.reactivex.Observable

/**
 * Sending and fetching chat both take an id plus a string.
 */
interface ChatRequest {

    fun sendChat(id: String, value: String): Observable<String>

    fun fetchChat(id: String, value: String): Observable<String>
}
