/*
 * Gson adapter for String that reads only JSON string tokens. It writes both null and the empty
 * string as JSON null, so an empty string does not come back unchanged after a write and read.
 */
package app.json

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class StringTypeAdapter : TypeAdapter<String>() {
    override fun read(jsonReader: JsonReader?): String {
        //如果是空就返回""
        val token = jsonReader?.peek() ?: return ""
        // Any other token, JSON null included, raises IllegalStateException and is not consumed.
        return if (token == JsonToken.STRING) {
            jsonReader.nextString()
        } else {
            throw IllegalStateException("need String, but Unexpected token: $token")
        }
    }

    override fun write(writer: JsonWriter?, value: String?) {
        if (value == null) {
            writer?.nullValue()
            return
        }
        //如果是空字符串就写入null
        if (value?.isEmpty() == true) {
            writer?.nullValue()
        } else {
            writer?.value(value)
        }
    }
}
