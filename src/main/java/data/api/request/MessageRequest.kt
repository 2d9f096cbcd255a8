package data.api.request

import h.a.l_2

/**
 * Sending and fetching messages both take an id plus a string.
 */
interface MessageRequest {

    fun sendMessage(id: String, value: String): l_2<String>

    fun fetchMessages(id: String, value: String): l_2<String>
}
