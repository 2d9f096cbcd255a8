package data.api

import h.a.l_2

interface AccountApi {

    fun verifyAccount(id: String, value: String): l_2<String>

    fun signIn(id: String, value: String): l_2<String>

    /**
     * signOut, renameAccount, lockAccount, unlockAccount, createAccount and deleteAccount return
     * Void results with no value.
     */
    fun signOut(id: String, value: String): l_2<Void>

    fun renameAccount(id: String, value: String): l_2<Void>

    fun fetchBalance(id: String, value: String): l_2<String>

    fun lockAccount(id: String, value: String): l_2<Void>

    fun unlockAccount(id: String, value: String): l_2<Void>

    fun fetchEmail(id: String, value: String): l_2<String>

    fun fetchPhone(id: String, value: String): l_2<String>

    fun fetchAvatar(id: String, value: String): l_2<String>

    /**
     * fetchSession is the only l_2 member here that takes no arguments.
     */
    fun fetchSession(): l_2<String>

    fun resetPassword(id: String, value: String): l_2<String>

    fun fetchAccount(id: String, value: String): l_2<String>

    /**
     * isLoggedIn returns a Boolean directly, unlike the l_2 members.
     */
    fun isLoggedIn(): Boolean

    fun createAccount(id: String, value: String): l_2<Void>

    fun deleteAccount(id: String, value: String): l_2<Void>

    fun updateProfile(id: String, value: String): l_2<String>

    fun refreshToken(id: String, value: String): l_2<String>
}
