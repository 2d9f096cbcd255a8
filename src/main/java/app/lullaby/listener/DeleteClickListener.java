/*
 * Deletes the channel currently selected in the fragment's view model by writing a "delete"
 * setting for the device. A click sets loading to true and stamps the repository's channel bean
 * with the delete operation and the item's index. It then builds a request string from the
 * repository's channel data and sends it through the settings API. The response is parsed and
 * mapped, and SuccessConsumer or FailureMessageConsumer clears loading and then reloads the list
 * or shows the error.
 */
package app.lullaby.listener;

import android.view.View;

import com.module.core.bean.param.LullabySetChannelBean;
import com.module.core.bean.param.LullabySetChannelData;
import com.module.lullaby.LullabiesFragment;
import com.module.lullaby.LullabiesViewModel;

import java.util.Objects;

import app.core.DataApiManager;
import app.core.manager.CoreManager;
import app.lullaby.LullabyApi;
import app.lullaby.LullabyEmptyParser;
import app.lullaby.LullabyEmptyResultMapper;
import app.lullaby.callback.LullabyRepository;
import app.lullaby.ui.channel.ChannelItem;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class DeleteClickListener implements View.OnClickListener {

    public final LullabiesFragment fragment;

    public DeleteClickListener(LullabiesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        LullabiesViewModel model = fragment.getLullabiesViewModel();
        ChannelItem item = model.getCurrentItem();
        // With no current item the click does nothing, and loading is never set, so nothing waits
        // to be cleared.
        if (item != null) {
            // Set to true here and reset to false by both consumers, on success and on error
            // alike.
            model.getMutableLoading().setValue(Boolean.TRUE);
            LullabyRepository repository = model.getRepository();
            String did = model.getDeviceId();
            int index = item.getIndex();
            // 删除当前选中的频道
            LullabySetChannelBean bean = repository.getOrCreateChannelBean(repository.channelName);
            bean.setOperationType("delete");
            bean.setIndex(index);
            CoreManager core = CoreManager.instance;
            LullabyApi api = core.getLullabyApi();
            LullabySetChannelData data = repository.channelData;
            // Throws NullPointerException if the repository holds no channel data; this happens
            // before subscribe, so neither consumer runs.
            Objects.requireNonNull(data);
            String param = api.buildSetRequest(data);
            // subscribeOn runs the write on an IO thread; observeOn moves both map steps and both
            // consumers to the main thread, where they update the view model.
            Observable observable = DataApiManager.getApiManager().getSettingsApi().writeSetting(did, param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(LullabyEmptyParser.INSTANCE)
                    .map(new LullabyEmptyResultMapper(api));
            // SuccessConsumer reloads the list on a successful result; FailureMessageConsumer
            // handles a stream error by showing its message.
            observable.subscribe(new SuccessConsumer(model), new FailureMessageConsumer(model));
        }
    }
}
