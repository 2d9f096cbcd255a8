/*
 * Seek bar listener for IpcPlaybackFragment that turns bar progress into a time offset from
 * startTimestamp. While the bar moves it shows that time followed by durationText; touch start and
 * stop toggle recordEnabled, and on release it sends the full date and time to refreshDate.
 */
package app.ipc.listener

import android.widget.SeekBar
import com.blankj.utilcode.util.TimeUtils
import app.ipc.videoline.rx.DateFormats
import com.client.ipc.databinding.FragmentIpcPlaybackBinding
import com.client.ipc.fragment.IpcPlaybackFragment
import com.client.ipc.viewmodel.IpcPlaybackViewModel

class PlaybackSeekBarListener(
    private val fragment: IpcPlaybackFragment,
    private val startTimestamp: Long,
    private val durationText: String
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Skips the update when max is 0, which would divide by zero below.
        if ((fragment.dataBinding as FragmentIpcPlaybackBinding).progressSeekBar.max > 0) {
            val abs = Math.abs(progress)
            // Offset = |progress| × duration ÷ max, computed as Long; progress 50 of max 100 with
            // duration 60000 gives 30000, added to startTimestamp in milliseconds.
            val pr = abs.toLong().let {
                val max = (fragment.dataBinding as FragmentIpcPlaybackBinding).progressSeekBar.max
                it * fragment.duration / max
            }
            val ft = TimeUtils.millis2String(startTimestamp + pr, DateFormats.time) + " / $durationText"
            (fragment.viewModel as IpcPlaybackViewModel).timeLive.value = ft
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        (fragment.viewModel as IpcPlaybackViewModel).recordEnabled.value = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        (fragment.viewModel as IpcPlaybackViewModel).recordEnabled.value = false
        val abs = Math.abs(seekBar!!.progress)
        val pr = abs.toLong().let {
            val max = (fragment.dataBinding as FragmentIpcPlaybackBinding).progressSeekBar.max
            it * fragment.duration / max
        }
        // Date prefix made of activityViewModel's year, month and day joined by hyphens, followed
        // by a space before the time.
        val sb =
            "${fragment.activityViewModel.year}-${fragment.activityViewModel.month}-${fragment.activityViewModel.day} "
        val ft = sb + TimeUtils.millis2String(startTimestamp + pr, DateFormats.time)
        (fragment.viewModel as IpcPlaybackViewModel).refreshDate(ft)
    }
}
