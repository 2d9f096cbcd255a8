/*
 * Runs when the "format finished" stub inflates. It binds that layout's three views by ID into a
 * LayoutStorageFormatFinishBinding, stores the binding on the fragment and attaches a
 * FormatStorageClickListener to the done button. As in the other stub listeners, the nested
 * lookups leave the last tried ID in i, so a missing view ends in a NullPointerException that
 * names it.
 */
package adddevice.successful;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.databinding.LayoutStorageFormatFinishBinding;
import com.selmelin.adddevice.successful.FormatStorageFragment;

import kotlin.reflect.KProperty;

public final class FormatFinishStubListener implements ViewStub.OnInflateListener {
    public final FormatStorageFragment fragment;

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        FormatStorageFragment formatStorageFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formatStorageFragment, "this$0");
        // Lookup order only decides which missing view is reported. For example, with btn_got
        // present and iv_storage absent, the message names iv_storage.
        int i = R.id.btn_got;
        MaterialButton materialButton = (MaterialButton) view.findViewById(i);
        if (materialButton != null) {
            i = R.id.iv_storage;
            ImageView imageView = (ImageView) view.findViewById(i);
            if (imageView != null) {
                i = R.id.tv_format_finish_title;
                TextView textView = (TextView) view.findViewById(i);
                if (textView != null) {
                    // The root is cast to RelativeLayout here, unlike the ConstraintLayout roots
                    // of the other storage stubs. A different root type throws ClassCastException.
                    LayoutStorageFormatFinishBinding bind = new LayoutStorageFormatFinishBinding((RelativeLayout) view,
                            materialButton, imageView, textView);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bind, "bind(inflated)");
                    formatStorageFragment.setFormatFinishBinding(bind);
                    bind.doneButton.setOnClickListener(new FormatStorageClickListener(formatStorageFragment));
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public FormatFinishStubListener(FormatStorageFragment formatStorageFragment) {
        this.fragment = formatStorageFragment;
    }
}
