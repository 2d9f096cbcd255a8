/*
 * Combines a range result with a data result and always returns the data result unchanged, so a
 * failed range result never blocks the data. The range result is used only to update the shared
 * QuavoLixStore. When ResultUtils.isSuccess accepts it, the range data is stored. Three limits are
 * then derived from the "CH1" channel's zone info: the maximum zone count, and the maximum width
 * and height of the first zone item's rect. Each limit falls back to a fixed value when any step
 * of its path is null, or when the zone item list is empty. Code that reads these limits depends
 * on this having run first.
 */
package quavolix;

import app.common.util.ResultUtils;
import app.result.Result;

import com.module.core.bean.param.QuavoLixData;
import com.module.core.bean.param.QuavoLixRangeData;


import io.reactivex.functions.BiFunction;

import java.util.LinkedHashMap;
import java.util.List;

public final class QuavoLixRangeCombiner
        implements BiFunction<Result<QuavoLixRangeData>, Result<QuavoLixData>, Result<QuavoLixData>> {
    public final QuavoLixStore repository;

    public QuavoLixRangeCombiner(QuavoLixStore repository) {
        this.repository = repository;
    }

    @Override
    public final Result<QuavoLixData> apply(Result<QuavoLixRangeData> resultRangeData,
            Result<QuavoLixData> resultData) {
        // If ResultUtils.isSuccess does not accept the range result, the repository keeps whatever
        // limits it held before.
        if (ResultUtils.isSuccess(resultRangeData)) {
            // Unchecked cast; a null payload is stored as is and then makes all three limits take
            // their fallbacks.
            QuavoLixRangeData rangeData = (QuavoLixRangeData) ((Result.Success) resultRangeData).getData();
            repository.rangeData = rangeData;
            if (rangeData != null) {
                QuavoLixRangeData.ChannelInfo channelInfo = rangeData.getChannelInfo();
                if (channelInfo != null) {
                    LinkedHashMap<String, QuavoLixRangeData.ChannelData> items = channelInfo.getItems();
                    if (items != null) {
                        QuavoLixRangeData.ChannelData data = items.get("CH1");
                        if (data != null) {
                            QuavoLixRangeData.ChannelDetailData detailData = data.getItems();
                            if (detailData != null) {
                                QuavoLixRangeData.ZoneInfo zoneInfo = detailData.getZoneInfo();
                                if (zoneInfo != null) {
                                    zoneInfo.getMinSize();
                                }
                            }
                        }
                    }
                }
            }
            // Each limit re-reads repository.rangeData and walks the "CH1" path with a null check
            // at every step; the first null in the chain selects the fallback.
            QuavoLixRangeData sizeSource = repository.rangeData;
            QuavoLixRangeData.ChannelInfo channelInfo;
            LinkedHashMap<String, QuavoLixRangeData.ChannelData> items;
            QuavoLixRangeData.ChannelData data;
            QuavoLixRangeData.ChannelDetailData detailData;
            QuavoLixRangeData.ZoneInfo zoneInfo;
            int maxSize;
            if (sizeSource != null && (channelInfo = sizeSource.getChannelInfo()) != null
                    && (items = channelInfo.getItems()) != null
                    && (data = items.get("CH1")) != null && (detailData = data.getItems()) != null
                    && (zoneInfo = detailData.getZoneInfo()) != null) {
                // Example: zoneInfo with maxSize 4 stores 4; a null rangeData or a missing "CH1"
                // entry stores -1.
                maxSize = zoneInfo.getMaxSize();
            } else {
                maxSize = -1;
            }
            // Written on every successful range result, so a fallback overwrites any count stored
            // earlier.
            repository.maxZoneCount = maxSize;
            QuavoLixRangeData widthSource = repository.rangeData;
            QuavoLixRangeData.ChannelInfo widthChannelInfo;
            LinkedHashMap<String, QuavoLixRangeData.ChannelData> widthItems;
            QuavoLixRangeData.ChannelData widthData;
            QuavoLixRangeData.ChannelDetailData widthDetailData;
            QuavoLixRangeData.ZoneInfo widthZoneInfo;
            List<QuavoLixRangeData.ZoneInfoDetail> widthZoneItems;
            QuavoLixRangeData.ZoneInfoDetail widthDetail;
            QuavoLixRangeData.Rect widthRect;
            QuavoLixRangeData.RectDetail widthRectDetail;
            QuavoLixRangeData.W w;
            int maxWidth;
            // Only the first zone item is read. If the items list is empty, the fallback limit
            // is used.
            if (widthSource != null && (widthChannelInfo = widthSource.getChannelInfo()) != null
                    && (widthItems = widthChannelInfo.getItems()) != null
                    && (widthData = widthItems.get("CH1")) != null && (widthDetailData = widthData.getItems()) != null
                    && (widthZoneInfo = widthDetailData.getZoneInfo()) != null
                    && (widthZoneItems = widthZoneInfo.getItems()) != null && !widthZoneItems.isEmpty()
                    && (widthDetail = widthZoneItems.get(0)) != null && (widthRect = widthDetail.getRect()) != null
                    && (widthRectDetail = widthRect.getItems()) != null && (w = widthRectDetail.getW()) != null) {
                // Example: a first zone item whose rect has w.max 640 sets widthLimit to 640; an
                // empty items list gives 576.
                maxWidth = w.getMax();
            } else {
                maxWidth = 576;
            }
            // Observers later read this as the width limit for QuavoLixView.
            repository.widthLimit = maxWidth;
            QuavoLixRangeData heightSource = repository.rangeData;
            QuavoLixRangeData.ChannelInfo heightChannelInfo;
            LinkedHashMap<String, QuavoLixRangeData.ChannelData> heightItems;
            QuavoLixRangeData.ChannelData heightData;
            QuavoLixRangeData.ChannelDetailData heightDetailData;
            QuavoLixRangeData.ZoneInfo heightZoneInfo;
            List<QuavoLixRangeData.ZoneInfoDetail> heightZoneItems;
            QuavoLixRangeData.ZoneInfoDetail heightDetail;
            QuavoLixRangeData.Rect heightRect;
            QuavoLixRangeData.RectDetail heightRectDetail;
            QuavoLixRangeData.H h;
            int maxHeight;
            if (heightSource != null && (heightChannelInfo = heightSource.getChannelInfo()) != null
                    && (heightItems = heightChannelInfo.getItems()) != null
                    && (heightData = heightItems.get("CH1")) != null
                    && (heightDetailData = heightData.getItems()) != null
                    && (heightZoneInfo = heightDetailData.getZoneInfo()) != null
                    && (heightZoneItems = heightZoneInfo.getItems()) != null && !heightZoneItems.isEmpty()
                    && (heightDetail = heightZoneItems.get(0)) != null
                    && (heightRect = heightDetail.getRect()) != null
                    && (heightRectDetail = heightRect.getItems()) != null && (h = heightRectDetail.getH()) != null) {
                // Same path as the width limit, but reads h from the first zone item's rect; e.g.
                // h.max 480 gives 480, and any null step gives 704.
                maxHeight = h.getMax();
            } else {
                maxHeight = 704;
            }
            // Like the width limit, this overwrites the stored value on every successful range
            // result, fallback included.
            repository.heightLimit = maxHeight;
        }
        // Returned whether or not the range result succeeded, so subscribers always receive the
        // data result.
        return resultData;
    }
}
