/*
 * Turns one day's video records into the two-level tree the timeline shows. Records are bucketed
 * by the first two characters of their start time, and each bucket becomes a section node labelled
 * with that prefix plus ":00". Each record becomes an image node under its section, and both
 * levels are re-sorted after every add. Each record's selected flag is first recomputed against
 * the record currently selected in the activity view model. The result goes out with postValue,
 * which accepts calls from any thread.
 */
package app.ipc.videoline.rx;

import android.text.TextUtils;

import app.core.manager2.VideoRecord;
import app.ipc.tree.node.VideoImageNode;
import app.ipc.tree.node.VideoInfo;
import app.ipc.tree.node.VideoTimeNode;
import com.client.ipc.viewmodel.IpcVideoLineViewModel;
import io.reactivex.functions.Consumer;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class DayRecordGrouper implements Consumer {
    public final IpcVideoLineViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        IpcVideoLineViewModel viewModel = this.viewModel;
        List list = (List) obj;
        ArrayList timeBeanList = new ArrayList();
        // Group the records by the hour prefix of their start time
        LinkedHashMap<String, List<VideoRecord>> groupMap = new LinkedHashMap<>();
        for (Object item : list) {
            VideoRecord videoRecord = (VideoRecord) item;
            // Start times need at least two characters or substring throws. For example "08:15:30"
            // lands in bucket "08" and later under the header "08:00". The final section order
            // comes from the sort below, not from map insertion order.
            String substring = videoRecord.getStartTime().substring(0, 2);
            List<VideoRecord> group = groupMap.get(substring);
            if (group == null) {
                group = new ArrayList<>();
                groupMap.put(substring, group);
            }
            group.add(videoRecord);
        }
        LinkedHashMap<String, Unit> destination = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(groupMap.size()));

        for (Map.Entry<String, List<VideoRecord>> entry : groupMap.entrySet()) {
            ArrayList sectionList = new ArrayList();
            for (VideoRecord record : entry.getValue()) {
                String startTime = record.getStartTime();
                // The selection is read again for each record. A null selection leaves every
                // record unselected, and all records sharing the selected start time are marked.
                VideoRecord selectedRecord = viewModel.getActViewModel().getSelectedRecordLiveData().getValue();
                String selectedStartTime = selectedRecord != null ? selectedRecord.getStartTime() : null;
                record.selected = Objects.equals(startTime, selectedStartTime);
                // An empty localPath is filled from formatDuration and written back to the record,
                // so later passes reuse it. If it is still null, the node gets "".
                if (TextUtils.isEmpty(record.localPath)) {
                    record.localPath = viewModel.formatDuration(record);
                }
                VideoImageNode videoNode = new VideoImageNode(new VideoInfo(
                        record.getRecordId(),
                        record.getDiskEventId(),
                        record.getFileSize(),
                        record.getStartDate(),
                        record.getStartTime(),
                        record.getEndDate(),
                        record.getEndTime(),
                        record.localPath == null ? "" : record.localPath,
                        viewModel.toThumbnailParam(record),
                        record.getStreamType(),
                        record.getRecordType()), record.selected, false, false);
                sectionList.add(videoNode);
                if (sectionList.size() > 1) {
                    kotlin.collections.CollectionsKt.sortWith(sectionList, new ImageNodeTimeComparator());
                }
            }
            VideoTimeNode videoTimeNode = new VideoTimeNode(entry.getKey() + ":00", false, false, sectionList);
            timeBeanList.add(videoTimeNode);
            if (timeBeanList.size() > 1) {
                kotlin.collections.CollectionsKt.sortWith(timeBeanList, new NodeTimeOrderComparator());
            }
            destination.put(entry.getKey(), Unit.INSTANCE);
        }
        viewModel.getRecordListLiveData().postValue(timeBeanList);
    }

    public DayRecordGrouper(IpcVideoLineViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
