/*
 * Runs when the "storage detected" stub inflates. It binds that layout's five views by ID into a
 * LayoutStorageDetectedBinding, stores the binding on the fragment and wires the confirm button to
 * StartFormatClickListener, which starts the format. The lookups are nested so that i always holds
 * the ID of the last view tried. If any lookup returns null, control falls out of the nest and
 * that ID names the missing view in the thrown exception.
 */
package adddevice.successful;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.databinding.LayoutStorageDetectedBinding;
import com.selmelin.adddevice.successful.FormatStorageFragment;

import kotlin.reflect.KProperty;

public final class DetectedStubListener implements ViewStub.OnInflateListener {
    public final FormatStorageFragment fragment;

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        FormatStorageFragment formatStorageFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formatStorageFragment, "this$0");
        // i is overwritten before each lookup. For example, if btn_format exists but iv_storage
        // does not, i equals R.id.iv_storage when the error is built.
        int i = R.id.btn_format;
        MaterialButton materialButton = (MaterialButton) view.findViewById(i);
        if (materialButton != null) {
            i = R.id.iv_storage;
            ImageView imageView = (ImageView) view.findViewById(i);
            if (imageView != null) {
                i = R.id.layout_format_tip;
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(i);
                if (relativeLayout != null) {
                    i = R.id.tv_new_sd_explain;
                    TextView textView = (TextView) view.findViewById(i);
                    if (textView != null) {
                        i = R.id.tv_new_sd_title;
                        TextView textView2 = (TextView) view.findViewById(i);
                        if (textView2 != null) {
                            // The cast of the inflated root to ConstraintLayout fails with
                            // ClassCastException if the stub's layout has a different root type.
                            LayoutStorageDetectedBinding bind = new LayoutStorageDetectedBinding((ConstraintLayout) view,
                                    materialButton, imageView, relativeLayout, textView, textView2);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bind, "bind(inflated)");
                            formatStorageFragment.setDetectedBinding(bind);
                            // The listener is attached to the local binding just stored on the
                            // fragment, so the confirm button works as soon as the stub appears.
                            bind.confirmButton.setOnClickListener(new StartFormatClickListener(formatStorageFragment));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns the numeric ID into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public DetectedStubListener(FormatStorageFragment formatStorageFragment) {
        this.fragment = formatStorageFragment;
    }
}
