package data.api.request

import io.reactivex.Observable

interface ContactRequest {

    fun getWifiRange(did: String): Observable<String>

    fun getWifiSettings(did: String): Observable<String>

    /**
     * setWifiSettings is the only member that takes two values besides the did.
     */
    fun setWifiSettings(did: String, ssid: String, password: String): Observable<String>
}
