package data.api

import io.reactivex.Observable

interface MediaApi {

    fun setPushParam(param: String): Observable<String>

    /**
     * setPushNotDisturb returns Observable<Void>, so callers get no result value.
     */
    fun setPushNotDisturb(param: String): Observable<Void>
}
