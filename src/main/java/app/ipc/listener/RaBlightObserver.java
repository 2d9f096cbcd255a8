/*
 * Handles results for the RABLight setting. A success looks up this preview's channel by name in
 * the result's channel map, copies its enable flag onto the "RABLight" control item and refreshes
 * that menu row. An error is logged under the IpcCtrlFragment tag. Loading and any other result
 * change nothing.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.IpcCtrlFragment;
import com.client.ipc.viewmodel.IpcCtrlViewModel;
import com.module.core.bean.param.preview.RABlightChannel;
import com.module.core.bean.param.preview.RABlightData;
import com.tencent.mars.xlog.Log;

import app.common.util.ResultUtils;
import app.result.Result;
import app.alarm.type.CtrlItem;

/**
 * Updates the "RABLight" menu item from a successful result for this device's channel.
 */
public final class RaBlightObserver implements Observer {
   public final IpcCtrlFragment fragment;

   @Override
   public final void onChanged(Object value) {
      IpcCtrlFragment fragment = this.fragment;
      Result result = (Result) value;
      if (ResultUtils.isSuccess(result)) {
         // The success data is cast to RABlightData, and its channel map is keyed by the preview
         // config's channel name. A channel missing from the map yields null and leaves the item
         // untouched.
         RABlightChannel channel = (RABlightChannel) ((RABlightData) ((Result.Success) result).getData()).getChannelInfo().get(fragment.getActivityViewModel().getPreviewConfig().getChannelName());
         if (channel != null) {
            IpcCtrlViewModel model = (IpcCtrlViewModel) fragment.getViewModel();
            channel.getRablightEnable();
            // If no such menu item exists, the result changes nothing.
            CtrlItem item = fragment.getActivityViewModel().getCtrlItemMap().get("RABLight");
            if (item != null) {
               // The item comes from the activity ViewModel's map, so its checked state is changed
               // on that object before the row is redrawn.
               item.setChecked(channel.getRablightEnable());
               // Only the adapter row at the item's list position is refreshed.
               fragment.getMenuAdapter().notifyItemChanged(fragment.getActivityViewModel().getCtrlItems().indexOf(item));
            }
         }
      } else if (result instanceof Result.Error) {
         // The exception message is appended as it is, so a null message is logged as the text
         // "null".
         StringBuilder builder = new StringBuilder(" rablight data error:  ");
         builder.append(((Result.Error) result).getException().getMessage());
         String message = builder.toString();
         Log.e("IpcCtrlFragment", message);
      }

   }

   public RaBlightObserver(IpcCtrlFragment fragment) {
      this.fragment = fragment;
   }
}
