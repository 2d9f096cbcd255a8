/*
 * Declares two calls taking did and param strings, returning Observable<String>.
 */
package data.api.shop

import io.reactivex.Observable

interface TicketApi {

    fun openTicket(did: String, param: String): Observable<String>

    fun closeTicket(did: String, param: String): Observable<String>
}
