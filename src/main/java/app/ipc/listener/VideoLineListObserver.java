/*
 * Observer that loads a new list into the video line's node adapter and then positions the view.
 * When the activity view model holds a nonzero last timestamp, it searches that day's video
 * records, read from the timeRange LiveData, for that time and hands the match to locateRecord.
 * With a zero timestamp it scrolls the record list to the top.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import app.core.manager2.RecordByDay;
import app.core.manager2.VideoRecord;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.client.ipc.databinding.FragmentIpcVideolineBinding;
import com.client.ipc.fragment.IpcVideoLineFragment;
import com.client.ipc.viewmodel.IpcVideoLineViewModel;
import com.tencent.mars.xlog.Log;
import java.util.Iterator;
import java.util.List;

public final class VideoLineListObserver implements Observer {
    public final IpcVideoLineFragment fragment;

    public VideoLineListObserver(IpcVideoLineFragment ipcVideoLineFragment) {
        this.fragment = ipcVideoLineFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        IpcVideoLineFragment fragment = this.fragment;
        List list = (List) obj;
        BaseNodeAdapter adapter = fragment.totalVideosAdapter;
        // toMutableList gives the adapter its own mutable copy of the observed list.
        adapter.setList(kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) list));
        // Zero means there is no target time; any other value starts the two-pass search.
        if (fragment.getActivityViewModel().getLastTimestamp() != 0L) {
            long targetTime = fragment.getActivityViewModel().getLastTimestamp();
            long currentTimeMillis = System.currentTimeMillis();
            // First look for a record that contains the target time
            RecordByDay recordByDay = (RecordByDay) ((IpcVideoLineViewModel) fragment.getViewModel()).getTimeRange().getValue();
            if (recordByDay != null) {
                List<VideoRecord> records = recordByDay.getVideoRecords();
                if (records != null) {
                    Iterator iterator = records.iterator();
                    while (iterator.hasNext()) {
                        VideoRecord record = (VideoRecord) iterator.next();
                        long startTime = record.startTimestamp;
                        // Both bounds are inclusive. With records 10:00-10:05 and 10:10-10:20 and
                        // a target of 10:05, the first record matches.
                        if (targetTime <= record.endTimestamp && startTime <= targetTime) {
                            fragment.locateRecord(record);
                            Log.d(fragment.getLogTag(), "findMsgRecord spend time: "
                                    + (System.currentTimeMillis() - currentTimeMillis) + ' ');
                            return;
                        }
                    }
                }
            }
            // Otherwise take the first record that ends at or after the target time
            RecordByDay recordByDay1 = (RecordByDay) ((IpcVideoLineViewModel) fragment.getViewModel()).getTimeRange().getValue();
            // Runs only when no record contains the target. With the records above and a target of
            // 10:07, the 10:10 record is chosen, the first one in list order that ends at or after
            // the target.
            if (recordByDay1 != null) {
                Iterable records1 = recordByDay1.getVideoRecords();
                if (records1 != null) {
                    Iterator iterator = records1.iterator();
                    while (iterator.hasNext()) {
                        VideoRecord record = (VideoRecord) iterator.next();
                        if (targetTime <= record.endTimestamp) {
                            fragment.locateRecord(record);
                            Log.d(fragment.getLogTag(), "findMsgRecord spend time2: "
                                    + (System.currentTimeMillis() - currentTimeMillis) + ' ');
                            // If neither pass finds a record, or timeRange holds no value, nothing
                            // is located and the list is not scrolled.
                            return;
                        }
                    }
                }
            }
        } else {
            ((FragmentIpcVideolineBinding) fragment.getDataBinding()).recordList.scrollToPosition(0);
        }
    }
}
