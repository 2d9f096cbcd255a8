package data.api.request

import io.reactivex.Observable

/**
 * Save, remove and validate all take an id plus a second string.
 */
interface AddressRequest {

    fun saveAddress(id: String, value: String): Observable<String>

    fun removeAddress(id: String, value: String): Observable<String>

    fun validateAddress(id: String, value: String): Observable<String>
}
