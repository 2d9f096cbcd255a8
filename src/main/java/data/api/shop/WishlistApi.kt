package data.api.shop

import h.a.l_2

/**
 * Adding and removing wishes share the same id and value signature.
 */
interface WishlistApi {

    fun addWish(id: String, value: String): l_2<String>

    fun removeWish(id: String, value: String): l_2<String>
}
