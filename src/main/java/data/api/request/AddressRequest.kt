package data.api.request

import h.a.l_2

/**
 * Save, remove and validate all take an id plus a second string.
 */
interface AddressRequest {

    fun saveAddress(id: String, value: String): l_2<String>

    fun removeAddress(id: String, value: String): l_2<String>

    fun validateAddress(id: String, value: String): l_2<String>
}
