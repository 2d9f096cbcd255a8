package data.api.request

import h.a.l_2

/**
 * Join, leave and list all take the same id and value pair.
 */
interface GroupRequest {

    fun joinGroup(id: String, value: String): l_2<String>

    fun leaveGroup(id: String, value: String): l_2<String>

    fun listGroup(id: String, value: String): l_2<String>
}
