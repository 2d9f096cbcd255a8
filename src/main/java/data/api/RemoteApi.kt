package data.api

import h.a.l_2

interface RemoteApi {

    fun fetchStatus(id: String): l_2<String>

    fun fetchDetails(value: String): l_2<String>

    fun fetchSummary(id: String): l_2<String>

    fun updateValue(value: String, value2: String): l_2<String>

    /**
     * sendBatch takes a mutable list, and its Void result carries no usable value.
     */
    fun sendBatch(value: MutableList<String>): l_2<Void>
}
