package data.api.request

import io.reactivex.Observable

interface ContactRequest {

    fun addContact(id: String): Observable<String>

    fun removeContact(id: String): Observable<String>

    /**
     * mergeContacts is the only member that takes two values besides the id.
     */
    fun mergeContacts(id: String, value: String, value2: String): Observable<String>
}
