package data.api.request

import h.a.l_2

/**
 * Sending and fetching chat both take an id plus a string.
 */
interface ChatRequest {

    fun sendChat(id: String, value: String): l_2<String>

    fun fetchChat(id: String, value: String): l_2<String>
}
