package data.api

import io.reactivex.Observable

interface RemoteApi {

    fun fetchStatus(id: String): Observable<String>

    fun fetchDetails(value: String): Observable<String>

    fun fetchSummary(id: String): Observable<String>

    fun updateValue(value: String, value2: String): Observable<String>

    /**
     * sendBatch takes a mutable list, and its Void result carries no usable value.
     */
    fun sendBatch(value: MutableList<String>): Observable<Void>
}
