package data.api.request

import h.a.l_2

/**
 * All three searches take an id plus a second string value.
 */
interface SearchRequest {

    fun searchAll(id: String, value: String): l_2<String>

    fun searchUsers(id: String, value: String): l_2<String>

    fun searchPosts(id: String, value: String): l_2<String>
}
