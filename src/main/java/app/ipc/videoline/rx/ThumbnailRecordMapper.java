/*
 * Maps one thumbnail response to the records it covers. For each returned image it finds the
 * record of the currently loaded day with the same recordId and diskEventId. It writes the image
 * into the shared thumbnail disk cache, keyed by the device serial and the record's date, time and
 * ids, and collects the record. The result is a single-item Observable of that list, suited to a
 * flatMap step.
 */
package app.ipc.videoline.rx;

import android.app.Application;
import android.text.TextUtils;

import app.util.CommonUtils;
import app.glide.thumb.BaseDiskCache;
import app.glide.thumb.CacheHolder;
import app.glide.thumb.ExternalDiskCache;
import app.glide.thumb.ThumbnailPathSaver;
import app.core.manager2.RecordByDay;
import app.core.manager2.VideoImage;
import app.core.manager2.VideoRecord;
import app.core.manager2.VideoThumbnail;
import app.video.thumbnail.ThumbnailInfo;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.client.ipc.viewmodel.IpcVideoLineViewModel;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;

import java.util.ArrayList;
import java.util.List;

public final class ThumbnailRecordMapper implements Function {
    public final IpcVideoLineViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        IpcVideoLineViewModel viewModel = this.viewModel;
        VideoThumbnail thumbnail = (VideoThumbnail) obj;
        List<VideoImage> images = thumbnail.getImages();
        ArrayList successRecordList = new ArrayList();

        for (VideoImage videoImage : images) {
            // The day is read again for each image; if no day is loaded, nothing matches and the
            // returned list is empty.
            RecordByDay recordByDay = (RecordByDay) viewModel.getTimeRange().getValue();
            List<VideoRecord> value = recordByDay != null ? recordByDay.getVideoRecords() : null;

            if (value != null) {
                for (VideoRecord videoRecord : value) {
                    // Both ids must match. The break stops at the first match, so a record is
                    // collected at most once per image, and a matching image with an empty image
                    // string is skipped without trying later records.
                    if (videoImage.getRecordId() == videoRecord.getRecordId() && videoImage.getDiskEventId() == videoRecord.getDiskEventId()) {
                        if (!TextUtils.isEmpty(videoImage.getImage())) {
                            String deviceId = viewModel.getActViewModel().getPreviewConfig().getSerialNumber();
                            String startDate = videoRecord.getStartDate();
                            String startTime = videoRecord.getStartTime();
                            int recordId = videoRecord.getRecordId();
                            int diskEventId = videoRecord.getDiskEventId();
                            ThumbnailInfo cacheKey = new ThumbnailInfo(deviceId, 0, startDate, startTime, recordId, diskEventId);
                            Application application = viewModel.getApplication();
                            String thumbnail2 = videoImage.getImage();
                            // Save the received thumbnail into the disk cache
                            if (CacheHolder.instance == null) {
                                CacheHolder.instance = new ExternalDiskCache(application);
                            }
                            BaseDiskCache baseDiskCache = CacheHolder.instance;
                            if (baseDiskCache != null) {
                                ThumbnailPathSaver thumbPathSaver = new ThumbnailPathSaver(thumbnail2);
                                if (baseDiskCache.diskCache == null) {
                                    baseDiskCache.diskCache = baseDiskCache.builder.build();
                                }
                                DiskCache diskCache = baseDiskCache.diskCache;
                                diskCache.put(cacheKey, thumbPathSaver);
                            }

                            if (CacheHolder.instance == null) {
                                CacheHolder.instance = new ExternalDiskCache(application);
                            }
                            BaseDiskCache baseDiskCache2 = CacheHolder.instance;
                            // The record is pushed to the activity's video record LiveData only
                            // when the cached file really exists, but it is added to the result
                            // either way.
                            if (com.blankj.utilcode.util.FileUtils.isFileExists(baseDiskCache2 != null ? baseDiskCache2.getCachedFile(cacheKey) : null)) {
                                viewModel.getActViewModel().getVideoRecordLiveData().setValue(videoRecord);
                            }
                            successRecordList.add(videoRecord);
                        }
                        break;
                    }
                }
            }

        }
        return new ObservableJust(successRecordList);
    }

    public ThumbnailRecordMapper(IpcVideoLineViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
