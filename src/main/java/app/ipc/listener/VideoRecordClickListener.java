/*
 * Toggles recording on the video line's remote player when clicked, using the view model's
 * load-more flag as the recording state. When the flag is true, the player's native session is
 * told to stop recording. Otherwise new video and picture paths are built and recording is
 * started. Either way, the outcome is written back to that flag and to the player's sound state,
 * and a record event is posted to the playback bus. Finally, the seek time is set to the current
 * play time.
 */
package app.ipc.listener;

import android.view.View;

import app.alarm.type.RecordEventData;
import app.common.util.ResultUtils;
import app.core.manager.CoreManager;
import app.livebus.BusFactory;
import app.player.surface.BasePlayer;
import app.player.PlayFunctionManager;
import app.player.RemotePlayer;
import app.util.CommonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.client.ipc.R;
import com.client.ipc.fragment.IpcVideoLineFragment;
import com.client.ipc.viewmodel.IpcVideoLineViewModel;
import com.ralrivia.sdk.JniHandler;
import com.tencent.mars.xlog.Log;
import kotlin.jvm.internal.Intrinsics;
import xlog.setup.LogConfig;

import java.util.Objects;

public final class VideoRecordClickListener implements View.OnClickListener {
   public final IpcVideoLineFragment lineFragment;

   public VideoRecordClickListener(IpcVideoLineFragment lineFragment) {
      this.lineFragment = lineFragment;
   }

   @Override
   public final void onClick(View view) {
      IpcVideoLineFragment fragment = this.lineFragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Boolean recordingValue = (Boolean)((IpcVideoLineViewModel)fragment.getViewModel()).getLoadMoreFlag().getValue();
      // A null flag means the recording state is unknown, so the click is ignored.
      if (recordingValue != null) {
         boolean recording = recordingValue;
         // Without a player there is no session to record from, so the click is only logged.
         if (fragment.getActivityViewModel().playerHolder.player == null) {
            String tag = fragment.logTag2;
            int level = LogConfig.level;
            Log.e(tag, "processRecord null");
         } else {
            // stopped stays true unless the native stop call returns a non-zero code, which counts
            // as failure.
            boolean stopped = true;
            if (recording) {
               IpcVideoLineViewModel viewModel = (IpcVideoLineViewModel)fragment.getViewModel();
               RemotePlayer player = fragment.getActivityViewModel().playerHolder.player;
               Intrinsics.checkNotNull(player);
               long session = player.handle;
               // A zero handle means no open session; throwing here keeps 0 from reaching native
               // code.
               if (session == 0L) {
                  throw new IllegalArgumentException(CommonUtils.concat("checkSession msg: ", "stopRecord", " session is 0L, please check"));
               }

               CommonUtils.newBuilder(CoreManager.TAG);
               int level = LogConfig.level;
               Log.d("PlayFunctionManager", "stopRecord");
               if (JniHandler.rs_stop_record(session) != 0) {
                  stopped = false;
               }

               // After a stop attempt, the flag becomes false on success and stays true on any
               // non-zero return, which also shows the failure toast.
               boolean stillRecording = !stopped;
               ((IpcVideoLineViewModel)fragment.getViewModel()).getLoadMoreFlag().setValue(stillRecording);
               BasePlayer basePlayer = fragment.getActivityViewModel().playerHolder.player;
               Intrinsics.checkNotNull(basePlayer);
               basePlayer.soundState.recording = stillRecording;
               BusFactory.createBus("PlaybackEvent", "recordEvent", RecordEventData.class, false).post(new RecordEventData(stillRecording, (String)null, (String)null, 6));
               if (stopped) {
                  ToastUtils.showShort(R.string.ipc_record_success);
               } else {
                  ToastUtils.showShort(R.string.ipc_record_failed);
               }
            } else {
               String uid = fragment.getActivityViewModel().deviceInfo.uid;
               String deviceId = fragment.getActivityViewModel().deviceInfo.deviceId;
               String deviceName = fragment.getActivityViewModel().deviceInfo.deviceName;
               Objects.requireNonNull(fragment.getActivityViewModel().deviceInfo);
               // The returned array holds the video path at index 0 and the picture path at index
               // 1, and both are used for the start call and for the event.
               String[] paths = ResultUtils.buildRecordPaths(uid, deviceId, deviceName, 0);
               IpcVideoLineViewModel viewModel = (IpcVideoLineViewModel)fragment.getViewModel();
               RemotePlayer player = fragment.getActivityViewModel().playerHolder.player;
               Intrinsics.checkNotNull(player);
               long session = player.handle;
               String videoPath = paths[0];
               String picPath = paths[1];
               Intrinsics.checkNotNullParameter(videoPath, "videoPath");
               Intrinsics.checkNotNullParameter(picPath, "picPath");
               // The returned boolean becomes the recording flag, so a failed start leaves
               // recording off, and no toast is shown.
               boolean started = PlayFunctionManager.startRecord(PlayFunctionManager.INSTANCE, session, videoPath, picPath, 0, 8);
               ((IpcVideoLineViewModel)fragment.getViewModel()).getLoadMoreFlag().setValue(started);
               BasePlayer basePlayer = fragment.getActivityViewModel().playerHolder.player;
               Intrinsics.checkNotNull(basePlayer);
               basePlayer.soundState.recording = started;
               BusFactory.createBus("PlaybackEvent", "recordEvent", RecordEventData.class, false).post(new RecordEventData(started, paths[0], paths[1]));
            }

            // Runs after either branch and copies the current play time into the seek time. It is
            // skipped only when the flag is null or there is no player.
            fragment.getActivityViewModel().getSeekTime().setValue(fragment.getActivityViewModel().getPlayTime().getValue());
         }
      }

   }
}
