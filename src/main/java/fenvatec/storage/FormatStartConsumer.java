/*
 * Handles the response to the start-format request. On success it logs the reported status and
 * starts asking for progress through startReset, the same call FormatProgressConsumer repeats
 * while the status is "Formatting". On a failed result it shows the failure dialog and logs the
 * failure.
 */
package fenvatec.storage;

import com.module.core.bean.param.StorageFormatResponse;
import com.module.fenvatec.general.storage.StorageFormatFragment;
import com.tencent.mars.xlog.Log;

import app.result.Result;
import app.common.util.ResultUtils;
import io.reactivex.functions.Consumer;

public final class FormatStartConsumer implements Consumer {
    public final StorageFormatFragment fragment;

    @Override
    public final void accept(Object obj) {
        Result result = (Result) obj;
        if (ResultUtils.isSuccess(result)) {
            StorageFormatResponse response = (StorageFormatResponse) ((Result.Success) result).getData();
            String message = "startFormat status " + response.getFormatResult();
            Log.i("StorageFormatFragment", message);
            // The status in the response is only logged; progress requests begin whatever value it
            // holds.
            fragment.startReset();
        } else {
            fragment.showFailureDialog();
            Log.e("StorageFormatFragment", "startFormat response failed");
        }
    }

    public FormatStartConsumer(StorageFormatFragment storageFormatFragment) {
        this.fragment = storageFormatFragment;
    }
}
