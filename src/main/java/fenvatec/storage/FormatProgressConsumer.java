/*
 * Handles each format-progress response for the format fragment and decides whether polling
 * continues. A successful response is read as a StorageFormatResponse. "Formatting" updates the
 * progress bar and percent text and asks for progress again. "Finish" cancels the reset
 * subscription and ends the formatting state. Any other status cancels it and shows the failure
 * dialog. A failed result shows the failure dialog.
 */
package fenvatec.storage;

import com.module.core.bean.param.StorageFormatResponse;
import com.module.fenvatec.general.storage.StorageFormatFragment;
import com.tencent.mars.xlog.Log;

import app.result.Result;
import app.common.util.ResultUtils;
import io.reactivex.functions.Consumer;

public final class FormatProgressConsumer implements Consumer {
    public final StorageFormatFragment fragment;

    @Override
    public final void accept(Object obj) {
        // The stream is expected to emit Result values; on success the payload is cast to
        // StorageFormatResponse.
        Result result = (Result) obj;
        if (ResultUtils.isSuccess(result)) {
            StorageFormatResponse response = (StorageFormatResponse) ((Result.Success) result).getData();
            String message = "getFormatProcess status " + response.getFormatResult();
            Log.i("StorageFormatFragment", message);
            String formatResult = response.getFormatResult();
            if ("Formatting".equals(formatResult)) {
                // The process rate feeds both the bar and the label: a rate of 42 sets the bar to
                // 42 and the text to "42%".
                fragment.layoutFormatting.progress.setProgress(response.getProcessRate());
                String progress = response.getProcessRate() + "%";
                fragment.layoutFormatting.tvText1.setText(progress);
                // still formatting: ask for the progress again
                fragment.startReset();
            } else if ("Finish".equals(formatResult)) {
                // Disposing the reset subscription stops further progress requests;
                // setFormatting(false) then lets FormatExitClickListener navigate up again.
                fragment.disposeIfActive(fragment.getResetDisposable());
                fragment.setFormatting(false);
                fragment.showProgress(true);
            } else {
                fragment.disposeIfActive(fragment.getResetDisposable());
                fragment.showFailureDialog();
                Log.e("StorageFormatFragment", "getFormatProcess status unknown");
            }
        } else {
            fragment.showFailureDialog();
            Log.e("StorageFormatFragment", "getFormatProcess response failed");
        }
    }

    public FormatProgressConsumer(StorageFormatFragment storageFormatFragment) {
        this.fragment = storageFormatFragment;
    }
}
