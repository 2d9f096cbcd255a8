/*
 * Invoked as a function, it acts only while playing: it stops the player, clears the flag, resets
 * the dialog timer and stops recordCleaner.
 */
package app.recorder

class ReleaseTask(
    private val recorder: Recorder,
    private val dialog: RecordDialog
) : () -> Unit {
    override fun invoke() {
        if (recorder.playing) {
            recorder.mAudioPlay.stop()
            recorder.playing = false
            dialog.resetTimer()
            recorder.recordCleaner?.stop()
        }
    }
}
