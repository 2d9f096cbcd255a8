/*
 * Success callback for a PTZ control request: on a successful Result it stores the response data
 * in the view model, then posts that stored value on the ptz_operation_successful bus. Failed
 * results are ignored.
 */
package app.ipc.videoline.rx;

import com.client.ipc.viewmodel.PTZCtrlViewModel;
import com.module.core.bean.param.preview.PtzControlResponseData;

import app.result.Result;
import app.livebus.BusFactory;
import app.common.util.ResultUtils;
import io.reactivex.functions.Consumer;

public final class PtzSuccessHandler implements Consumer {
    public final PTZCtrlViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        PTZCtrlViewModel viewModel = this.viewModel;
        Result result = (Result) obj;
        if(ResultUtils.isSuccess(result)) {
            viewModel.setControlResponseData((PtzControlResponseData)((Result.Success) result).getData());
            BusFactory.getBus("ptz_operation_successful", PtzControlResponseData.class).setValue(viewModel.getControlResponseData());
        }
    }

    public PtzSuccessHandler(PTZCtrlViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
