package data.api.request

import h.a.l_2

/**
 * Block, unblock and listing blocked entries share one id and value signature.
 */
interface BlockRequest {

    fun block(id: String, value: String): l_2<String>

    fun unblock(id: String, value: String): l_2<String>

    fun listBlocked(id: String, value: String): l_2<String>
}
