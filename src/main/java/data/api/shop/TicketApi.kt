package data.api.shop

import io.reactivex.Observable

/**
 * Opening and closing tickets share the same id and value signature.
 */
interface TicketApi {

    fun openTicket(id: String, value: String): Observable<String>

    fun closeTicket(id: String, value: String): Observable<String>
}
