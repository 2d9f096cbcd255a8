/*
 * Error callback for the total videos step: it only logs the message under the view model's tag,
 * with no state reset or retry.
 */
package app.ipc.videoline.rx;

import com.client.ipc.viewmodel.IpcVideoLineViewModel;
import com.tencent.mars.xlog.Log;

public final class TotalVideosErrorHandler implements io.reactivex.functions.Consumer {
    public final IpcVideoLineViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        IpcVideoLineViewModel viewModel = this.viewModel;
        Throwable it = (Throwable) obj;
        Log.e(viewModel.tag, "setTotalVideos error: " + it.getMessage());
    }

    public TotalVideosErrorHandler(IpcVideoLineViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
