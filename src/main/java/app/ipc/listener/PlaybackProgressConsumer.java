/*
 * Turns timestamps from a playback stream into seek-bar progress while recording is not enabled.
 * Each value is measured against the start time of the selected record and scaled by the
 * fragment's duration. The result is posted to the view model only if it fits the seek bar's
 * maximum.
 */
package app.ipc.listener;

import com.client.ipc.databinding.FragmentIpcPlaybackBinding;
import com.client.ipc.fragment.IpcPlaybackFragment;
import com.client.ipc.viewmodel.IpcPlaybackViewModel;

import app.core.manager2.VideoRecord;
import app.ipc.videoline.rx.DateFormats;
import com.blankj.utilcode.util.TimeUtils;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;

public final class PlaybackProgressConsumer implements io.reactivex.functions.Consumer {
   public final IpcPlaybackFragment fragment;

   public PlaybackProgressConsumer(IpcPlaybackFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object value) {
      IpcPlaybackFragment fragment = this.fragment;
      Long time = (Long)value;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Object recordEnabled = ((IpcPlaybackViewModel)fragment.getViewModel()).getRecordEnabled().getValue();
      Intrinsics.checkNotNull(recordEnabled);
      // A zero duration skips the update, which keeps the division below from dividing by zero.
      // The recording-enabled value must not be null, because it is checked just above.
      if (!(Boolean)recordEnabled && fragment.duration != 0L) {
         VideoRecord record = (VideoRecord)fragment.getActivityViewModel().getSelectedRecordLiveData().getValue();
         String startTime;
         if (record != null) {
            startTime = record.getStartTime();
         } else {
            startTime = null;
         }

         SimpleDateFormat format = DateFormats.time;
         // Both times are parsed with the same DateFormats.time format.
         long startMillis = TimeUtils.string2Millis(startTime, format);
         Intrinsics.checkNotNullExpressionValue(time, "it");
         // elapsed time since the record start, scaled to the seek bar range
         int progress = (int)((TimeUtils.string2Millis(TimeUtils.millis2String(time, format), format) - startMillis) * (long)1000 / fragment.duration);
         // Only values above the seek bar's maximum are dropped. The value is posted, so it may
         // come from a background thread.
         if (progress <= ((FragmentIpcPlaybackBinding)fragment.getDataBinding()).progressSeekBar.getMax()) {
            ((IpcPlaybackViewModel)fragment.getViewModel()).getProgressValue().postValue(progress);
         }
      }

   }
}
