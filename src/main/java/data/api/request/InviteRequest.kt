/*
 * Declares one call taking did and param strings, returning Observable<String>.
 */
package data.api.request

import io.reactivex.Observable

interface InviteRequest {

    fun sendInvite(did: String, param: String): Observable<String>
}
