/*
 * Reacts to a change in the baby-mode flag by pushing it into the preview view model and updating
 * the controls that depend on it. It stores the flag and mirrors it into the flag state, refreshes
 * the icons with the current offline flag, and picks the landscape spotlight icon. It then marks
 * the "Alarm" entry of the mode map as invalid or valid. A null value is logged and then rejected
 * before the view model is touched.
 */
package app.ipc.listener;

import com.client.ipc.R;
import androidx.lifecycle.Observer;

import com.client.ipc.fragment.IpcPreviewFragment;
import com.client.ipc.viewmodel.IpcPreviewViewModel;
import com.tencent.mars.xlog.Log;

import app.alarm.type.MoreCtrlItem;
import kotlin.jvm.internal.Intrinsics;

public final class BabyModeObserver3 implements Observer {
   public final IpcPreviewFragment fragment;

   public BabyModeObserver3(IpcPreviewFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      IpcPreviewFragment fragment = this.fragment;
      Boolean babyMode = (Boolean)value;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      String tag = "IpcPreviewFragment";
      String message = " baby mode:  " + babyMode;
      Log.d(tag, message);
      Intrinsics.checkNotNullExpressionValue(babyMode, "it");
      boolean babyModeOn = babyMode;
      IpcPreviewViewModel viewModel = (IpcPreviewViewModel)fragment.getViewModel();
      viewModel.setBabyModeOn(babyModeOn);
      viewModel.getFlagState().setValue(babyModeOn);
      Object online = viewModel.getOnlineState().getValue();
      Boolean offline = Boolean.FALSE;
      // The argument is true only when the online state is exactly Boolean.FALSE. A null online
      // state counts as not offline.
      viewModel.refreshIcons(Intrinsics.areEqual(online, offline));
      // spotlight is only usable when baby mode is off and the device is online
      int iconRes;
      // A null online state picks the usable icon. For example, baby mode off with online state
      // null gives ic_spotlight_land.
      if (!babyModeOn && !Intrinsics.areEqual(viewModel.getOnlineState().getValue(), offline)) {
         iconRes = R.drawable.ic_spotlight_land;
      } else {
         iconRes = R.drawable.ic_spotlight_land_invalid;
      }

      viewModel.getSpotlightIconLand().setValue(iconRes);
      // The entry is looked up by the key "Alarm". If the map has no such entry, nothing is
      // marked.
      MoreCtrlItem alarmItem = (MoreCtrlItem)((IpcPreviewViewModel)fragment.getViewModel()).getModeMap().get("Alarm");
      if (alarmItem != null) {
         // The invalid flag is read back through isBabyModeOn after setBabyModeOn was called
         // above.
         alarmItem.setInvalid(((IpcPreviewViewModel)fragment.getViewModel()).isBabyModeOn());
      }

   }
}
