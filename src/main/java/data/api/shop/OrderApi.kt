/*
 * Declares two calls taking did and param strings, returning Observable<String>.
 */
package data.api.shop

import io.reactivex.Observable

interface OrderApi {

    fun placeOrder(did: String, param: String): Observable<String>

    fun cancelOrder(did: String, param: String): Observable<String>
}
