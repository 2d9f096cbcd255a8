/*
 * BiFunction that combines a range Result with a data Result: on a successful range it stores the
 * range data in MotionDetectionState and reads the "CH1" grid size, mbcol into columnCount and
 * mbrow into pendingType, then returns the data result unchanged in either case.
 */
package app.motion.detection;

import app.common.util.ResultUtils;

import com.module.core.bean.param.MotionDetectionRangeData;
import com.tencent.mars.xlog.Log;

import app.result.Result;
import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

public final class MotionDetectionRangeMapper implements BiFunction {
    public final MotionDetectionState repository;

    public MotionDetectionRangeMapper(MotionDetectionState motionDetectionState) {
        this.repository = motionDetectionState;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        MotionDetectionState motionDetectionState = this.repository;
        Result rangeResult = (Result) obj;
        Result dataResult = (Result) obj2;
        Intrinsics.checkNotNullParameter(motionDetectionState, "this$0");
        Intrinsics.checkNotNullParameter(rangeResult, "t1");
        Intrinsics.checkNotNullParameter(dataResult, "t2");
        if (ResultUtils.isSuccess(rangeResult)) {
            MotionDetectionRangeData motionDetectionRangeData = (MotionDetectionRangeData) ((Result.Success) rangeResult).getData();
            motionDetectionState.rangeData = motionDetectionRangeData;
            // A success carrying null data throws NullPointerException here, after rangeData has
            // already been set to null.
            Intrinsics.checkNotNull(motionDetectionRangeData);
            MotionDetectionRangeData.ChannelData channelData = motionDetectionRangeData.getChannelInfo().getItems().get("CH1");
            Number row = null;
            MotionDetectionRangeData.ChannelBean items;
            Number column;
            // A missing "CH1" channel or items leaves column null instead of throwing.
            if (channelData != null && (items = channelData.getItems()) != null) {
                column = items.getMbcol();
            } else {
                column = null;
            }
            // The channel is looked up again for the row, with the same null guards, leaving row
            // null if absent.
            MotionDetectionRangeData.ChannelData channelData2 = motionDetectionRangeData.getChannelInfo().getItems().get("CH1");
            if (channelData2 != null) {
                MotionDetectionRangeData.ChannelBean items2 = channelData2.getItems();
                if (items2 != null) {
                    row = items2.getMbrow();
                }
            }
            // Each count is written only when present, so a missing value keeps the earlier field
            // value; intValue truncates a fractional Number, so 22.7 becomes 22.
            if (column != null) {
                motionDetectionState.columnCount = column.intValue();
            }
            if (row != null) {
                motionDetectionState.pendingType = row.intValue();
            }
        } else {
            // A failed range leaves rangeData, columnCount and pendingType untouched, and the data
            // result still passes through.
            Log.e("MotionDetectionRepository", "RangeData failed");
        }
        return dataResult;
    }
}
