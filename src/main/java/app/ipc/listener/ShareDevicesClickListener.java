/*
 * Navigates to the share-devices route on click, using the playback fragment's context.
 */
package app.ipc.listener;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.client.ipc.fragment.IpcPlaybackFragment;

import app.router.RouterUtils;

/**
 * Opens the share-devices page.
 */
public final class ShareDevicesClickListener implements View.OnClickListener {
   public final IpcPlaybackFragment fragment;

   @Override
   public final void onClick(View view) {
      Fragment fragment = this.fragment;
      // requireContext throws if the fragment is detached.
      Context context = fragment.requireContext();
      // The path is fixed, and -1 and false are passed to the router as they are.
      RouterUtils.INSTANCE.navigateByPath(context, "/share/devices", -1, false);
   }

   /**
    * Keeps the fragment so that its context is read at click time.
    */
   public ShareDevicesClickListener(IpcPlaybackFragment fragment) {
      this.fragment = fragment;
   }
}
