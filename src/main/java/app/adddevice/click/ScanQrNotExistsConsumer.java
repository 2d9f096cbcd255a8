/*
 * RxJava error consumer for the database lookup of a scanned device. Any Throwable it receives is
 * treated as the device being absent. It logs the view model's deviceId and moves the screen on to
 * the change-AP-mode step.
 */
package app.adddevice.click;

import androidx.navigation.fragment.FragmentKt;

import com.selmelin.adddevice.R;
import com.selmelin.adddevice.pre.ScanQrCodeFragment;
import com.tencent.mars.xlog.Log;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * 功能描述：数据库中不存在扫描到的设备时，记录日志并跳转到ChangeApMode页面
 *
 */
public final class ScanQrNotExistsConsumer implements Consumer {

    public final ScanQrCodeFragment fragment;

    public ScanQrNotExistsConsumer(ScanQrCodeFragment fragment) {
        this.fragment = fragment;
    }

    public final void accept(Object obj) {
        ScanQrCodeFragment scanQrCodeFragment = fragment;
        // The throwable is cast but never inspected or logged, so any error, not only a missing
        // entry, takes this same navigation.
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(scanQrCodeFragment, "this$0");
        StringBuilder builder = new StringBuilder().append("device [");
        builder.append(scanQrCodeFragment.getViewModel().deviceId);
        builder.append("] NOT exists in database");

        String message = builder.toString();

        Log.i("ScanQrCodeFragment", message);
        FragmentKt.findNavController(scanQrCodeFragment).navigate(R.id.action_ScanQrCodeFragment_to_ChangeApMode);
    }
}
