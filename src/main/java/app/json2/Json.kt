/*
 * Builds one shared Gson with custom adapters and serializes or parses JSON through it.
 */
package app.json2

import app.json.GsonAdapterFactory
import app.json.StringTypeAdapter
import com.google.gson.GsonBuilder
import java.lang.reflect.Type

object Json {
    @JvmStatic
    val gson = GsonBuilder().apply {
        registerTypeAdapterFactory(GsonAdapterFactory())
        registerTypeAdapter(
            String::class.java,
            StringTypeAdapter()
        )
        disableHtmlEscaping()

    }.create()


    @JvmStatic
    fun <T> toJson(data: T?): String {
        return gson.toJson(data)
    }

    @JvmStatic
    fun <T> fromJson(json: String, type: Type): T {
        return gson.fromJson(json, type)
    }
}
