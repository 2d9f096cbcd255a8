/*
 * Rx error callback for the format-progress request: it shows the format fragment's failure
 * dialog, then logs the throwable's message and cause under the fragment's log tag.
 */
package fenvatec.storage;

import com.module.fenvatec.general.storage.StorageFormatFragment;
import com.tencent.mars.xlog.Log;

import io.reactivex.functions.Consumer;

public final class FormatProgressErrorConsumer implements Consumer {
    public final StorageFormatFragment fragment;

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        fragment.showFailureDialog();
        // String concatenation writes a null message or cause as the text "null".
        String message = "getFormatProcess error message:" + error.getMessage() + " cause:" + error.getCause();
        Log.e("StorageFormatFragment", message);
    }

    public FormatProgressErrorConsumer(StorageFormatFragment storageFormatFragment) {
        this.fragment = storageFormatFragment;
    }
}
