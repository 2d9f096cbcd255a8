/*
 * Error callback for the day record query: it only logs the failure's message under the view
 * model's tag and leaves the list and loading state unchanged.
 */
package app.ipc.videoline.rx;

import com.client.ipc.viewmodel.IpcVideoLineViewModel;
import com.tencent.mars.xlog.Log;

public final class DayQueryErrorHandler implements io.reactivex.functions.Consumer {
    public final IpcVideoLineViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        IpcVideoLineViewModel viewModel = this.viewModel;
        Throwable it = (Throwable) obj;
        Log.e(viewModel.tag, "day query record error: " + it.getMessage());
    }

    public DayQueryErrorHandler(IpcVideoLineViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
