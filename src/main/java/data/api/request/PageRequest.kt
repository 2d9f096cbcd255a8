package data.api.request

import h.a.l_2

/**
 * loadPage and refreshPage take an Int value, while closePage takes only an id.
 */
interface PageRequest {

    fun loadPage(id: String, value: Int): l_2<String>

    fun refreshPage(id: String, value: Int): l_2<String>

    fun closePage(id: String): l_2<String>
}
