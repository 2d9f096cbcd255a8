package data.api.shop

import io.reactivex.Observable

/**
 * Adding and removing cart entries share the same id and value signature.
 */
interface CartApi {

    fun addToCart(id: String, value: String): Observable<String>

    fun removeFromCart(id: String, value: String): Observable<String>
}
