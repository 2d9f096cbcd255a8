package data.api

import io.reactivex.Observable

interface RemoteApi {

    fun rebootDevice(did: String): Observable<String>

    fun deleteDevice(did: String): Observable<String>

    fun addDevice(cloudId: String): Observable<String>

    fun renameDevice(did: String, name: String): Observable<String>

    /**
     * sortDevices takes a mutable list, and its Void result carries no usable value.
     */
    fun sortDevices(dids: MutableList<String>): Observable<Void>
}
