/*
 * Loads a timeline thumbnail for one video when a value arrives; the incoming string is not used.
 * It finds the day's record whose file path equals videoId and acts only while the timeline still
 * shows the default bitmap for that video. If loadThumbnailFile returns true, it decodes the
 * thumbnail, stores it in VideoTimeLine's static cache and posts a redraw; if it returns false,
 * the record goes to the view model's addRecord.
 */
package app.ipc.listener;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import app.core.manager2.RecordByDay;
import app.core.manager2.VideoRecord;
import com.client.ipc.databinding.FragmentIpcVideolineBinding;
import com.client.ipc.fragment.IpcVideoLineFragment;
import com.client.ipc.viewmodel.IpcVideoLineViewModel;
import com.obrora.uikit.timeline.VideoTimeLine;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

public final class VideoChannelConsumer implements Consumer {
    public final VideoLineTimeLineListener model;
    public final IpcVideoLineFragment fragment;
    public final String videoId;

    public VideoChannelConsumer(VideoLineTimeLineListener model, IpcVideoLineFragment fragment, String videoId) {
        this.model = model;
        this.fragment = fragment;
        this.videoId = videoId;
    }

    @Override
    public final void accept(Object value) {
        VideoLineTimeLineListener model = this.model;
        IpcVideoLineFragment fragment = this.fragment;
        String videoId = this.videoId;
        String text = (String) value;
        Intrinsics.checkNotNullParameter(model, "this$0");
        Intrinsics.checkNotNullParameter(fragment, "this$1");
        Intrinsics.checkNotNullParameter(videoId, "$videoId");
        // No day record means no thumbnail work at all.
        RecordByDay dayRecord = (RecordByDay) ((IpcVideoLineViewModel) fragment.getViewModel()).getTimeRange().getValue();
        if (dayRecord != null) {
            Iterator<VideoRecord> iterator = dayRecord.getVideoRecords().iterator();
            VideoRecord record;
            // Linear scan that returns when no record's filePath equals videoId; when paths
            // repeat, the first match wins.
            do {
                if (!iterator.hasNext()) {
                    return;
                }
                record = iterator.next();
            } while (!Intrinsics.areEqual(record.filePath, videoId));
            // Work goes on only while the timeline's thumbnail for this id equals the view model's
            // default bitmap.
            if (Intrinsics.areEqual(((FragmentIpcVideolineBinding) fragment.getDataBinding()).timeLine.loadThumbnail(videoId), ((IpcVideoLineViewModel) fragment.getViewModel()).getDefaultBitmap())) {
                // A true result leads to decoding record.thumbnailPath; a false result sends the
                // record to addRecord.
                if (((IpcVideoLineViewModel) fragment.getViewModel()).loadThumbnailFile(record)) {
                    VideoTimeLine timeLine = ((FragmentIpcVideolineBinding) fragment.getDataBinding()).timeLine;
                    IpcVideoLineViewModel viewModel = (IpcVideoLineViewModel) fragment.getViewModel();
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    Bitmap bitmap = viewModel.loadThumbnail(activity, record.thumbnailPath);
                    Objects.requireNonNull(timeLine);
                    Intrinsics.checkNotNullParameter(videoId, "id");
                    Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                    VideoTimeLine.VideoDataSource source = timeLine.videoSource;
                    Intrinsics.checkNotNull(source);
                    // A decoded bitmap equal to the adapter's default thumbnail is dropped, so
                    // this path never puts the default into the cache.
                    if (!Intrinsics.areEqual(bitmap, ((IpcVideoLineViewModel.TimeLineAdapter) source).defaultThumbnail())) {
                        HashMap<String, Bitmap> map = VideoTimeLine.bitmapCache;
                        // An existing cache entry that is not the default is kept, so only a
                        // missing or default entry is overwritten.
                        if (map.get(videoId) != null) {
                            Object cached = map.get(videoId);
                            VideoTimeLine.VideoDataSource source1 = timeLine.videoSource;
                            Intrinsics.checkNotNull(source1);
                            if (!Intrinsics.areEqual(cached, ((IpcVideoLineViewModel.TimeLineAdapter) source1).defaultThumbnail())) {
                                return;
                            }
                        }
                        // bitmapCache is a static map on VideoTimeLine, so the entry is visible to
                        // every timeline instance.
                        map.put(videoId, bitmap);
                        // Posting makes invalidateLine run on the view's UI thread after the cache
                        // has been updated.
                        timeLine.post(() -> VideoTimeLine.invalidateLine(timeLine));
                    }
                    return;
                }
                ((IpcVideoLineViewModel) fragment.getViewModel()).addRecord(record);
            }
        }
    }
}
