/*
 * Checks that dropEveryThirdChar turns "abcdefg" into "bcef", removing the characters at indices
 * 0, 3 and 6, and returns null for null.
 */
package app.util2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CharFilterTest {
    @Test
    fun masksFirstOfEveryThreeChars() {
        assertEquals("bcef", CharFilter.dropEveryThirdChar("abcdefg"))
        assertNull(CharFilter.dropEveryThirdChar(null))
    }
}
