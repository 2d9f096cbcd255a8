/*
 * Declares two calls taking did and param strings, returning Observable<String>.
 */
package data.api.request

import io.reactivex.Observable

interface ChatRequest {

    fun sendChat(did: String, param: String): Observable<String>

    fun fetchChat(did: String, param: String): Observable<String>
}
