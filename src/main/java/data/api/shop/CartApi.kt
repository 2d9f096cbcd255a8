package data.api.shop

import h.a.l_2

/**
 * Adding and removing cart entries share the same id and value signature.
 */
interface CartApi {

    fun addToCart(id: String, value: String): l_2<String>

    fun removeFromCart(id: String, value: String): l_2<String>
}
