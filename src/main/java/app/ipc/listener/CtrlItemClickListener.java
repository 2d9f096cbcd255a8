/*
 * Handles taps on the control-menu grid of the IPC control fragment. A tap is ignored while the
 * menu adapter is in edit mode, while the control view model's enabled flag is false, or when
 * there is no menu list. A tapped item that is not disabled is handled in one of two ways. If its
 * id is in SPECIAL_ITEM_NAMES, its check state is toggled, the shared preview mode is set and
 * every other special item is unchecked. Otherwise it runs the action named by its id: record,
 * alarm siren, snapshot, red-blue light or spotlight. After any handled tap the whole adapter is
 * redrawn.
 */
package app.ipc.listener;

import com.client.ipc.R;
import android.view.View;

import app.base.session.ValueHolder;
import app.util.CommonUtils;
import app.core.manager.CoreManager;
import app.ipc.videoline.rx.PreviewMode;
import app.alarm.type.ControlItemNames;
import app.alarm.type.CtrlItem;
import app.alarm.type.RecordEventData;
import app.livebus.BusFactory;
import app.player.PlayFunctionManager;
import app.player.PreviewPlayer;
import app.player.surface.BasePlayer;
import app.common.util.ResultUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.client.ipc.fragment.IpcCtrlFragment;
import com.client.ipc.viewmodel.IpcActivityViewModel;
import com.client.ipc.viewmodel.IpcCtrlViewModel;
import com.ralrivia.sdk.JniHandler;
import com.tencent.mars.xlog.Log;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class CtrlItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
   public final IpcCtrlFragment fragment;

   public CtrlItemClickListener(IpcCtrlFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      IpcCtrlFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      Intrinsics.checkNotNullParameter(view, "view");
      boolean adapterFlag = fragment.getMenuAdapter().isEditMode();
      boolean success = true;
      boolean clickable;
      // Both conditions must hold. Editing the menu layout, or a disabled control view model,
      // turns every tap into a no-op.
      if (!adapterFlag && ((IpcCtrlViewModel)fragment.getViewModel()).enabled) {
         clickable = true;
      } else {
         clickable = false;
      }

      // The position from the adapter indexes directly into getMenuItems(), so that list must
      // match the adapter's order and size.
      if (clickable && fragment.getMenuItems() != null) {
         List<CtrlItem> items = fragment.getMenuItems();
         Intrinsics.checkNotNull(items);
         CtrlItem item = items.get(position);
         List<CtrlItem> menuItems = fragment.getMenuItems();
         Intrinsics.checkNotNull(menuItems);
         String itemId = menuItems.get(position).getItemId();
         // A disabled item does nothing at all. This also skips the notifyDataSetChanged call at
         // the end.
         if (!item.getDisabled()) {
            if (ControlItemNames.INSTANCE.getSPECIAL_ITEM_NAMES().contains(itemId)) {
               // special items are exclusive: switching one on switches the preview mode
               item.setChecked(true ^ item.getChecked());
               // The new check state decides the mode. A special id that matches none of the five
               // cases leaves the preview mode unchanged, but the loop below still unchecks the
               // other special items.
               if (item.getChecked()) {
                  switch(itemId) {
                  case "Lullaby":
                     fragment.getActivityViewModel().getPreviewModeLiveData().setValue(PreviewMode.LULLABY);
                     break;
                  case "Mirror":
                     fragment.getActivityViewModel().getPreviewModeLiveData().setValue(PreviewMode.MIRROR);
                     break;
                  case "PTZ":
                     fragment.getActivityViewModel().getPreviewModeLiveData().setValue(PreviewMode.PTZ);
                     break;
                  case "Speak":
                     fragment.getActivityViewModel().getPreviewModeLiveData().setValue(PreviewMode.TALK);
                     break;
                  case "Panorama":
                     fragment.getActivityViewModel().getPreviewModeLiveData().setValue(PreviewMode.PANORAMA);
                     break;
                  default:
                     break;
                  }
               } else {
                  // Tapping the item that is already checked turns it off and clears the preview
                  // mode to NONE.
                  fragment.getActivityViewModel().getPreviewModeLiveData().setValue(PreviewMode.NONE);
               }

               List<CtrlItem> allItems = fragment.getMenuItems();
               Intrinsics.checkNotNull(allItems);
               int index = 0;

               // Every special item except the tapped one is unchecked, so at most one stays
               // checked. For example, with Mirror checked, tapping PTZ checks PTZ, sets mode PTZ
               // and unchecks Mirror. Items that are not special keep their state.
               for(int size = allItems.size(); index < size; ++index) {
                  List<CtrlItem> currentItems = fragment.getMenuItems();
                  Intrinsics.checkNotNull(currentItems);
                  CtrlItem other = currentItems.get(index);
                  if (index != position && ControlItemNames.INSTANCE.getSPECIAL_ITEM_NAMES().contains(other.getItemId())) {
                     other.setChecked(false);
                  }
               }
            } else {
               switch(itemId) {
               case "Record":
                  // With no player there is nothing to record or stop. The error is logged and the
                  // item keeps its check state.
                  if (fragment.getActivityViewModel().getPlayerState().getPlayer() == null) {
                     Log.e("IpcCtrlFragment", "processRecord null");
                  } else if (!item.getChecked()) {
                     String rootPath = fragment.getActivityViewModel().getPreviewConfig().getUserId();
                     String deviceId = fragment.getActivityViewModel().getPreviewConfig().getPrefix();
                     String dateStr = fragment.getActivityViewModel().getPreviewConfig().getIpAddress();
                     Objects.requireNonNull(fragment.getActivityViewModel().getPreviewConfig());
                     // Index 0 of the returned array is passed on as the video path and index 1 as
                     // the picture path.
                     String[] paths = ResultUtils.buildRecordPaths(rootPath, deviceId, dateStr, 0);
                     IpcCtrlViewModel viewModel = (IpcCtrlViewModel)fragment.getViewModel();
                     BasePlayer player = fragment.getActivityViewModel().getPlayerState().getPlayer();
                     Intrinsics.checkNotNull(player);
                     long handle = player.getHandle();
                     String videoPath = paths[0];
                     String picPath = paths[1];
                     Intrinsics.checkNotNullParameter(videoPath, "videoPath");
                     Intrinsics.checkNotNullParameter(picPath, "picPath");
                     // The item's check state and the player state's recording flag both follow
                     // the result of startRecord. A failed start leaves the item unchecked. Both
                     // paths are then posted on the "recordEvent" bus.
                     boolean recording = PlayFunctionManager.INSTANCE.startRecord(handle, videoPath, picPath, 0);
                     item.setChecked(recording);
                     fragment.getActivityViewModel().getPlayerState().setRecording(recording);
                     BusFactory.INSTANCE.createBus("PreviewEvent", "recordEvent", RecordEventData.class, false).postValue(new RecordEventData(recording, paths[0], paths[1]));
                  } else {
                     IpcCtrlViewModel viewModel = (IpcCtrlViewModel)fragment.getViewModel();
                     BasePlayer player = fragment.getActivityViewModel().getPlayerState().getPlayer();
                     Intrinsics.checkNotNull(player);
                     long handle = player.getHandle();
                     // A zero handle throws before the native stop call, so a tap with a zero
                     // handle does not reach the toast or the event bus.
                     if (handle == 0L) {
                        throw new IllegalArgumentException("checkSession msg: stopRecord session is 0L, please check");
                     }

                     Objects.requireNonNull(CoreManager.instance);
                     Log.d("PlayFunctionManager", "stopRecord");
                     // A non-zero return from rs_stop_record counts as failure.
                     if (JniHandler.rs_stop_record(handle) != 0) {
                        success = false;
                     }

                     // The recording flag is the inverse of success. A failed stop keeps the item
                     // checked and recording true, and the event is posted with null paths.
                     boolean recording = !success;
                     item.setChecked(recording);
                     fragment.getActivityViewModel().getPlayerState().setRecording(recording);
                     BusFactory.INSTANCE.createBus("PreviewEvent", "recordEvent", RecordEventData.class, false).postValue(new RecordEventData(recording, null, null));
                     if (success) {
                        ToastUtils.showShort(R.string.ipc_record_success);
                     } else {
                        ToastUtils.showShort(R.string.ipc_record_failed);
                     }
                  }
                  break;
               case "Alarm":
                  // Unchecked, a tap fires the alarm trigger. Checked, it clears the alarm.
                  // item.getChecked() itself is not changed here.
                  if (!item.getChecked()) {
                     fragment.getActivityViewModel().enableSirenAlarm(true);
                  } else {
                     fragment.getActivityViewModel().enableSirenAlarm(false);
                  }
                  break;
               case "Snapshot":
                  // The same null-player guard as for recording: the error is logged and nothing
                  // is captured.
                  if (fragment.getActivityViewModel().getPlayerState().getPlayer() == null) {
                     Log.e("IpcCtrlFragment", "processCapture null");
                  } else {
                     String rootPath = fragment.getActivityViewModel().getPreviewConfig().getUserId();
                     String deviceId = fragment.getActivityViewModel().getPreviewConfig().getPrefix();
                     String dateStr = fragment.getActivityViewModel().getPreviewConfig().getIpAddress();
                     Objects.requireNonNull(fragment.getActivityViewModel().getPreviewConfig());
                     // The capture path is built from the same three preview-config values that
                     // the record paths use.
                     String capturePath = ResultUtils.buildCapturePath(rootPath, deviceId, dateStr, 0);
                     IpcCtrlViewModel viewModel = (IpcCtrlViewModel)fragment.getViewModel();
                     BasePlayer player = fragment.getActivityViewModel().getPlayerState().getPlayer();
                     Intrinsics.checkNotNull(player);
                     long handle = player.getHandle();
                     Intrinsics.checkNotNullParameter(capturePath, "filePath");
                     Intrinsics.checkNotNullParameter(capturePath, "filePath");
                     // A zero handle throws here, so no capture is attempted and no toast is
                     // shown.
                     if (handle == 0L) {
                        throw new IllegalArgumentException("checkSession msg: capture session is 0L, please check");
                     }

                     CoreManager coreManager = CoreManager.instance;
                     Intrinsics.checkNotNull(coreManager);
                     Objects.requireNonNull(coreManager.getPlayManager());
                     Intrinsics.checkNotNullParameter(capturePath, "param");
                     Log.d("PlayFunctionManager", "capture");
                     // The native call returns 0 on success. Only then is the file path set on the
                     // "captureEvent" bus and the success toast shown.
                     boolean captured = JniHandler.rs_capture_picture(handle, capturePath) == 0 && success;

                     if (captured) {
                        BusFactory.INSTANCE.createBus("PreviewEvent", "captureEvent", String.class, false).setValue(capturePath);
                        ToastUtils.showShort(R.string.ipc_snapshot_success);
                     } else {
                        ToastUtils.showShort(R.string.ipc_snapshot_failed);
                     }
                  }
                  break;
               case "RABLight": {
                  IpcActivityViewModel activityViewModel = fragment.getActivityViewModel();
                  // The request asks for the opposite of the current check state for the device
                  // prefix. The item's check state is not changed here.
                  boolean enable = !item.getChecked();
                  activityViewModel.getRedBlueLightController().loadRedBlueLight(activityViewModel.getPreviewConfig().getPrefix(), enable);
                  break;
               }
               case "Spotlight": {
                  IpcActivityViewModel activityViewModel = fragment.getActivityViewModel();
                  // The spotlight follows the same rule as the red-blue light: it asks for the
                  // opposite of the current check state and leaves the item unchanged.
                  boolean enable = !item.getChecked();
                  activityViewModel.getSpotlightController().loadSpotlight(activityViewModel.getPreviewConfig().getPrefix(), enable);
                  break;
               }
               default:
                  break;
               }
            }

            // The whole list is redrawn, not just one row, because a special-item tap can uncheck
            // other rows too.
            adapter.notifyDataSetChanged();
         }
      }

   }
}
