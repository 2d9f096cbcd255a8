package data.api

import io.reactivex.Observable

/**
 * A single request that takes a did plus the request JSON.
 */
interface StatusApi {

    fun requestDeviceParam(did: String, param: String): Observable<String>
}
