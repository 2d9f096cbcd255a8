package app.ipc.listener;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import app.core.ActivityUtils;
import app.player.surface.BasePlayer;
import com.client.ipc.fragment.IpcPreviewFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewExitClickListener implements View.OnClickListener {
    public final IpcPreviewFragment fragment;

    public PreviewExitClickListener(IpcPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        IpcPreviewFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Activity activity = this$0.getActivity();
        // Without an attached activity the click does nothing.
        if (activity != null) {
            this$0.setExitingFullScreen(true);
            BasePlayer player = this$0.getBaseSession();
            // Player changes come before the orientation request, so they are in place when the
            // rotation starts.
            if (player != null) {
                player.setDestroyGate(FalseSupplier.INSTANCE);
                player.setSurfaceMode(BasePlayer.SurfaceMode.OTHER_SURFACE);
            }
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            this$0.setStatusBarVisibility(false);
            // Disabling the back callback lets the next back press reach the default handling
            // again.
            OnBackPressedCallback callback = this$0.getBackPressedCallback();
            if (callback != null) {
                callback.setEnabled(false);
            }
        }
    }
}
