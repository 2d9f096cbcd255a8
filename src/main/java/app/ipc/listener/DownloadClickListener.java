/*
 * Opens the download page from the video timeline. If a remote player exists, its window is set to
 * run from the current playing time (when known) to the end of the selected day, and it is stopped
 * if paused. It then publishes the day's records, shows the download view, signals the page on an
 * event bus and swaps a new DownloadFileFragment into the download container.
 */
package app.ipc.listener;

import com.client.ipc.R;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.ipc.videoline.rx.DateFormats;
import app.livebus.BusFactory;
import app.player.RemotePlayer;
import app.core.manager2.RecordByDay;
import com.client.ipc.fragment.DownloadFileFragment;
import com.client.ipc.fragment.IpcVideoLineFragment;
import com.client.ipc.viewmodel.IpcVideoLineViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadClickListener implements View.OnClickListener {
    public final IpcVideoLineFragment fragment;

    public DownloadClickListener(IpcVideoLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        IpcVideoLineFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        RemotePlayer player = fragment.getActivityViewModel().getPlayerHolder().player;
        if (player != null) {
            // Day prefix is year, month and day joined with dashes, e.g. parts Y, M and D give
            // "Y-M-D"; both begin and end times start with it.
            String datePrefix = fragment.getActivityViewModel().getYear() + "-" + fragment.getActivityViewModel().getMonth() + "-" + fragment.getActivityViewModel().getDay();
            Long playingTime = (Long) fragment.getActivityViewModel().getCurrentTime().getValue();
            if (playingTime != null) {
                Intrinsics.checkNotNullExpressionValue(playingTime, "playingTime");
                // The playing time in milliseconds is formatted with DateFormats.time and put
                // after a space, giving "<day> <time>"; with no current time the begin time keeps
                // its earlier value.
                player.setBeginTime(datePrefix + " " + com.blankj.utilcode.util.TimeUtils.millis2String(playingTime, DateFormats.time));
            }
            // The end is fixed to the last second of the selected day.
            player.setEndTime(datePrefix + " 23:59:59");
            if (player.isPaused()) {
                player.stopPlayback();
            }
        }
        MutableLiveData recordData = fragment.getActivityViewModel().getRecordList();
        RecordByDay value = (RecordByDay) ((IpcVideoLineViewModel) fragment.getViewModel()).getTimeRange().getValue();
        // A null time range publishes null as the record list rather than leaving the old list in
        // place.
        recordData.setValue(value != null ? value.getVideoRecords() : null);
        MutableLiveData<Boolean> downloadVisible = fragment.getActivityViewModel().getShowDownloadView();
        Boolean trueValue = Boolean.TRUE;
        downloadVisible.setValue(trueValue);
        BusFactory.getBus("DownloadFilePage", boolean.class).setValue(trueValue);
        // replace removes any fragment already in the download_file container before adding the
        // new one.
        fragment.requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.download_file, new DownloadFileFragment()).commit();
    }
}
