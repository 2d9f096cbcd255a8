/*
 * A click asks the PTZ view model to send the keep-watch command "go_to_position" with argument 0.
 */
package app.ipc.listener;

import android.view.View;

import com.client.ipc.fragment.BaseLiveFragment;
import com.client.ipc.fragment.PTZCtrlFragment;
import com.client.ipc.viewmodel.PTZCtrlViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PtzGoToClickListener implements View.OnClickListener {
   public final PTZCtrlFragment fragment;

   public PtzGoToClickListener(PTZCtrlFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // The field is a PTZCtrlFragment, read here as a BaseLiveFragment. Its view model is cast to
      // PTZCtrlViewModel to send the command.
      BaseLiveFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      ((PTZCtrlViewModel)fragment.getViewModel()).sendKeepWatch("go_to_position", 0);
   }
}
