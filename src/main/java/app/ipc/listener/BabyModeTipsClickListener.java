/*
 * Click handler for the baby mode tips dialog: it stores the "never display again" flag in
 * ConfigStore, then has the preview view model reload baby mode state.
 */
package app.ipc.listener;

import android.view.View;

import com.client.ipc.fragment.IpcPreviewFragment;
import com.client.ipc.viewmodel.IpcPreviewViewModel;

import app.config.ConfigStore;
import kotlin.jvm.internal.Ref;

public final class BabyModeTipsClickListener implements View.OnClickListener {
   public final ConfigStore config;
   /**
    * Shared mutable holder, so the flag is read when the click happens rather than when the
    * listener is built.
    */
   public final Ref.BooleanRef checked;
   public final IpcPreviewFragment fragment;

   @Override
   public final void onClick(View view) {
      ConfigStore config = this.config;
      Ref.BooleanRef checked = this.checked;
      IpcPreviewFragment fragment = this.fragment;
      // Only write the preference when the checkbox differs from the stored value
      if (config.getBoolean("baby_mode_tips_never_display_again", false) != checked.element) {
         // The reload below runs whether or not the preference was written.
         config.setBoolean("baby_mode_tips_never_display_again", checked.element);
      }

      ((IpcPreviewViewModel) fragment.getViewModel()).loadBabyModeState();
   }

   public BabyModeTipsClickListener(ConfigStore config, Ref.BooleanRef checked, IpcPreviewFragment fragment) {
      this.config = config;
      this.checked = checked;
      this.fragment = fragment;
   }
}
