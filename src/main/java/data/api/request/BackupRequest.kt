package data.api.request

import h.a.l_2

/**
 * Create, list and delete backups share one id and value signature.
 */
interface BackupRequest {

    fun createBackup(id: String, value: String): l_2<String>

    fun listBackups(id: String, value: String): l_2<String>

    fun deleteBackup(id: String, value: String): l_2<String>
}
