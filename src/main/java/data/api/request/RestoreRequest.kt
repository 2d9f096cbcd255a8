package data.api.request

import h.a.l_2

/**
 * Restore and its status check both take an id plus a string.
 */
interface RestoreRequest {

    fun restoreBackup(id: String, value: String): l_2<String>

    fun restoreStatus(id: String, value: String): l_2<String>
}
