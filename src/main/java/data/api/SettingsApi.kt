package data.api

import io.reactivex.Observable

/**
 * Every operation takes the same id and value string pair.
 */
interface SettingsApi {

    fun readSetting(id: String, value: String): Observable<String>

    fun writeSetting(id: String, value: String): Observable<String>

    fun resetSetting(id: String, value: String): Observable<String>

    fun listSettings(id: String, value: String): Observable<String>

    fun syncSettings(id: String, value: String): Observable<String>
}
