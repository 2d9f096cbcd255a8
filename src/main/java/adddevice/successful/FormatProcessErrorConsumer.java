/*
 * RxJava error callback for the format progress request. On any Throwable it calls the fragment's
 * showFormattingView, shows the format-failed toast and logs the error.
 */
package adddevice.successful;

import com.blankj.utilcode.util.ToastUtils;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.successful.FormatStorageFragment;
import com.tencent.mars.xlog.Log;


import io.reactivex.functions.Consumer;

import kotlin.reflect.KProperty;

public final class FormatProcessErrorConsumer implements Consumer {
    public final FormatStorageFragment fragment;

    @Override
    public final void accept(Object obj) {
        FormatStorageFragment formatStorageFragment = this.fragment;
        Throwable error = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formatStorageFragment, "this$0");
        formatStorageFragment.showFormattingView();
        ToastUtils.showShort(formatStorageFragment.getString(R.string.add_device_format_failed));
        // Message and cause are logged separately. Either one prints as "null" when absent,
        // because Java string concatenation renders a null reference that way.
        String message = "getFormatProcess error message:" + error.getMessage() + " cause:" + error.getCause();
        Log.e("AddDeviceFormatStorage", message);
    }

    public FormatProcessErrorConsumer(FormatStorageFragment formatStorageFragment) {
        this.fragment = formatStorageFragment;
    }
}
