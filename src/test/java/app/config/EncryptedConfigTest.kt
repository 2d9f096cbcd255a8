package app.config

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The login token is kept encrypted under the Keystore alias and read back as it was stored. */
@RunWith(RobolectricTestRunner::class)
class EncryptedConfigTest {
    @Test
    fun tokenRoundTripsEncrypted() {
        val context = RuntimeEnvironment.getApplication()
        val config = AppConfiguration(context, "global_config")
        config.setEncryptedString("token", "auth-token-42")
        val stored = context.getSharedPreferences("global_config", 0).getString("token", null)
        assertNotEquals("auth-token-42", stored)
        assertEquals("auth-token-42", config.getToken())
    }
}
