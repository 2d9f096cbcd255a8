/*
 * Receives the image picker's result and starts decoding the chosen picture for a QR code. It
 * shows a loading dialog and arms a ten-second timeout on the fragment's handler. It then runs
 * QrImageBitmapLoader and QrBitmapDecoder on the IO scheduler and delivers the outcome to
 * ScanQrCodeObserver on the main thread. A pick that returns no data intent or no URI does
 * nothing.
 */
package app.adddevice.click;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.selmelin.adddevice.pre.ScanQrCodeFragment;
import com.obrora.uikit.dialog.loading.LoadingDialog;

public final class GalleryResultHandler implements ActivityResultCallback<ActivityResult> {
    public final ScanQrCodeFragment fragment;

    public GalleryResultHandler(ScanQrCodeFragment scanQrCodeFragment) {
        this.fragment = scanQrCodeFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        ScanQrCodeFragment fragment = this.fragment;
        ActivityResult activityResult = obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intent data = activityResult.getData();
        if (data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                // The dialog is built once and kept on the fragment, so later picks reuse it and
                // DismissLoadingRunnable can close it.
                if (fragment.loadingDialog == null) {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    fragment.loadingDialog = new LoadingDialog(requireActivity, "", true, false, null);
                }
                LoadingDialog loadingDialog = fragment.loadingDialog;
                // This check throws if the field is null, which the branch above has just ruled
                // out.
                kotlin.jvm.internal.Intrinsics.checkNotNull(loadingDialog);
                loadingDialog.show();
                // Give up on the picked image if decoding takes longer than 10 seconds
                fragment.handler.postDelayed(fragment.restartScanTask, 10000L);
                // Load and decode the image in the background, deliver the result on the main thread
                io.reactivex.Observable.just(uri).map(new QrImageBitmapLoader(fragment)).map(new QrBitmapDecoder(fragment)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ScanQrCodeObserver(fragment));
            }
        }
    }
}
