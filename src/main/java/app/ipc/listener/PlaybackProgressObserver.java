/*
 * Observer for the current playback record. While recording is not enabled, it shows the record's
 * start and end times as text. When the record's start time differs from the last one seen, it
 * resets the progress seek bar (factor 0.5, max 1000, horizontal). It also recomputes the
 * fragment's duration in milliseconds and installs a new seek listener for that span. The
 * fragment's lastStartTime keeps repeated emissions of the same record from rebuilding the bar.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.databinding.FragmentIpcPlaybackBinding;
import com.client.ipc.fragment.IpcPlaybackFragment;
import com.client.ipc.viewmodel.IpcPlaybackViewModel;
import com.obrora.uikit.gestureseekbar.GestureSeekBar;

import java.text.SimpleDateFormat;

import com.blankj.utilcode.util.TimeUtils;
import app.core.manager2.VideoRecord;
import app.ipc.videoline.rx.DateFormats;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackProgressObserver implements Observer {
    public final IpcPlaybackFragment fragment;

    public PlaybackProgressObserver(IpcPlaybackFragment ipcPlaybackFragment) {
        this.fragment = ipcPlaybackFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        IpcPlaybackFragment ipcPlaybackFragment = this.fragment;
        VideoRecord videoRecord = (VideoRecord) obj;
        Intrinsics.checkNotNullParameter(ipcPlaybackFragment, "this$0");
        // recordEnabled must hold a value here; a null value throws at the checkNotNull.
        Boolean value = ((IpcPlaybackViewModel) ipcPlaybackFragment.getViewModel()).getRecordEnabled().getValue();
        Intrinsics.checkNotNull(value);
        if (!value.booleanValue()) {
            ((IpcPlaybackViewModel) ipcPlaybackFragment.getViewModel()).getTimeLive().setValue(videoRecord.getStartTime() + " / " + videoRecord.getEndTime());
        }
        if (!Intrinsics.areEqual(ipcPlaybackFragment.lastStartTime, videoRecord.getStartTime())) {
            String startTime = videoRecord.getStartTime();
            String endTime = videoRecord.getEndTime();
            ((FragmentIpcPlaybackBinding) ipcPlaybackFragment.getDataBinding()).progressSeekBar.setFactor(0.5f);
            ((FragmentIpcPlaybackBinding) ipcPlaybackFragment.getDataBinding()).progressSeekBar.setMax(1000);
            ((FragmentIpcPlaybackBinding) ipcPlaybackFragment.getDataBinding()).progressSeekBar.setDirection(GestureSeekBar.Orientation.HORIZONTAL);
            SimpleDateFormat simpleDateFormat = DateFormats.time;
            // Both times are parsed with the same shared format; e.g. an end five minutes after
            // the start gives a duration of 300000.
            long parseTime = TimeUtils.string2Millis(startTime, simpleDateFormat);
            ipcPlaybackFragment.duration = TimeUtils.string2Millis(endTime, simpleDateFormat) - parseTime;
            ((FragmentIpcPlaybackBinding) ipcPlaybackFragment.getDataBinding()).progressSeekBar.setOnSeekBarChangeListener(new PlaybackSeekBarListener(ipcPlaybackFragment, parseTime, endTime));
            // Stored only after the setup, so a later emission with the same start skips all of
            // it.
            ipcPlaybackFragment.lastStartTime = videoRecord.getStartTime();
        }
    }
}
