package data.api.request

import io.reactivex.Observable

/**
 * Create, edit and delete notes share one id and value signature.
 */
interface NoteRequest {

    fun createNote(id: String, value: String): Observable<String>

    fun editNote(id: String, value: String): Observable<String>

    fun deleteNote(id: String, value: String): Observable<String>
}
