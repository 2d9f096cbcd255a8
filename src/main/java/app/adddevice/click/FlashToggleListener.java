/*
 * Toggles the camera torch on click, treating the torch button's selected state as the current
 * torch state. It asks the scanner for the opposite state, then marks the button to match.
 */
package app.adddevice.click;

import android.view.View;
import android.widget.ImageView;

import com.selmelin.adddevice.pre.ScanQrCodeFragment;

public final class FlashToggleListener implements View.OnClickListener {
    public final ScanQrCodeFragment fragment;

    public FlashToggleListener(ScanQrCodeFragment scanQrCodeFragment) {
        this.fragment = scanQrCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        ScanQrCodeFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        ImageView imageView = fragment.torchButton;
        // With no button, the state counts as not selected, so a click turns the torch on.
        boolean selected = imageView != null && imageView.isSelected();
        boolean enable = !selected;
        fragment.scanner.enableTorch(enable);
        if (fragment.torchButton != null) {
            fragment.torchButton.setSelected(enable);
        }
    }
}
