/*
 * Inflate callback for the Wi-Fi setup failure stub. It looks up the try-again button, failure
 * image, failure text and tips text in that order, then builds a LayoutSetupFailedBinding from
 * them with the root ConstraintLayout and assigns it to the fragment's failedBinding field. The
 * field is assigned only when all four children exist; otherwise the method throws and
 * failedBinding is left unchanged.
 */
package adddevice.wificonfig;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.databinding.LayoutSetupFailedBinding;
import com.selmelin.adddevice.setup.WifiConfigurationSetupFragment;

public final class WifiSetupFailedInflateListener implements ViewStub.OnInflateListener {
    public final WifiConfigurationSetupFragment fragment;

    public WifiSetupFailedInflateListener(WifiConfigurationSetupFragment wifiConfigurationSetupFragment) {
        this.fragment = wifiConfigurationSetupFragment;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        WifiConfigurationSetupFragment wifiConfigurationSetupFragment = this.fragment;
        // Binds the inflated failure layout; the id of the first missing child is reported.
        int id = R.id.btn_try_again;
        MaterialButton materialButton = (MaterialButton) view.findViewById(id);
        if (materialButton != null) {
            id = R.id.iv_setup_failed;
            ImageView imageView = (ImageView) view.findViewById(id);
            if (imageView != null) {
                id = R.id.tv_failed;
                TextView textView = (TextView) view.findViewById(id);
                if (textView != null) {
                    id = R.id.tv_failed_tips;
                    TextView tipsTextView = (TextView) view.findViewById(id);
                    if (tipsTextView != null) {
                        // The root is cast to ConstraintLayout, so the stub's layout must have
                        // that root type or the cast throws ClassCastException.
                        LayoutSetupFailedBinding layoutSetupFailedBinding = new LayoutSetupFailedBinding((ConstraintLayout) view, materialButton, imageView, textView, tipsTextView);
                        wifiConfigurationSetupFragment.failedBinding = layoutSetupFailedBinding;
                        return;
                    }
                }
            }
        }
        // Example: with btn_try_again and iv_setup_failed found but tv_failed missing, id holds
        // tv_failed, so the message carries its resource name in the form 'package:id/tv_failed'.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
