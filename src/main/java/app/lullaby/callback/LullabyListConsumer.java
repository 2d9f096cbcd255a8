/*
 * Turns the lullaby list response into the ChannelItem rows shown for the repository's channel. It
 * clears the loading flag first. On success it reads the channel's lullaby list and its
 * supportCustom flag from the response's channel map, builds one row per lullaby with
 * theme-resolved text colours, and may append the repository's add-record item before publishing
 * the list to items. The cap on list length comes from rangeChannelItem, which RangeZipFunction
 * stores on the repository, so both must share the same repository and channelName. A failed
 * result publishes its error message instead.
 */
package app.lullaby.callback;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.result.Result;
import app.base.session.ValueHolder;
import app.util2.ThemeUtils;
import app.lullaby.ui.channel.ChannelItem;
import app.common.util.ResultUtils;

import com.module.core.bean.param.LullabyBean;
import com.module.core.bean.param.LullabyList;
import com.module.core.bean.param.LullabyListData;
import com.module.core.bean.param.LullabyRangeChannelItem;
import com.module.core.bean.param.LullabyRangeLullabyListItem;
import com.module.lullaby.R;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class LullabyListConsumer implements Consumer {
    public final MutableLiveData loading;
    public final LullabyRepository presenter;
    public final MutableLiveData errorEvent;
    public final MutableLiveData items;

    public LullabyListConsumer(MutableLiveData loading, LullabyRepository lullabyRepository, MutableLiveData errorEvent, MutableLiveData items) {
        this.loading = loading;
        this.presenter = lullabyRepository;
        this.errorEvent = errorEvent;
        this.items = items;
    }

    @Override
    public final void accept(Object object) {
        MutableLiveData loading = this.loading;
        LullabyRepository lullabyRepository = this.presenter;
        MutableLiveData errorEvent = this.errorEvent;
        MutableLiveData items = this.items;
        Result result = (Result) object;
        Intrinsics.checkNotNullParameter(loading, "$loading");
        Intrinsics.checkNotNullParameter(lullabyRepository, "this$0");
        Intrinsics.checkNotNullParameter(errorEvent, "$errorEvent");
        Intrinsics.checkNotNullParameter(items, "$items");
        // The loading flag is cleared before the result is checked, so loading ends for success
        // and failure alike.
        loading.setValue(Boolean.FALSE);
        Intrinsics.checkNotNullExpressionValue(result, "it");
        if (ResultUtils.isSuccess(result)) {
            Result.Success success = (Result.Success) result;
            LullabyList channelList = (LullabyList) ((LullabyListData) success.getData()).getChannelInfo().get(lullabyRepository.channelName);
            Boolean supportCustom = null;
            Iterable lullabyList;
            // When the channel has no entry in the response, neither a list nor an error is
            // published, and items keeps its previous value.
            if (channelList != null) {
                lullabyList = channelList.getLullabyList();
            } else {
                lullabyList = null;
            }
            LullabyList customList = (LullabyList) ((LullabyListData) success.getData()).getChannelInfo().get(lullabyRepository.channelName);
            if (customList != null) {
                supportCustom = customList.getSupportCustom();
            }
            if (lullabyList != null) {
                LullabyRangeChannelItem rangeItem = lullabyRepository.rangeChannelItem;
                // Without a stored range item nothing is published either, since the size limit
                // below depends on it.
                if (rangeItem != null) {
                    // currentPart is overwritten with the range's max_size and becomes the upper
                    // bound on the rows shown.
                    lullabyRepository.currentPart = rangeItem.getItems().getLullaby_list().getMax_size();
                    ((LullabyRangeLullabyListItem) rangeItem.getItems().getLullaby_list().getItems().get(0)).getName()
                            .getMax_len();
                    ((LullabyRangeLullabyListItem) rangeItem.getItems().getLullaby_list().getItems().get(0)).getName()
                            .getMin_len();
                    Context context = lullabyRepository.context;
                    // Rows are selectable only while no upload is in progress; the same flag also
                    // hides the record entry below.
                    boolean selectable = !lullabyRepository.uploading;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(lullabyList, "list");
                    ArrayList itemList = new ArrayList<>();
                    for (LullabyBean bean : (Iterable<LullabyBean>) lullabyList) {
                        itemList.add(new ChannelItem(bean.getIndex(), bean.getName(), false, bean.getType() == 1,
                                ThemeUtils.INSTANCE.resolveThemeAttr(context, R.attr.app_skin_lullaby_item_text_color),
                                ThemeUtils.INSTANCE.resolveThemeAttr(context, R.attr.app_skin_lullaby_item_text_select_color), selectable));
                    }
                    // The record entry is only offered while custom items are supported and there is room left
                    if (Intrinsics.areEqual(supportCustom, Boolean.TRUE) && itemList.size() < lullabyRepository.currentPart && !lullabyRepository.uploading) {
                        itemList.add(lullabyRepository.addRecordItem);
                    }
                    items.setValue(itemList);
                }
            }
        } else {
            // Any non-success result is cast to Result.Error. Its message, or an empty string,
            // goes to errorEvent, and items is left as it was.
            Throwable exception = ((Result.Error) result).getException();
            String message = exception.getMessage();
            if (message == null) {
                message = "";
            }
            ValueHolder holder = new ValueHolder<>(message);
            errorEvent.setValue(holder);
        }
    }
}
