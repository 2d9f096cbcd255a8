/*
 * Captures audio from an AudioRecord into the file at filePath on a background thread. Before
 * starting recordThread, the caller assigns audioRecord and bufferSize. The thread first arms the
 * listener's max-time task, then writes each non-negative read to the file until it is interrupted
 * or the record reference is cleared. It stores the elapsed time in recordTimeMillis and then
 * calls onCaptureEnd. stop() halts the record, cancels the pending max-time task and interrupts
 * the thread, whose finally block stops the record again.
 */
package app.audio

import android.media.AudioRecord
import app.recorder.Recorder
import com.tencent.mars.xlog.Log
import java.io.Closeable
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class AudioRecorder(
    val audioSource: Int,
    val sampleRate: Int,
    val channelConfig: Int,
    val audioFormat: Int,
    private val filePath: String,
    base64FilePath: String,
    private val listener: Recorder,//回调
    private val maxTimeMillis: Long//最长录音限制
) {

    val TAG = "AudioCapture"
    var audioRecord: AudioRecord? = null
    /**
     * Assigned from outside; stop interrupts whichever thread is stored here.
     */
    var recordThread: RecordThread? = null//运行中的录音线程
    var bufferSize: Int = 0

    /**
     * Written by the recording thread and read from other threads, so the volatile field makes the
     * final duration visible to them.
     */
    @Volatile
    var recordTimeMillis: Long = 0//录音时长


    //关闭流
    private fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: IOException) {
            Log.e(TAG, "close exception: ${e.message}")
        }
    }

    inner class RecordThread : Thread() {
        override fun run() {
            super.run()
            //启动最大时长定时
            if (maxTimeMillis != 0L) {
                Log.d("RecorderBuilder", "sendMaxTime")
                listener.ended = false
                listener.handler.postDelayed(listener.maxTimeTask, maxTimeMillis)
            }
            var startTime = 0L
            var endTime = 0L
            startTime = System.currentTimeMillis()
            val data = ByteArray(bufferSize)
            var file = File(filePath)
            // Deleting any earlier file makes each recording start from an empty file.
            if (file.exists()) {
                file.delete()
                file = File(filePath)
            }
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(file)
                //循环读取数据
                while (!isInterrupted) {
                    // Ends the loop when the record reference has been cleared from another
                    // thread.
                    if (audioRecord == null) {
                        break
                    }
                    // A null record yields -1, and negative values, which AudioRecord uses as
                    // error codes, are skipped instead of written.
                    val len: Int = audioRecord?.read(data, 0, bufferSize) ?: -1
                    if (len >= 0) {
                        fos.write(data, 0, len)
                    }
                }
                endTime = System.currentTimeMillis()
                // The duration runs from thread start to loop exit, so it includes the time spent
                // opening the file.
                recordTimeMillis = endTime - startTime
                // Closing before onCaptureEnd hands the listener a finished file; the second close
                // in finally has no effect on an already closed stream.
                closeQuietly(fos)
                listener.onCaptureEnd(filePath)
            } catch (e: FileNotFoundException) {
                Log.e(TAG, "recordThread run err: ${e.message}")
            } catch (e: IOException) {
                Log.e(TAG, "recordThread run err: ${e.message}")
            } finally {
                fos?.let { closeQuietly(it) }
                // Runs on every path, including failures where onCaptureEnd is never called.
                stopAudioRecord()
            }
        }

        private fun stopAudioRecord() {
            if (audioRecord != null && audioRecord?.state == AudioRecord.STATE_INITIALIZED) {
                try {
                    audioRecord?.stop()
                } catch (e: Exception) {
                    Log.e(TAG, "recordThread stop err: ${e.message}")
                }
            }
        }
    }

    /**
     * 停止录音
     */
    fun stop() {
        if (audioRecord == null) {
            return
        }
        try {
            Log.e(TAG, "stop")
            if (audioRecord?.state == AudioRecord.STATE_INITIALIZED) {
                audioRecord?.stop()
            }
        } catch (e: IllegalStateException) {
            Log.e(TAG, "stop: ${e.message}")
        }

        //移除最大时长定时
        Log.d("RecorderBuilder", "removeMaxTime")
        // Removing the pending task keeps the max-time callback from firing after a manual stop.
        listener.handler.removeCallbacks(listener.maxTimeTask)
        recordThread?.interrupt()
    }
}
