/*
 * Declares two calls taking did and param strings, returning Observable<String>.
 */
package data.api.shop

import io.reactivex.Observable

interface CartApi {

    fun addToCart(did: String, param: String): Observable<String>

    fun removeFromCart(did: String, param: String): Observable<String>
}
