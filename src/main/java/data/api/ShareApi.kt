package data.api

import io.reactivex.Observable

/**
 * All six share operations take the same cmd and param string pair.
 */
interface ShareApi {

    fun cancelSharingDevice(cmd: String, param: String): Observable<String>

    fun acceptSharedDevice(cmd: String, param: String): Observable<String>

    fun getShareDevices(cmd: String, param: String): Observable<String>

    fun setFriendNickName(cmd: String, param: String): Observable<String>

    fun setUserRight(cmd: String, param: String): Observable<String>

    fun shareDevice(cmd: String, param: String): Observable<String>
}
