/*
 * Fetches the next older page of system messages when the list reaches its end. The last adapter
 * item is taken as the oldest shown message and stored on the view model. Its id and time form the
 * cursor sent to the repository together with a window covering the last seven days. The query
 * runs on the Rx io scheduler and its results come back on the main thread to SysSuccessConsumer
 * or SysErrorConsumer. The subscription joins the view model's disposables. Nothing is fetched
 * while the list is empty.
 */
package app.message.callback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.client.message.ui.SysMessageFragment;
import com.client.message.viewmodel.SysMessageViewModel;
import com.module.core.bean.message.IdTimeItem;
import com.module.core.bean.message.SystemMsg;

import app.core.manager.CoreManager;
import app.message.bean.SystemMsgBean;
import app.message.rx.consumer.SysErrorConsumer;
import app.message.rx.consumer.SysSuccessConsumer;
import app.message2.MessageRepository;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class SysLoadMoreListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public SysLoadMoreListener(SysMessageFragment sysMessageFragment) {
        this.fragment = sysMessageFragment;
    }

    @Override
    public final void onLoadMore() {
        SysMessageFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BaseQuickAdapter adapter = fragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        } else if (adapter.getData() != null && !adapter.getData().isEmpty()) {
            SysMessageViewModel viewModel = fragment.getSysMessageViewModel();
            BaseQuickAdapter currentAdapter = fragment.adapter;
            if (currentAdapter == null) {

                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;

            } else {

                // The last item is taken as the oldest, which holds while the list runs newest
                // first and older pages are appended.
                SystemMsgBean oldest = (SystemMsgBean) currentAdapter.getData().get(currentAdapter.getData().size() - 1);
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(oldest, "oldest");

                SystemMsg entity = oldest.systemMessageData;

                // Stored before the query because the cursor below is read back from this field.
                viewModel.firstSystemMsg = entity;

                // Load the messages of the last seven days older than the oldest shown one
                long nowSeconds = System.currentTimeMillis() / ((long) 1000);
                // 604800 is 7 × 24 × 3600 seconds; for example, a now of 1000000 gives a window
                // start of 395200.
                long weekAgoSeconds = nowSeconds - 604800;

                CoreManager coreManager = CoreManager.instance;
                Intrinsics.checkNotNull(coreManager);
                MessageRepository repository = coreManager.getMessageRepository();
                SystemMsg msg = viewModel.firstSystemMsg;
                if (msg == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mOldest");
                    throw null;
                }

                long pullAfter = msg.getId();
                SystemMsg firstSystemMsg = viewModel.firstSystemMsg;
                if (firstSystemMsg == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mOldest");
                    throw null;
                }

                long pullAfterTime = firstSystemMsg.getTime();


                // The IdTimeItem pairs the oldest message's id and time as the paging cursor.
                Disposable disposable = repository.getSystemMessages(weekAgoSeconds, nowSeconds, null, null, null, new IdTimeItem(pullAfter, pullAfterTime), 50)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SysSuccessConsumer(viewModel), new SysErrorConsumer(viewModel), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                // Added to the view model's disposables so the request is disposed along with the
                // view model's other subscriptions.
                viewModel.disposables.add(disposable);

            }
        }
    }

    public final SysMessageFragment fragment;
}
