package data.api

import h.a.l_2

/**
 * A single lookup that takes an id plus a second string value.
 */
interface StatusApi {

    fun fetchStatus(id: String, value: String): l_2<String>
}
