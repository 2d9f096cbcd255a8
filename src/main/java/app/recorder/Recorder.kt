/*
 * Holds shared state for recording and playing audio: the host activity or fragment, the dialog, a
 * main-thread handler, audio format settings and file paths. The capture-end and play-end
 * callbacks post task objects to the main thread. release marks the instance released, dismisses
 * the dialog, drops the callback, cancels maxTimeTask, and stops and frees the AudioRecord and
 * AudioTrack. Both mAudioCapture and mAudioPlay must be assigned before release runs.
 */
package app.recorder

import android.media.AudioFormat
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.audio.AudioPlayer
import app.audio.AudioRecorder
import app.dialog.DialogListener
import app.timer.RepeatingTimer
import com.tencent.mars.xlog.Log

class Recorder(@JvmField val activity: FragmentActivity, fragment: Fragment?) {
    var fragment: Fragment? = fragment
    @JvmField var filters: Array<InputFilter>? = null
    @JvmField var callback: DialogListener? = null
    @JvmField var ended: Boolean = false
    @JvmField var released: Boolean = false
    @JvmField var dialog: RecordDialog? = null

    fun getFragmentManager(): FragmentManager {
        // Prefers the fragment's child manager and falls back to the activity's manager when
        // fragment is null.
        return fragment?.childFragmentManager ?: activity.supportFragmentManager
    }


    var maxTime = 15200L

    val handler = Handler(Looper.getMainLooper())

    @JvmField var recordCleaner: RepeatingTimer? = null

    lateinit var mAudioCapture: AudioRecorder
    lateinit var mAudioPlay: AudioPlayer


    fun onCaptureEnd(filePath: String) {
        Log.e("RecorderBuilder", "onCaptureEnd")
        // After release, a late capture end is ignored, so no dialog task is posted for a
        // torn-down recorder.
        if (released) {
            Log.d("RecorderBuilder", "onCaptureEnd cleaned 0")
            return
        }
        handler.post(ShowRecordDialogTask(this))
    }

    val maxTimeTask = EnablePlayTask(this)

    fun onPlayEnd() {
        Log.d("RecorderBuilder", "onPlayEnd")
        handler.post(StopPlayTask(this))
    }

    fun release() {
        Log.d("RecorderBuilder", "release")
        released = true
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
            dialog = null
        }
        callback = null
        Log.d("RecorderBuilder", "removeMaxTime")
        // Removes maxTimeTask if it is still queued, so it cannot run after release.
        handler.removeCallbacks(maxTimeTask)
        val capture = mAudioCapture
        Log.e(capture.TAG, "release")
        val audioRecord = capture.audioRecord
        if (audioRecord != null) {
            capture.stop()
            audioRecord.release()
        }
        // Nulling the field makes a second release skip the stop and release calls.
        capture.audioRecord = null
        val play = mAudioPlay
        val audioTrack = play.audioTrack
        if (audioTrack != null) {
            play.stop()
            audioTrack.release()
        }
        play.audioTrack = null
    }

    @JvmField var playing = false


    var audioSource = MediaRecorder.AudioSource.MIC
    var sampleRate = 8000
    var channelConfig = AudioFormat.CHANNEL_IN_MONO
    var outChannelConfig = AudioFormat.CHANNEL_OUT_MONO
    var audioFormat = AudioFormat.ENCODING_PCM_16BIT


    var bufferFactor = 4
    @JvmField var filePath = activity.filesDir.absolutePath + "/" + "record.pcm"
    /**
     * Appends base64 directly to the path, giving .../record.pcmbase64. It is computed once, so a
     * later change to filePath does not update it.
     */
    var base64FilePath = "${filePath}base64"

}
