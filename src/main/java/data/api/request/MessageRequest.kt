/*
 * Declares two calls taking did and param strings, returning Observable<String>.
 */
package data.api.request

import io.reactivex.Observable

interface MessageRequest {

    fun sendMessage(did: String, param: String): Observable<String>

    fun fetchMessages(did: String, param: String): Observable<String>
}
