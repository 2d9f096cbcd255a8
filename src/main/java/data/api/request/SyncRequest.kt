package data.api.request

import h.a.l_2

/**
 * Pull, push and conflict resolution all take an id plus a string.
 */
interface SyncRequest {

    fun pullChanges(id: String, value: String): l_2<String>

    fun pushChanges(id: String, value: String): l_2<String>

    fun resolveConflicts(id: String, value: String): l_2<String>
}
