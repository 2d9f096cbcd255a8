/*
 * Click handler that starts a disk format. It switches the screen to the formatting stub, resets
 * that layout to 0%, and subscribes to StorageApi.startFormat with the view model's did and the
 * fragment's disk ID. The request runs on the io scheduler, and its reply or error is delivered on
 * the main thread to StartFormatConsumer or StartFormatErrorConsumer. The fragment keeps the
 * subscription through setDisposable.
 */
package adddevice.successful;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.selmelin.adddevice.databinding.FragmentStorageBinding;
import com.selmelin.adddevice.databinding.LayoutStorageFormattingBinding;
import com.selmelin.adddevice.successful.FormatStorageFragment;

import app.device.settings2.StorageApi;

import kotlin.reflect.KProperty;

public final class StartFormatClickListener implements View.OnClickListener {
    public final FormatStorageFragment fragment;

    @Override
    public final void onClick(View view) {
        FormatStorageFragment formatStorageFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formatStorageFragment, "this$0");
        // Only tertiaryStub is left shown.
        ViewBinding viewBinding = formatStorageFragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding);
        ((FragmentStorageBinding) viewBinding).secondaryStub.setVisibility(View.GONE);
        kotlin.jvm.internal.Intrinsics.checkNotNull(formatStorageFragment.binding);
        ((FragmentStorageBinding) formatStorageFragment.binding).primaryStub.setVisibility(View.GONE);
        kotlin.jvm.internal.Intrinsics.checkNotNull(formatStorageFragment.binding);
        ((FragmentStorageBinding) formatStorageFragment.binding).quaternaryStub.setVisibility(View.GONE);
        kotlin.jvm.internal.Intrinsics.checkNotNull(formatStorageFragment.binding);
        ((FragmentStorageBinding) formatStorageFragment.binding).tertiaryStub.setVisibility(View.VISIBLE);
        // Both formatting views are reset to 0 before the request, so a value from an earlier run
        // is not shown while the new format starts.
        LayoutStorageFormattingBinding layoutStorageFormattingBinding = formatStorageFragment.getFormattingBinding();
        if (layoutStorageFormattingBinding == null) {
            // Always throws; throw null only ends the path for the compiler.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("storageFormatting");
            throw null;
        }
        layoutStorageFormattingBinding.messageText.setText("0%");
        LayoutStorageFormattingBinding layoutStorageFormattingBinding2 = formatStorageFragment.getFormattingBinding();
        if (layoutStorageFormattingBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("storageFormatting");
            throw null;
        }
        layoutStorageFormattingBinding2.progressBar.setProgress(0);
        // If storageManger was never assigned, the click throws
        // UninitializedPropertyAccessException and no request is sent, but the stub switch and
        // reset above have already happened.
        StorageApi storageApi = formatStorageFragment.storageManger;
        if (storageApi == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("storageManger");
            throw null;
        }
        // subscribeOn(io) keeps the request off the main thread. observeOn(mainThread) lets both
        // consumers update views. The returned Disposable goes to the fragment so it can be
        // cancelled there.
        formatStorageFragment.setDisposable(storageApi.startFormat(formatStorageFragment.getViewModel().did, formatStorageFragment.getDiskId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new StartFormatConsumer(formatStorageFragment), new StartFormatErrorConsumer(formatStorageFragment)));
    }

    public StartFormatClickListener(FormatStorageFragment formatStorageFragment) {
        this.fragment = formatStorageFragment;
    }
}
