package data.api

import io.reactivex.Observable

interface AccountApi {

    fun verifyAccount(id: String, value: String): Observable<String>

    fun signIn(id: String, value: String): Observable<String>

    /**
     * signOut, renameAccount, lockAccount, unlockAccount, createAccount and deleteAccount return
     * Void results with no value.
     */
    fun signOut(id: String, value: String): Observable<Void>

    fun renameAccount(id: String, value: String): Observable<Void>

    fun fetchBalance(id: String, value: String): Observable<String>

    fun lockAccount(id: String, value: String): Observable<Void>

    fun unlockAccount(id: String, value: String): Observable<Void>

    fun fetchEmail(id: String, value: String): Observable<String>

    fun fetchPhone(id: String, value: String): Observable<String>

    fun fetchAvatar(id: String, value: String): Observable<String>

    /**
     * fetchSession is the only Observable member here that takes no arguments.
     */
    fun fetchSession(): Observable<String>

    fun resetPassword(id: String, value: String): Observable<String>

    fun fetchAccount(id: String, value: String): Observable<String>

    /**
     * isLoggedIn returns a Boolean directly, unlike the Observable members.
     */
    fun isLoggedIn(): Boolean

    fun createAccount(id: String, value: String): Observable<Void>

    fun deleteAccount(id: String, value: String): Observable<Void>

    fun updateProfile(id: String, value: String): Observable<String>

    fun refreshToken(id: String, value: String): Observable<String>
}
