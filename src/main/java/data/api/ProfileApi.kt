package data.api

import h.a.l_2

interface ProfileApi {

    /**
     * A single fetch that takes an id plus a second string value.
     */
    fun fetchProfile(id: String, value: String): l_2<String>
}
