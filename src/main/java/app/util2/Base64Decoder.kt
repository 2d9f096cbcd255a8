package app.util2

import java.io.IOException

/** No decoder ships: the app's hidden addresses stay encoded. */
object Base64Decoder {
    @JvmStatic
    @Throws(IOException::class)
    fun decode(encoded: String): ByteArray = throw IOException("no Base64 decoder ships")
}
