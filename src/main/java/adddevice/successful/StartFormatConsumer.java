/*
 * Handles the result of the start-format request for the format-storage fragment. A successful
 * Result logs the format status from the response and calls formatDisk. Any other result sends the
 * fragment back to its formatting view, shows a short failure toast and logs the failure.
 */
package adddevice.successful;

import com.blankj.utilcode.util.ToastUtils;
import com.module.core.bean.param.StorageFormatResponse;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.successful.FormatStorageFragment;
import com.tencent.mars.xlog.Log;

import app.result.Result;
import io.reactivex.functions.Consumer;
import kotlin.reflect.KProperty;
import app.common.util.ResultUtils;

public final class StartFormatConsumer implements Consumer {
    public final FormatStorageFragment fragment;

    public StartFormatConsumer(FormatStorageFragment formatStorageFragment) {
        this.fragment = formatStorageFragment;
    }

    @Override
    public final void accept(Object obj) {
        FormatStorageFragment formatStorageFragment = this.fragment;
        Result<StorageFormatResponse> result = (Result) obj;
        if (ResultUtils.isSuccess(result)) {
            // The cast to Result.Success is only reached after ResultUtils.isSuccess returned
            // true; the logged value is the response's formatResult.
            String message = "startFormat status " + ((StorageFormatResponse) ((Result.Success) result).getData()).getFormatResult();
            Log.i("AddDeviceFormatStorage", message);
            formatStorageFragment.formatDisk();
            return;
        }
        // On failure formatDisk is not called; the fragment only switches views, toasts and logs.
        formatStorageFragment.showFormattingView();
        ToastUtils.showShort(R.string.add_device_format_failed);
        Log.e("AddDeviceFormatStorage", "startFormat response failed");
    }
}
