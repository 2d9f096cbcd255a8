/*
 * Declares one call taking did and param strings, returning an RxJava Observable<String>.
 */
package data.api

import io.reactivex.Observable

interface CommentApi {

    fun postComment(did: String, param: String): Observable<String>
}
