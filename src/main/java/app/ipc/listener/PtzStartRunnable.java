/*
 * Ends a PTZ operation. It sets FALSE on the "ptz_operation_start" bus and then stops the
 * fragment's repeating timer.
 */
package app.ipc.listener;

import com.client.ipc.fragment.PTZCtrlFragment;

import app.livebus.BusFactory;
import app.timer.RepeatingTimer;
import kotlin.jvm.internal.Intrinsics;

public final class PtzStartRunnable implements Runnable {
   public final PTZCtrlFragment fragment;

   public PtzStartRunnable(PTZCtrlFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      PTZCtrlFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // The bus value is cleared first, so observers see the end of the operation even when there
      // is no timer to stop.
      BusFactory.getBus("ptz_operation_start", Boolean.TYPE).setValue(Boolean.FALSE);
      RepeatingTimer timer = fragment.getRepeatingTimer();
      // A fragment without a repeating timer is skipped.
      if (timer != null) {
         timer.stop();
      }

   }
}
