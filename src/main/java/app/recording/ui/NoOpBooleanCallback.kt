/*
 * A Boolean callback that does nothing. The companion holds one shared instance.
 */
package app.recording.ui

class NoOpBooleanCallback : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
    }

    companion object {
        val instance = NoOpBooleanCallback()
    }
}
