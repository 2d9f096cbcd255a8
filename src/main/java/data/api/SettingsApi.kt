package data.api

import io.reactivex.Observable

/**
 * Every operation takes the same did and param string pair.
 */
interface SettingsApi {

    fun readSetting(did: String, param: String): Observable<String>

    fun writeSetting(did: String, param: String): Observable<String>

    fun resetSetting(did: String, param: String): Observable<String>

    fun listSettings(did: String, param: String): Observable<String>

    fun syncSettings(did: String, param: String): Observable<String>
}
