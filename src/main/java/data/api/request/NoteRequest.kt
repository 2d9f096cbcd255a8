package data.api.request

import h.a.l_2

/**
 * Create, edit and delete notes share one id and value signature.
 */
interface NoteRequest {

    fun createNote(id: String, value: String): l_2<String>

    fun editNote(id: String, value: String): l_2<String>

    fun deleteNote(id: String, value: String): l_2<String>
}
