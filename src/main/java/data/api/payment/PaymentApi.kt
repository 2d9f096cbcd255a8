package data.api.payment

import h.a.l_2

/**
 * charge, refund and fetchReceipt each take an id plus a second string value.
 */
interface PaymentApi {

    fun charge(id: String, value: String): l_2<String>

    fun refund(id: String, value: String): l_2<String>

    fun fetchReceipt(id: String, value: String): l_2<String>
}
