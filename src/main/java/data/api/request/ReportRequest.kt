package data.api.request

import h.a.l_2

/**
 * Both report calls take only an id, with no second value.
 */
interface ReportRequest {

    fun reportAbuse(id: String): l_2<String>

    fun appealReport(id: String): l_2<String>
}
