package data.api.request

import io.reactivex.Observable

/**
 * Sending and fetching messages both take an id plus a string.
 */
interface MessageRequest {

    fun sendMessage(id: String, value: String): Observable<String>

    fun fetchMessages(id: String, value: String): Observable<String>
}
