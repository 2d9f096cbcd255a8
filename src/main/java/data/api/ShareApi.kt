package data.api

import h.a.l_2

/**
 * All six share operations take the same id and value string pair.
 */
interface ShareApi {

    fun shareLink(id: String, value: String): l_2<String>

    fun shareFile(id: String, value: String): l_2<String>

    fun shareNote(id: String, value: String): l_2<String>

    fun revokeShare(id: String, value: String): l_2<String>

    fun listShares(id: String, value: String): l_2<String>

    fun acceptShare(id: String, value: String): l_2<String>
}
