/*
 * Observer that moves the video line's cursor to today's date combined with the activity's current
 * play time whenever a time other than "00:00:00" arrives.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.databinding.FragmentIpcVideolineBinding;
import com.client.ipc.fragment.IpcVideoLineFragment;

import java.util.Objects;

import app.common.tools.DateTimeUtils;
import app.ipc.videoline.rx.DateFormats;

public final class VideoCursorObserver implements Observer {
   public final IpcVideoLineFragment fragment;

   @Override
   public final void onChanged(Object value) {
      IpcVideoLineFragment fragment = this.fragment;
      String time = (String) value;
      // The observed value only gates the update; the time actually used is read again from the
      // activity view model's playTime.
      if (!Objects.equals(time, "00:00:00")) {
         // Today's date joined with the current play time gives the cursor position
         StringBuilder builder = new StringBuilder();
         builder.append(DateTimeUtils.getNowString(DateFormats.isoDate));
         builder.append(" ");
         builder.append((String) fragment.getActivityViewModel().getPlayTime().getValue());
         // The string is the date formatted with DateFormats.isoDate, a space, then the play time,
         // and toMillis parses it into the millisecond value setCursorValue takes.
         long cursor = DateTimeUtils.toMillis(builder.toString());
         ((FragmentIpcVideolineBinding) fragment.getDataBinding()).timeLine.setCursorValue(cursor);
      }

   }

   public VideoCursorObserver(IpcVideoLineFragment fragment) {
      this.fragment = fragment;
   }
}
