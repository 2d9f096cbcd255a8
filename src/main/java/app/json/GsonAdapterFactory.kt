/*
 * Wraps each adapter Gson asks this factory for, so that a value which fails to parse is logged
 * and read as null instead of ending the whole parse. create takes the next adapter after this
 * factory and hands it to SafeTypeAdapter. SafeTypeAdapter reads the raw value into a tree before
 * converting it.
 */
package app.json

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.tencent.mars.xlog.Log

class GsonAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        val delegate = gson.getDelegateAdapter(this, type)
        return SafeTypeAdapter(delegate)
    }

    private class SafeTypeAdapter<T>(private val delegate: TypeAdapter<T>) : TypeAdapter<T>() {
        override fun write(out: JsonWriter?, value: T) {
            delegate.write(out, value)
        }

        /**
         * Reads the value as a JsonElement first, then converts that tree with the delegate. A
         * conversion error therefore leaves the reader already past the value.
         */
        override fun read(reader: JsonReader?): T? {
            var consumed = false
            try {
                val tree = TypeAdapters.JSON_ELEMENT.read(reader)
                // Set only once the raw value is fully read, so the catch block knows whether the
                // reader still sits on the value that failed.
                consumed = true
                return delegate.fromJsonTree(tree)
            } catch (e: Throwable) {
                Log.printErrStackTrace("GsonUtil", e, e.message)
                // 跳过出错的值，让解析继续
                if (!consumed && reader != null && reader.hasNext()) {
                    val token: JsonToken? = reader.peek()
                    // At an object key, only the name is consumed; any other token is skipped as a
                    // whole value.
                    if (token == JsonToken.NAME) {
                        reader.nextName()
                    } else {
                        reader.skipValue()
                    }
                }
                return null
            }
        }
    }
}
