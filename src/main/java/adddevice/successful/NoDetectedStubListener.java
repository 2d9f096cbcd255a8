/*
 * Runs when the no-disk stub inflates. It binds six views by ID into a
 * LayoutStorageNoDetectedBinding, stores the binding on the fragment and wires both buttons. The
 * primary button gets FormatStorageRetryClickListener and the secondary button gets
 * FormatRetryClickListener, which opens the guide. The nested lookups keep the last tried ID in i,
 * so a missing view ends in a NullPointerException that names that ID.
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
import com.selmelin.adddevice.databinding.LayoutStorageNoDetectedBinding;
import com.selmelin.adddevice.successful.FormatStorageFragment;

import kotlin.reflect.KProperty;

public final class NoDetectedStubListener implements ViewStub.OnInflateListener {
    public final FormatStorageFragment fragment;

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        FormatStorageFragment formatStorageFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formatStorageFragment, "this$0");
        // Only the first absent view is reported. For example, if btn_check exists and btn_next
        // does not, the message names btn_next, and later lookups are never tried.
        int i = R.id.btn_check;
        MaterialButton materialButton = (MaterialButton) view.findViewById(i);
        if (materialButton != null) {
            i = R.id.btn_next;
            MaterialButton materialButton2 = (MaterialButton) view.findViewById(i);
            if (materialButton2 != null) {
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
                                // Arguments follow the binding's constructor order: the
                                // ConstraintLayout root, the two buttons, the image, the tip
                                // layout, then the two texts. Swapping the two buttons would swap
                                // their listeners.
                                LayoutStorageNoDetectedBinding bind = new LayoutStorageNoDetectedBinding((ConstraintLayout) view,
                                        materialButton, materialButton2, imageView, relativeLayout, textView, textView2);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bind, "bind(inflated)");
                                formatStorageFragment.setNoDetectedBinding(bind);
                                bind.primaryButton.setOnClickListener(new FormatStorageRetryClickListener(formatStorageFragment));
                                // The secondary button is reached through the fragment's getter
                                // rather than the local bind. It therefore depends on
                                // setNoDetectedBinding having stored the binding just above; a
                                // null here throws UninitializedPropertyAccessException.
                                LayoutStorageNoDetectedBinding layoutStorageNoDetectedBinding = formatStorageFragment.getNoDetectedBinding();
                                if (layoutStorageNoDetectedBinding != null) {
                                    layoutStorageNoDetectedBinding.secondaryButton.setOnClickListener(new FormatRetryClickListener(formatStorageFragment));
                                    return;
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("storageNoDetected");
                                    throw null;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after one of the six lookups returned null.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public NoDetectedStubListener(FormatStorageFragment formatStorageFragment) {
        this.fragment = formatStorageFragment;
    }
}
