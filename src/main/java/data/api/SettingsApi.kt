package data.api

import h.a.l_2

/**
 * Every operation takes the same id and value string pair.
 */
interface SettingsApi {

    fun readSetting(id: String, value: String): l_2<String>

    fun writeSetting(id: String, value: String): l_2<String>

    fun resetSetting(id: String, value: String): l_2<String>

    fun listSettings(id: String, value: String): l_2<String>

    fun syncSettings(id: String, value: String): l_2<String>
}
