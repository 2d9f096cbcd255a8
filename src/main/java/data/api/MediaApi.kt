package data.api

import h.a.l_2

interface MediaApi {

    fun fetchMedia(id: String): l_2<String>

    /**
     * deleteMedia returns l_2<Void>, so callers get no result value.
     */
    fun deleteMedia(id: String): l_2<Void>
}
