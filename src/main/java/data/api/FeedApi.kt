package data.api

import h.a.l_2

interface FeedApi {

    /**
     * The feed fetch takes an id plus a second string value.
     */
    fun fetchFeed(id: String, value: String): l_2<String>
}
