/*
 * Combines a range Result with a data Result. When the range succeeds, the range, a one-element
 * label list holding the schedule type, and the weekday items of the first schedule item as
 * sub-labels are written to RecordingState; the data Result is returned as received in every case.
 */
package app.recording.ui;

import app.common.util.ResultUtils;

import com.module.core.bean.param.RecordScheduleItemData;
import com.module.core.bean.param.RecordingRangeData;

import app.result.Result;


import java.util.List;

import io.reactivex.functions.BiFunction;

public final class RecordingRangeCombiner implements BiFunction {
    public final RecordingState state;

    public RecordingRangeCombiner(RecordingState recordingState) {
        this.state = recordingState;
    }

    @Override
    public final Object apply(Object range, Object data) {
        Result rangeResult = (Result) range;
        Result dataResult = (Result) data;
        if (ResultUtils.isSuccess(rangeResult)) {
            RecordingRangeData rangeData = (RecordingRangeData) ((Result.Success) rangeResult).getData();
            state.setRange(rangeData);
            String type = rangeData.getRecordSchedule().getType();
            // Only the first schedule item is read; an empty item list throws here.
            List<String> items = ((RecordScheduleItemData) rangeData.getRecordSchedule().getItems().get(0)).getWeekday()
                    .getItems();
            // singletonList is immutable, so later code cannot add labels to this list.
            state.setLabels(java.util.Collections.singletonList(type));
            state.setSubLabels(items);
        }
        // A failed range leaves the state untouched and still passes the data result through.
        return dataResult;
    }
}
