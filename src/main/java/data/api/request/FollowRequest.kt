package data.api.request

import h.a.l_2

/**
 * Follow, unfollow and listing followers share one id and value signature.
 */
interface FollowRequest {

    fun follow(id: String, value: String): l_2<String>

    fun unfollow(id: String, value: String): l_2<String>

    fun listFollowers(id: String, value: String): l_2<String>
}
