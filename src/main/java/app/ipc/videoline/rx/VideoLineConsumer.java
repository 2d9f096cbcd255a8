/*
 * Prepares one day of video records for the timeline widget. It first updates selection and record
 * flags on the activity view model. It then fills each record's timestamps, label, id, colour and
 * type icon, builds a timeline segment from each, and posts the segments as a timeline adapter.
 * Finally it logs elapsed times and hands the records back to the view model for dispatch.
 */
package app.ipc.videoline.rx;

import android.graphics.Bitmap;

import app.core.manager2.RecordByDay;
import app.core.manager2.VideoRecord;
import app.util.CommonUtils;
import com.client.ipc.viewmodel.IpcVideoLineViewModel;
import com.tencent.mars.xlog.Log;
import com.obrora.uikit.timeline.VideoTimeLine;
import com.blankj.utilcode.util.TimeUtils;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class VideoLineConsumer implements Consumer<RecordByDay> {
    public final IpcVideoLineViewModel viewModel;
    /**
     * The day given at construction. It is posted as the time range first, and the emitted day
     * replaces it later in accept.
     */
    public final RecordByDay recordByDay;

    public VideoLineConsumer(IpcVideoLineViewModel viewModel, RecordByDay recordByDay) {
        this.viewModel = viewModel;
        this.recordByDay = recordByDay;
    }

    @Override
    public final void accept(RecordByDay it) {
        // Reloads the default thumbnail with an empty key on every emission.
        viewModel.defaultBitmap = viewModel.loadThumbnail(viewModel.getApplication(), "");
        // Unless the user already picked a date, the start time of the last record is posted as
        // the selected date. An empty day skips this.
        if (!it.getVideoRecords().isEmpty() && !viewModel.getActViewModel().getDateSelected()) {
            viewModel.getActViewModel().getSelectedDate().postValue(((VideoRecord) it.getVideoRecords().get(it.getVideoRecords().size() - 1)).getStartTime());
        }
        // The has-record flag is updated only in grid mode; a null mode value counts as off.
        if (Intrinsics.areEqual(viewModel.getPlaybackGridMode().getValue(), true)) {
            viewModel.getActViewModel().getHasRecord().postValue(!it.getVideoRecords().isEmpty());
        }
        viewModel.getTimeRange().postValue(recordByDay);
        long beginTime = System.currentTimeMillis();
        long firstTime = System.currentTimeMillis();
        ArrayList segments = new ArrayList(it.getVideoRecords().size());
        for (VideoRecord record : it.getVideoRecords()) {
            SimpleDateFormat usDateTime = DateFormats.usDateTime;
            // Timestamps combine the view model's current day with each record's start or end
            // time, parsed with the US date-time format. A string that fails to parse gives -1
            // rather than an exception.
            record.startTimestamp = TimeUtils.string2Millis(viewModel.currentDay + ' ' + record.getStartTime(), usDateTime);
            record.endTimestamp = TimeUtils.string2Millis(viewModel.currentDay + ' ' + record.getEndTime(), usDateTime);
            String label = record.localPath;
            // A record with a null or empty local path gets a formatted duration in that field,
            // which then serves as the segment label.
            if (label == null || label.length() == 0) {
                record.localPath = viewModel.formatDuration(record);
            }
            // The segment id joins the record id and the disk event id with an underscore.
            record.filePath = record.getRecordId() + "_" + record.getDiskEventId();
            // All records share the view model's timeline event colour.
            record.status = viewModel.timeLineEventColor;
            // Timeline icon by record type, the normal one for unknown types
            Bitmap thumbnail;
            switch (record.getRecordType()) {
                case "Motion":
                    thumbnail = viewModel.motionIcon;
                    break;
                case "Normal":
                    thumbnail = viewModel.normalIcon;
                    break;
                case "Person":
                    thumbnail = viewModel.personIcon;
                    break;
                case "AnsweredCall":
                    thumbnail = viewModel.connectedIcon;
                    break;
                case "Pet":
                    thumbnail = viewModel.petIcon;
                    break;
                case "Sound":
                    thumbnail = viewModel.soundIcon;
                    break;
                case "MissedCall":
                    thumbnail = viewModel.noConnectedIcon;
                    break;
                case "Vehicle":
                    thumbnail = viewModel.vehicleIcon;
                    break;
                default:
                    thumbnail = viewModel.normalIcon;
                    break;
            }
            record.thumbnail = thumbnail;
            segments.add(new VideoTimeLine.Record(record.filePath, record.startTimestamp, record.endTimestamp, record.localPath != null ? record.localPath : "", record.status, thumbnail));
        }
        // Posted after the loop, so the emitted day, with its records now filled in, replaces the
        // range posted above.
        viewModel.getTimeRange().postValue(it);

        // The adapter is an inner class bound to this view model. It is given the segments and
        // their count.
        IpcVideoLineViewModel.TimeLineAdapter adapter = viewModel.new TimeLineAdapter(segments, segments.size());
        long baseTime = System.currentTimeMillis();
        viewModel.getTimeLineData().postValue(adapter);
        // Both timings start at the top of accept. The first stops before the adapter is posted,
        // the second after it.
        Log.d(viewModel.tag, CommonUtils.newBuilderWithString("------setVideo spendTime: ").append(baseTime - firstTime).toString());
        long endTime = System.currentTimeMillis();
        android.util.Log.e(viewModel.tag, CommonUtils.newBuilderWithString(" 设置日搜索数据 耗时：").append(endTime - beginTime).append(" ms").toString());
        // Dispatch comes last, after every record has its timestamps, label and icon.
        viewModel.dispatchRecords(it.getVideoRecords());
    }
}
