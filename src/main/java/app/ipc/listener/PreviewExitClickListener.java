/*
 * Leaves full-screen preview. It marks the fragment as exiting and gives the player FalseSupplier
 * as its destroy gate. It moves the player to OTHER_SURFACE, forces portrait orientation and calls
 * setStatusBarVisibility(false). Finally it disables the fragment's back-press callback.
 */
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
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Activity activity = fragment.getActivity();
        // When the fragment is not attached to an activity, the click does nothing.
        if (activity != null) {
            fragment.setExitingFullScreen(true);
            BasePlayer player = fragment.getBaseSession();
            // Without a player session, only the player step is skipped; orientation and the other
            // steps still run.
            if (player != null) {
                player.setDestroyGate(FalseSupplier.INSTANCE);
                player.setSurfaceMode(BasePlayer.SurfaceMode.OTHER_SURFACE);
            }
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            fragment.setStatusBarVisibility(false);
            OnBackPressedCallback callback = fragment.getBackPressedCallback();
            if (callback != null) {
                // With the callback disabled, the next back press no longer goes to it and reaches
                // the other back handling.
                callback.setEnabled(false);
            }
        }
    }
}
