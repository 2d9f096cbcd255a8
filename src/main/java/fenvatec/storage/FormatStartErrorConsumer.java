/*
 * Rx error callback for the start-format request: it shows the format fragment's failure dialog
 * and logs the throwable's message and cause, and progress requests are not started on this path.
 */
package fenvatec.storage;

import com.module.fenvatec.general.storage.StorageFormatFragment;
import com.tencent.mars.xlog.Log;

import io.reactivex.functions.Consumer;

public final class FormatStartErrorConsumer implements Consumer {
    public final StorageFormatFragment fragment;

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        fragment.showFailureDialog();
        // A null message or cause appears as "null" in this log line.
        String message = "startFormat error message:" + error.getMessage() + " cause:" + error.getCause();
        Log.e("StorageFormatFragment", message);
    }

    public FormatStartErrorConsumer(StorageFormatFragment storageFormatFragment) {
        this.fragment = storageFormatFragment;
    }
}
