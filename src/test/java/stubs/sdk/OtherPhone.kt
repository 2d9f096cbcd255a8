package stubs.sdk

import com.google.gson.JsonParser

/** Another person's phone for the share tests: signs in to the cloud stand-in on its own queue and sends one command. */
object OtherPhone {
    private var queue = 90_000L

    fun call(email: String, pwd: String, path: String, body: String = "{}"): String {
        val q = ++queue
        FakeCloud.handle(q, "/usr/auth_pwd", JsonParser.parseString("""{"email":"$email","pwd":"$pwd"}""").asJsonObject, "", null)
        val reply = FakeCloud.handle(q, path, JsonParser.parseString(body).asJsonObject, "", null)
        ShadowJniHandler.flushPushes()
        return reply.toString()
    }
}
