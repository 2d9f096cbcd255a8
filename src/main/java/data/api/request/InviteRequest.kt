package data.api.request

import h.a.l_2

/**
 * The single invite call takes an id plus a second string value.
 */
interface InviteRequest {

    fun sendInvite(id: String, value: String): l_2<String>
}
