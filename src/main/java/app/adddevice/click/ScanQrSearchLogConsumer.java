/*
 * RxJava subscribe hook that logs the start of the database search for the view model's deviceId.
 * It receives the search's Disposable but only logs, leaving the subscription untouched.
 */
package app.adddevice.click;

import com.selmelin.adddevice.pre.ScanQrCodeFragment;
import com.tencent.mars.xlog.Log;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ScanQrSearchLogConsumer implements Consumer {

    public final ScanQrCodeFragment fragment;

    public ScanQrSearchLogConsumer(ScanQrCodeFragment fragment) {
        this.fragment = fragment;
    }

    public final void accept(Object obj) {
        ScanQrCodeFragment scanQrCodeFragment = fragment;
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(scanQrCodeFragment, "this$0");
        StringBuilder builder = new StringBuilder().append("start to search device [");
        // A null deviceId is appended as the text null inside the brackets rather than throwing.
        builder.append(scanQrCodeFragment.getViewModel().deviceId);
        builder.append("] in database");

        String message = builder.toString();

        Log.i("ScanQrCodeFragment", message);
    }
}
