package data.api.payment

import io.reactivex.Observable

/**
 * charge, refund and fetchReceipt each take an id plus a second string value.
 */
interface PaymentApi {

    fun charge(id: String, value: String): Observable<String>

    fun refund(id: String, value: String): Observable<String>

    fun fetchReceipt(id: String, value: String): Observable<String>
}
