package data.api.shop

import h.a.l_2

/**
 * Placing and cancelling orders both take the same id and value pair.
 */
interface OrderApi {

    fun placeOrder(id: String, value: String): l_2<String>

    fun cancelOrder(id: String, value: String): l_2<String>
}
