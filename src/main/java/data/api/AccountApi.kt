package data.api

import io.reactivex.Observable

interface AccountApi {

    fun register(cmd: String, param: String): Observable<String>

    fun signIn(cmd: String, param: String): Observable<String>

    /**
     * loginByToken, setTerminalName, setMfa, unlockAccount, setTerminalTrust and deleteAccount return
     * Void results with no value.
     */
    fun loginByToken(cmd: String, param: String): Observable<Void>

    fun setTerminalName(cmd: String, param: String): Observable<Void>

    fun fetchBalance(cmd: String, param: String): Observable<String>

    fun setMfa(cmd: String, param: String): Observable<Void>

    fun unlockAccount(cmd: String, param: String): Observable<Void>

    fun sendEmail(cmd: String, param: String): Observable<String>

    fun changePassword(cmd: String, param: String): Observable<String>

    fun fetchAvatar(cmd: String, param: String): Observable<String>

    /**
     * getTerminals is the only Observable member here that takes no arguments.
     */
    fun getTerminals(): Observable<String>

    fun resetPassword(cmd: String, param: String): Observable<String>

    fun login(cmd: String, param: String): Observable<String>

    /**
     * logout returns a Boolean directly, unlike the Observable members.
     */
    fun logout(): Boolean

    fun setTerminalTrust(cmd: String, param: String): Observable<Void>

    fun deleteAccount(cmd: String, param: String): Observable<Void>

    fun forgetPassword(cmd: String, param: String): Observable<String>

    fun setName(cmd: String, param: String): Observable<String>
}
