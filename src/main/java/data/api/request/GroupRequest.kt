package data.api.request

import io.reactivex.Observable

/**
 * Join, leave and list all take the same id and value pair.
 */
interface GroupRequest {

    fun joinGroup(id: String, value: String): Observable<String>

    fun leaveGroup(id: String, value: String): Observable<String>

    fun listGroup(id: String, value: String): Observable<String>
}
