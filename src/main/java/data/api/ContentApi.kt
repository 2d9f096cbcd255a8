package data.api

import io.reactivex.Observable

/**
 * Each call takes only a param, with no second argument.
 */
interface ContentApi {

    fun setAlarmMsg(param: String): Observable<String>

    fun getSystemMsg(param: String): Observable<String>

    fun setSystemMsg(param: String): Observable<String>

    fun getUnreadNum(param: String): Observable<String>

    fun getAlarmMsg(param: String): Observable<String>
}
