/*
 * When the observed flag is true and the view model's isQuerying is TRUE, sets isQuerying to
 * false. Any other combination, including a null query flag, changes nothing.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.IpcVideoLineFragment;
import com.client.ipc.viewmodel.IpcVideoLineViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class VideoLineStopObserver implements Observer {
   public final IpcVideoLineFragment lineFragment;

   public VideoLineStopObserver(IpcVideoLineFragment lineFragment) {
      this.lineFragment = lineFragment;
   }

   @Override
   public final void onChanged(Object value) {
      IpcVideoLineFragment fragment = this.lineFragment;
      Boolean state = (Boolean)value;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullExpressionValue(state, "it");
      // Checking before writing avoids an extra notification, since LiveData setValue notifies
      // observers even when the value does not change.
      if (state && Intrinsics.areEqual(((IpcVideoLineViewModel)fragment.getViewModel()).getIsQuerying().getValue(), true)) {
         ((IpcVideoLineViewModel)fragment.getViewModel()).getIsQuerying().setValue(false);
      }

   }
}
