package adddevice.successful;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.selmelin.adddevice.databinding.FragmentStorageBinding;
import com.selmelin.adddevice.databinding.LayoutStorageFormattingBinding;
import com.selmelin.adddevice.successful.FormatStorageFragment;

import app.device.settings2.StorageApi;

import kotlin.reflect.KProperty;

/**
 * Starts formatting the selected disk. It switches to the formatting layout, resets progress to
 * zero and sends the format request.
 */
public final class StartFormatClickListener implements View.OnClickListener {
    public final FormatStorageFragment fragment;

    @Override
    public final void onClick(View view) {
        FormatStorageFragment formatStorageFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = FormatStorageFragment.delegatedProperties;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formatStorageFragment, "this$0");
        // 8 is View.GONE and 0 is View.VISIBLE. Only tertiaryStub is left shown.
        ViewBinding viewBinding = formatStorageFragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding);
        ((FragmentStorageBinding) viewBinding).secondaryStub.setVisibility(8);
        ViewBinding viewBinding2 = formatStorageFragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding2);
        ((FragmentStorageBinding) viewBinding2).primaryStub.setVisibility(8);
        ViewBinding viewBinding3 = formatStorageFragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding3);
        ((FragmentStorageBinding) viewBinding3).quaternaryStub.setVisibility(8);
        ViewBinding viewBinding4 = formatStorageFragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding4);
        ((FragmentStorageBinding) viewBinding4).tertiaryStub.setVisibility(0);
        // formattingBinding must be set by now. Text and bar are reset to 0 so a previous
        // attempt's value is not shown.
        LayoutStorageFormattingBinding layoutStorageFormattingBinding = formatStorageFragment.formattingBinding;
        if (layoutStorageFormattingBinding == null) {
            j.y.c.j_2.m("storageFormatting");
            throw null;
        }
        layoutStorageFormattingBinding.messageText.setText("0%");
        LayoutStorageFormattingBinding layoutStorageFormattingBinding2 = formatStorageFragment.formattingBinding;
        if (layoutStorageFormattingBinding2 == null) {
            j.y.c.j_2.m("storageFormatting");
            throw null;
        }
        layoutStorageFormattingBinding2.progressBar.setProgress(0);
        // storageManager must be set before the click.
        StorageApi storageApi = formatStorageFragment.storageManager;
        if (storageApi == null) {
            j.y.c.j_2.m("storageManger");
            throw null;
        }
        // The disk ID is read from the fragment's first delegated property. The subscription
        // replaces disposable; success goes to StartFormatConsumer and errors go to
        // StartFormatErrorConsumer.
        formatStorageFragment.disposable = storageApi.formatStorageWithType(formatStorageFragment.getViewModel().getDeviceId(), ((Number) formatStorageFragment.diskIdDelegate.b(formatStorageFragment, FormatStorageFragment.delegatedProperties[0])).intValue()).r(h.a.b0.a.c).n(h.a.v.a.a.a()).p(new StartFormatConsumer(formatStorageFragment), new StartFormatErrorConsumer(formatStorageFragment), h.a.z.b.a.b, h.a.z.b.a.c);
    }

    public StartFormatClickListener(FormatStorageFragment formatStorageFragment) {
        this.fragment = formatStorageFragment;
    }
}
