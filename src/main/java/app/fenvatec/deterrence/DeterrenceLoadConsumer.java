/*
 * Success consumer for the deterrence load. For a successful result it stores the channel data and
 * its "CH1" entry in the shared DeterrenceScheduleState, reads schedule types and weekdays from
 * the first channel of the range data already stored there, snapshots the loaded data, and
 * publishes it on event. Any other result publishes a Result.Error on errorEvent. The state's
 * rangeData must be filled before this runs, for example by DeterrenceRangeCombiner, because it is
 * required to be non-null.
 */
package app.fenvatec.deterrence;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.module.core.bean.param.DeterrenceChannel;
import com.module.core.bean.param.DeterrenceChannelData;
import com.module.core.bean.param.DeterrenceData;
import com.module.core.bean.param.DeterrenceItem;
import com.module.core.bean.param.DeterrenceRangeData;
import com.module.core.bean.param.DeterrenceSchedule;
import com.module.core.bean.param.DeterrenceScheduleItem;
import com.module.core.bean.param.DeterrenceScheduleRange;
import com.module.core.bean.param.DeterrenceWeekDay;
import com.module.core.bean.param.ScheduleData;
import com.module.core.bean.param.ScheduleItemData;
import com.module.core.bean.param.ScheduleType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.result.Result;
import app.ui.model.ValueHolder;
import app.util.CommonUtils;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class DeterrenceLoadConsumer implements Consumer {
    public final MutableLiveData loadEvent;
    /**
     * The shared state that this consumer writes: channelData, deterrenceData, previousDays,
     * currentDays and savedDeterrenceData.
     */
    public final DeterrenceScheduleState state;
    public final MutableLiveData event;
    public final MutableLiveData errorEvent;

    public DeterrenceLoadConsumer(MutableLiveData loadEvent, DeterrenceScheduleState state, MutableLiveData event, MutableLiveData errorEvent) {
        this.loadEvent = loadEvent;
        this.state = state;
        this.event = event;
        this.errorEvent = errorEvent;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData loadEvent = this.loadEvent;
        DeterrenceScheduleState state = this.state;
        MutableLiveData event = this.event;
        MutableLiveData errorEvent = this.errorEvent;
        Result result = (Result) obj;
        Boolean loading = Boolean.FALSE;
        // The helper receives the false loading holder and the result. When its check passes, the
        // result is treated as a Result.Success holding DeterrenceChannelData.
        if (CommonUtils.setValueAndCheckResult(loadEvent, new ValueHolder<>(loading), result, "it", result)) {
            // Both channelData and deterrenceData are replaced. If getChannelInfo().get("CH1")
            // returns null, deterrenceData becomes null, and the non-null check before publishing
            // throws.
            state.deterrenceData = (state.channelData = (DeterrenceChannelData) ((Result.Success) result).getData()).getChannelInfo().get("CH1");
            DeterrenceRangeData rangeData = state.rangeData;
            // Throws NullPointerException when no range data has been stored, which stops the
            // whole success path.
            Intrinsics.checkNotNull(rangeData);
            DeterrenceData data = state.deterrenceData;
            Map<String, DeterrenceChannel> items = rangeData.getChannelInfo().getItems();
            // The keys are copied into a list so the first one can be taken by position. Which key
            // comes first depends on the map's own iteration order.
            List keys = new ArrayList<>(items.keySet());
            if (!items.isEmpty()) {
                // the first channel of the range describes the allowed schedule types and weekdays
                DeterrenceChannel channel = items.get(keys.get(0));
                List<String> weekdays = null;
                DeterrenceItem channelItems;
                DeterrenceScheduleRange deterrenceSchedule;
                List<DeterrenceScheduleItem> scheduleItems;
                DeterrenceScheduleItem scheduleItem;
                ScheduleType scheduleType;
                List<String> scheduleTypes;
                // Schedule types come from the first schedule item of the channel. A null anywhere
                // along this chain leaves scheduleTypes null, and previousDays then stays
                // unchanged.
                if (channel != null && (channelItems = channel.getItems()) != null
                        && (deterrenceSchedule = channelItems.getDeterrenceSchedule()) != null
                        && (scheduleItems = deterrenceSchedule.getItems()) != null && (scheduleItem = scheduleItems.get(0)) != null
                        && (scheduleType = scheduleItem.getScheduleType()) != null) {
                    scheduleTypes = scheduleType.getItems();
                } else {
                    scheduleTypes = null;
                }
                // Weekdays are read along a similar chain, down to the first schedule data entry.
                // Any null along it keeps weekdays null and leaves currentDays unchanged.
                if (channel != null) {
                    DeterrenceItem weekdayChannelItems = channel.getItems();
                    if (weekdayChannelItems != null) {
                        DeterrenceScheduleRange weekdaySchedule = weekdayChannelItems.getDeterrenceSchedule();
                        if (weekdaySchedule != null) {
                            List<DeterrenceScheduleItem> weekdayScheduleItems = weekdaySchedule.getItems();
                            if (weekdayScheduleItems != null) {
                                DeterrenceScheduleItem weekdayScheduleItem = weekdayScheduleItems.get(0);
                                if (weekdayScheduleItem != null) {
                                    ScheduleData scheduleData = weekdayScheduleItem.getScheduleData();
                                    if (scheduleData != null) {
                                        List<ScheduleItemData> scheduleDataItems = scheduleData.getItems();
                                        if (scheduleDataItems != null) {
                                            ScheduleItemData itemData = scheduleDataItems.get(0);
                                            if (itemData != null) {
                                                DeterrenceWeekDay weekday = itemData.getWeekday();
                                                if (weekday != null) {
                                                    weekdays = weekday.getItems();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // scheduleTypes only acts as a switch here. When the range offers types,
                // previousDays is rebuilt from the schedule types present in the loaded data,
                // skipping nulls. For example, schedules typed A, null and B give [A, B]; with no
                // loaded data the list is empty.
                if (scheduleTypes != null) {
                    ArrayList<String> currentTypes = new ArrayList<>();
                    if (data != null) {
                        for (DeterrenceSchedule schedule : data.getDeterrenceSchedule()) {
                            String type = schedule.getScheduleType();
                            if (type != null) {
                                currentTypes.add(type);
                            }
                        }
                    }
                    state.previousDays = currentTypes;
                }
                if (weekdays != null) {
                    state.currentDays = weekdays;
                }
            }
            // keep a deep copy of the loaded data
            DeterrenceData current = state.deterrenceData;
            // Round-tripping through JSON builds a separate object graph, so later edits to
            // deterrenceData leave savedDeterrenceData unchanged. A null deterrenceData serializes
            // to null and gives a null snapshot.
            state.savedDeterrenceData = new Gson().fromJson(new Gson().toJson(current), DeterrenceData.class);
            DeterrenceData loaded = state.deterrenceData;
            Intrinsics.checkNotNull(loaded);
            Result.Success success = new Result.Success<>(loaded);
            event.setValue(new ValueHolder<>(success));
        } else {
            // Every non-success result is reported with this fixed message; the details of the
            // original result are not passed on.
            IllegalStateException e = new IllegalStateException("get deterrence data error");
            Result.Error error = new Result.Error(e);
            errorEvent.setValue(new ValueHolder<>(error));
        }
    }
}
