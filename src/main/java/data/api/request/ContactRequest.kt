package data.api.request

import h.a.l_2

interface ContactRequest {

    fun addContact(id: String): l_2<String>

    fun removeContact(id: String): l_2<String>

    /**
     * mergeContacts is the only member that takes two values besides the id.
     */
    fun mergeContacts(id: String, value: String, value2: String): l_2<String>
}
