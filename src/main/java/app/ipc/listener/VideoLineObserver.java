/*
 * Marks the activity as having recordings when a day's record list arrives with at least one video
 * record.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.IpcVideoLineFragment;

import app.core.manager2.RecordByDay;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class VideoLineObserver implements Observer {
   public final IpcVideoLineFragment fragment;

   public VideoLineObserver(IpcVideoLineFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      IpcVideoLineFragment fragment = this.fragment;
      RecordByDay recordByDay = (RecordByDay)value;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Collection records = recordByDay.getVideoRecords();
      boolean hasRecords;
      // A null record list counts the same as an empty one.
      if (records != null) {
         hasRecords = records.isEmpty() ^ true;
      } else {
         hasRecords = false;
      }

      // Only TRUE is ever posted. An empty or null list leaves hasRecord as it was, so it never
      // switches back to false here.
      if (hasRecords) {
         fragment.getActivityViewModel().getHasRecord().postValue(Boolean.TRUE);
      }

   }
}
