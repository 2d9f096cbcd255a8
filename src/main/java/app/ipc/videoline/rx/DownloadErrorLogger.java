/*
 * Logs a failure of the download list loading under the download view model's log tag, with a
 * fixed prefix followed by the throwable's message.
 */
package app.ipc.videoline.rx;

import app.util.CommonUtils;
import com.client.ipc.viewmodel.DownloadFileViewModel;
import com.tencent.mars.xlog.Log;
import io.reactivex.functions.Consumer;

public final class DownloadErrorLogger implements Consumer<Throwable> {
    public final DownloadFileViewModel viewModel;

    public DownloadErrorLogger(DownloadFileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Throwable throwable) {
        Log.e(viewModel.logTag, CommonUtils.appendThrowableMessage(throwable,
                CommonUtils.newBuilderWithString("setDownloadVideos error: ")));
    }
}
