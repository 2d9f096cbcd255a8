package data.api.request

import h.a.l_2

/**
 * The single rate call takes an id plus a second string value.
 */
interface RatingRequest {

    fun rate(id: String, value: String): l_2<String>
}
