/*
 * Turns a flat list of video records into a two-level tree for the download screen. Records are
 * bucketed by the hour prefix of their start time, each record becomes a download file node, and
 * each hour becomes a time node that owns its file nodes. The finished list of hour nodes is
 * posted once, at the end, to the view model's items LiveData.
 */
package app.ipc.videoline.rx;

import app.core.manager2.VideoRecord;
import app.ipc.tree.node.DownloadFileNode;
import app.ipc.tree.node.VideoInfo;
import app.ipc.tree.node.VideoTimeNode;
import app.util.CommonUtils;
import app.video.thumbnail.ThumbnailInfo;
import com.client.ipc.viewmodel.DownloadFileViewModel;
import com.tencent.mars.xlog.Log;
import io.reactivex.functions.Consumer;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups the download records by the hour of their start time and posts the nodes.
 */
public final class DownloadRecordGrouper implements Consumer<List<? extends VideoRecord>> {
    public final DownloadFileViewModel viewModel;

    public DownloadRecordGrouper(DownloadFileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(List<? extends VideoRecord> allRecords) {
        List arrayList = new ArrayList();
        // An insertion-ordered map, so hours keep the order in which records arrive until the
        // later sort.
        Map recordsByHour = new LinkedHashMap();
        for (Object element : allRecords) {
            VideoRecord record = (VideoRecord) element;
            // The first two characters of the start time are the hour key, e.g. "08:15:30" gives
            // "08". A start time shorter than two characters throws here.
            String hour = record.getStartTime().substring(0, 2);
            Object group = recordsByHour.get(hour);
            if (group == null) {
                ArrayList newGroup = new ArrayList();
                recordsByHour.put(hour, newGroup);
                group = newGroup;
            }
            ((List) group).add(element);
        }
        Map destinationMap = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(recordsByHour.size()));
        for (Object element : recordsByHour.entrySet()) {
            Map.Entry entry = (Map.Entry) element;
            Object key = entry.getKey();
            ArrayList nodes = new ArrayList();
            for (VideoRecord item : (List<VideoRecord>) entry.getValue()) {
                // Selected records are only logged here; the flag itself goes into the node below.
                if (item.selected) {
                    Log.d(viewModel.logTag, CommonUtils.newBuilderWithString("______setDownloadVideos playingRecord: ").append(item.getStartTime()).toString());
                }
                // Each node carries the device serial number and IP address from the preview
                // config. The local path becomes an empty string when the record has none.
                DownloadFileNode result = new DownloadFileNode(new VideoInfo(item.getRecordId(), item.getDiskEventId(), item.getFileSize(),
                        item.getStartDate(), item.getStartTime(), item.getEndDate(), item.getEndTime(),
                        item.localPath != null ? item.localPath : "",
                        new ThumbnailInfo(viewModel.getActivityViewModel().getPreviewConfig().getSerialNumber(), 0, item.getStartDate(), item.getStartTime(),
                                item.getRecordId(), item.getDiskEventId()),
                        item.getStreamType(), item.getRecordType())
                        , true, false, item.selected, 0L, viewModel.getActivityViewModel().getPreviewConfig().getIpAddress());
                nodes.add(result);
                // The node list is re-sorted after each addition once it holds two or more nodes,
                // so it is in comparator order when the hour node takes it.
                if (nodes.size() > 1) {
                    kotlin.collections.CollectionsKt.sortWith(nodes, new NodeSizeComparator());
                }
            }

            // The hour label appends ":00" to the key, so "08" becomes "08:00". The hour list is
            // re-sorted the same way after each addition.
            arrayList.add(new VideoTimeNode(entry.getKey() + ":00", false, false, nodes));
            if (arrayList.size() > 1) {
                kotlin.collections.CollectionsKt.sortWith(arrayList, new NodeTimeComparator());
            }
            destinationMap.put(key, Unit.INSTANCE);
        }
        // postValue allows this to run off the main thread. An empty input posts an empty list.
        viewModel.getItemsLiveData().postValue(arrayList);
    }
}
