/*
 * Builds one Gson per holder with a custom String type adapter.
 */
package app.download

import app.json.StringTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Gson instance
 */
class GsonHolder {
    val gson: Gson

    init {
        val builder = GsonBuilder()
        builder.registerTypeAdapter(String::class.java, StringTypeAdapter())
        // Keeps <, > and & unescaped in output.
        builder.disableHtmlEscaping()
        gson = builder.create()
    }
}
