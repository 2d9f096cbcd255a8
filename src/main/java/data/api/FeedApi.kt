package data.api

import io.reactivex.Observable

interface FeedApi {

    /**
     * The request takes a did plus the request JSON.
     */
    fun requestDeviceParam(did: String, param: String): Observable<String>
}
