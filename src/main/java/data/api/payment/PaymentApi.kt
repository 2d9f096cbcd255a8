/*
 * Declares three calls, each taking did and param strings and returning an RxJava
 * Observable<String>.
 */
package data.api.payment

import io.reactivex.Observable

interface PaymentApi {

    fun charge(did: String, param: String): Observable<String>

    fun refund(did: String, param: String): Observable<String>

    fun fetchReceipt(did: String, param: String): Observable<String>
}
