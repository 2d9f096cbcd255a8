/*
 * RxJava error callback for the start-format request. It calls the fragment's showFormattingView,
 * shows the format-failed toast and logs the error's message and cause under
 * AddDeviceFormatStorage.
 */
package adddevice.successful;

import com.blankj.utilcode.util.ToastUtils;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.successful.FormatStorageFragment;
import com.tencent.mars.xlog.Log;


import io.reactivex.functions.Consumer;

import kotlin.reflect.KProperty;

public final class StartFormatErrorConsumer implements Consumer {
    public final FormatStorageFragment fragment;

    @Override
    public final void accept(Object obj) {
        FormatStorageFragment formatStorageFragment = this.fragment;
        Throwable error = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formatStorageFragment, "this$0");
        formatStorageFragment.showFormattingView();
        // Passes the string resource ID directly, while the other failure paths resolve it with
        // getString first. ToastUtils shows the resource's text either way.
        ToastUtils.showShort(R.string.add_device_format_failed);
        String message = "startFormat error message:" + error.getMessage() + " cause:" + error.getCause();
        Log.e("AddDeviceFormatStorage", message);
    }

    public StartFormatErrorConsumer(FormatStorageFragment formatStorageFragment) {
        this.fragment = formatStorageFragment;
    }
}
