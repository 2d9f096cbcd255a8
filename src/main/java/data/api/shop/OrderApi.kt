package data.api.shop

import io.reactivex.Observable

/**
 * Placing and cancelling orders both take the same id and value pair.
 */
interface OrderApi {

    fun placeOrder(id: String, value: String): Observable<String>

    fun cancelOrder(id: String, value: String): Observable<String>
}
