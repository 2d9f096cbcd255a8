package data.api.request

import h.a.l_2

/**
 * Import, validation and preview all take an id plus a string.
 */
interface ImportRequest {

    fun importData(id: String, value: String): l_2<String>

    fun validateImport(id: String, value: String): l_2<String>

    fun previewImport(id: String, value: String): l_2<String>
}
