/*
 * Plays raw audio bytes from a file through an AudioTrack on a background thread. Before starting
 * playThread, the caller assigns audioTrack and bufferSize and puts the track into the playing
 * state. The thread posts a start-timer task to the listener's handler. It then copies the file to
 * the track in bufferSize chunks until end of file or interruption, and calls onPlayEnd. stop()
 * halts the track from the caller's thread and interrupts the worker. The worker's finally block
 * stops the track again and closes the file.
 */
package app.audio

import android.media.AudioTrack
import app.recorder.Recorder
import app.recorder.StartPlayTimerTask
import com.tencent.mars.xlog.Log
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

class AudioPlayer(
    val sampleRate: Int,
    val channelConfig: Int,
    val audioFormat: Int,
    val outChannelConfig: Int,
    private val filePath: String,
    private val encodedFilePath: String,
    private val listener: Recorder,//回调
) {

    @JvmField val tag = "AudioPlay"

    /**
     * These are public fields set from outside; run uses bufferSize as the chunk length, so 4096
     * means up to 4096 bytes are read and written per loop pass.
     */
    @JvmField var audioTrack: AudioTrack? = null
    @JvmField var playThread: PlayThread? = null
    var bufferSize = 0

    //关闭流
    private fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: IOException) {
            Log.e(tag, "close exception: ${e.message}")
        }
    }

    inner class PlayThread : Thread() {

        override fun run() {
            super.run()
            // With no track assigned, neither the start timer nor onPlayEnd fires.
            if (audioTrack == null) {
                return
            }
            Log.d("RecorderBuilder", "onPlayStart")
            // Posting runs the timer task on the handler's thread rather than on this worker.
            listener.handler.post(StartPlayTimerTask(listener))
            val sampleBuffer = ByteArray(bufferSize)
            val file = File(filePath)
            val decodeFile = File("${encodedFilePath}decode")
            var fis: FileInputStream? = null
            try {
                fis = FileInputStream(file)
                var audioTrackState: Int? = null
                // The play state is sampled once, here, so the track must already be playing when
                // the thread starts; otherwise the loop is skipped and onPlayEnd follows at once.
                audioTrackState = audioTrack?.playState
                while (!isInterrupted && audioTrackState == AudioTrack.PLAYSTATE_PLAYING) {
                    val readSize = fis.read(sampleBuffer, 0, bufferSize)
                    if (readSize == AudioTrack.ERROR_INVALID_OPERATION || readSize == AudioTrack.ERROR_BAD_VALUE) {
                        //忽略无效操作，继续读取
                        continue
                    }
                    // FileInputStream.read returns -1 at end of file.
                    if (readSize < 0) {
                        //数据读取完毕，结束播放
                        break
                    }
                    //写入数据播放
                    audioTrack?.write(sampleBuffer, 0, readSize)
                }
                // Reached on end of file and on interruption alike, but not when opening or
                // reading the file throws.
                listener.onPlayEnd()
            } catch (e: FileNotFoundException) {
                Log.e(tag, "TrackThread: ${e.message}")
            } catch (e: IOException) {
                Log.e(tag, "TrackThread: ${e.message}")
            } finally {
                stopAudioTrack()
                fis?.let { closeQuietly(it) }
            }
        }

        private fun stopAudioTrack() {
            // stop is only attempted on an initialized track, and any exception is logged rather
            // than thrown.
            if (audioTrack != null && audioTrack?.state == AudioTrack.STATE_INITIALIZED) {
                try {
                    audioTrack?.stop()
                } catch (e: Exception) {
                    Log.e(tag, "stop audio play: ${e.message}")
                }
            }
        }

    }


    /**
     * Stops the track and then interrupts the worker; the worker may stop the track again in its
     * finally block, which its state check and catch tolerate.
     */
    fun stop() {
        if (audioTrack == null) {
            return
        }
        try {
            Log.e(tag, "stopPlay")
            if (audioTrack?.state == AudioTrack.STATE_INITIALIZED) {
                audioTrack?.stop()
            }
        } catch (e: IllegalStateException) {
            Log.e(tag, "stopPlay :${e.message}")
        }
        playThread?.interrupt()
    }
}
