/*
 * Declares three calls sharing one shape: did and param strings in, an RxJava Observable<String>
 * out.
 */
package data.api.request

import io.reactivex.Observable

interface AddressRequest {

    fun saveAddress(did: String, param: String): Observable<String>

    fun removeAddress(did: String, param: String): Observable<String>

    fun validateAddress(did: String, param: String): Observable<String>
}
