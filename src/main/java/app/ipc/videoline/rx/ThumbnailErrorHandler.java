/*
 * Error callback for thumbnail fetching: it logs the message and still calls flushBuffer, as
 * RecordListUpdater does. It also sets isQuerying to false so the query state does not stay on
 * after a failure.
 */
package app.ipc.videoline.rx;

import com.client.ipc.viewmodel.IpcVideoLineViewModel;
import com.tencent.mars.xlog.Log;

public final class ThumbnailErrorHandler implements io.reactivex.functions.Consumer {
    public final IpcVideoLineViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        IpcVideoLineViewModel viewModel = this.viewModel;
        Throwable it = (Throwable) obj;
        Log.e(viewModel.tag, "setThumbnail error: " + it.getMessage());
        viewModel.flushBuffer();
        viewModel.isQuerying().setValue(Boolean.FALSE);
    }

    public ThumbnailErrorHandler(IpcVideoLineViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
