package data.api.request

import h.a.l_2

/**
 * The single tag call takes an id plus a second string value.
 */
interface TagRequest {

    fun addTag(id: String, value: String): l_2<String>
}
