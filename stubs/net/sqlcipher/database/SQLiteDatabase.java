// Stand-in for SQLCipher's SQLiteDatabase (native, can't load on the JVM): only getBytes, which
// turns a passphrase into the UTF-8 bytes that SupportFactory takes.
package net.sqlcipher.database;

import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class SQLiteDatabase {
    public static byte[] getBytes(char[] data) {
        if (data == null || data.length == 0) return null;
        java.nio.ByteBuffer b = StandardCharsets.UTF_8.encode(CharBuffer.wrap(data));
        return Arrays.copyOf(b.array(), b.limit());
    }
}
