/*
 * Declares three calls, each taking did and param strings and returning an RxJava
 * Observable<String>.
 */
package data.api.request

import io.reactivex.Observable

interface NoteRequest {

    fun createNote(did: String, param: String): Observable<String>

    fun editNote(did: String, param: String): Observable<String>

    fun deleteNote(did: String, param: String): Observable<String>
}
