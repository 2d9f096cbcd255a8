package data.api

import h.a.l_2

interface CommentApi {

    /**
     * A comment post takes an id plus a second string value.
     */
    fun postComment(id: String, value: String): l_2<String>
}
