/*
 * Handles each format-status Result for the storage fragment by branching on the response's
 * formatResult string. "Formatting" writes processRate into the progress bar and percentage text
 * and then calls formatDisk again. "Finish" disposes the fragment's format disposable and leaves
 * only secondaryStub visible. Any other status disposes as well, restores the formatting view and
 * shows a failure toast. A non-success Result shows the same toast but does not dispose.
 */
package adddevice.successful;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.result.Result;

import com.blankj.utilcode.util.ToastUtils;
import com.module.core.bean.param.StorageFormatResponse;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.databinding.FragmentStorageBinding;
import com.selmelin.adddevice.databinding.LayoutStorageFormattingBinding;
import com.selmelin.adddevice.successful.FormatStorageFragment;
import com.tencent.mars.xlog.Log;

import app.common.util.ResultUtils;
import app.util.CommonUtils;

import io.reactivex.functions.Consumer;

import kotlin.reflect.KProperty;

public final class FormatStatusConsumer implements Consumer {
    public final FormatStorageFragment fragment;

    @Override
    public final void accept(Object obj) {
        FormatStorageFragment formatStorageFragment = this.fragment;
        Result result = (Result) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formatStorageFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "it");
        // The cast below relies on isSuccess being true only for a Result.Success; only that case
        // carries a StorageFormatResponse.
        if (ResultUtils.isSuccess(result)) {
            StorageFormatResponse storageFormatResponse = (StorageFormatResponse) ((Result.Success<?>) result).getData();
            String message = CommonUtils.newBuilderWithString("getFormatProcess status ").append(storageFormatResponse.getFormatResult()).toString();
            Log.i("AddDeviceFormatStorage", message);
            String formatResult = storageFormatResponse.getFormatResult();
            // areEqual compares strings by value and accepts null, so a null formatResult falls
            // through to the unknown-status branch.
            if (kotlin.jvm.internal.Intrinsics.areEqual(formatResult, "Formatting")) {
                LayoutStorageFormattingBinding layoutStorageFormattingBinding = formatStorageFragment.getFormattingBinding();
                if (layoutStorageFormattingBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("storageFormatting");
                    // throwUninitializedPropertyAccessException always throws; the throw null only
                    // tells the compiler that this path ends here.
                    throw null;
                }
                // Example: a processRate of 42 sets the bar's progress to 42 and the text to
                // "42%".
                layoutStorageFormattingBinding.progressBar.setProgress(storageFormatResponse.getProcessRate());
                String progressText = storageFormatResponse.getProcessRate() + "%";
                LayoutStorageFormattingBinding layoutStorageFormattingBinding2 = formatStorageFragment.getFormattingBinding();
                if (layoutStorageFormattingBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("storageFormatting");
                    throw null;
                }
                layoutStorageFormattingBinding2.messageText.setText(progressText);
                // Each "Formatting" reply ends with another formatDisk call. The Finish and
                // unknown branches dispose instead.
                formatStorageFragment.formatDisk();
                return;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(formatResult, "Finish")) {
                ResultUtils.disposeSafely(formatStorageFragment.getFormatDisposable());
                // The visible stub selects the screen: tertiary, primary and quaternary are hidden
                // and secondary is shown, the reverse of what StartFormatClickListener sets.
                ViewBinding viewBinding = formatStorageFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding);
                ((FragmentStorageBinding) viewBinding).tertiaryStub.setVisibility(View.GONE);
                kotlin.jvm.internal.Intrinsics.checkNotNull(formatStorageFragment.binding);
                ((FragmentStorageBinding) formatStorageFragment.binding).primaryStub.setVisibility(View.GONE);
                kotlin.jvm.internal.Intrinsics.checkNotNull(formatStorageFragment.binding);
                ((FragmentStorageBinding) formatStorageFragment.binding).quaternaryStub.setVisibility(View.GONE);
                kotlin.jvm.internal.Intrinsics.checkNotNull(formatStorageFragment.binding);
                ((FragmentStorageBinding) formatStorageFragment.binding).secondaryStub.setVisibility(View.VISIBLE);
                return;
            } else {
                // An unrecognised status is treated as a failure. The format disposable is
                // released before the failure view and toast.
                ResultUtils.disposeSafely(formatStorageFragment.getFormatDisposable());
                formatStorageFragment.showFormattingView();
                ToastUtils.showShort(formatStorageFragment.getString(R.string.add_device_format_failed));
                Log.e("AddDeviceFormatStorage", "getFormatProcess status unknown");
                return;
            }
        }
        // Reached only when the Result is not a success.
        formatStorageFragment.showFormattingView();
        ToastUtils.showShort(formatStorageFragment.getString(R.string.add_device_format_failed));
        Log.e("AddDeviceFormatStorage", "getFormatProcess response failed");
    }

    public FormatStatusConsumer(FormatStorageFragment formatStorageFragment) {
        this.fragment = formatStorageFragment;
    }
}
