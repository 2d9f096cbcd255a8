package data.api.shop

import h.a.l_2

/**
 * Opening and closing tickets share the same id and value signature.
 */
interface TicketApi {

    fun openTicket(id: String, value: String): l_2<String>

    fun closeTicket(id: String, value: String): l_2<String>
}
