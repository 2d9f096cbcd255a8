package data.api.request

import h.a.l_2

/**
 * The single like call takes an id plus a second string value.
 */
interface LikeRequest {

    fun likePost(id: String, value: String): l_2<String>
}
