package data.api.request

import h.a.l_2

/**
 * Export and its status check both take an id plus a string.
 */
interface ExportRequest {

    fun exportData(id: String, value: String): l_2<String>

    fun exportStatus(id: String, value: String): l_2<String>
}
