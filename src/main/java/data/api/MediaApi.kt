package data.api

import io.reactivex.Observable

interface MediaApi {

    fun fetchMedia(id: String): Observable<String>

    /**
     * deleteMedia returns Observable<Void>, so callers get no result value.
     */
    fun deleteMedia(id: String): Observable<Void>
}
