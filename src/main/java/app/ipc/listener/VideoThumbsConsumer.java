/*
 * Rx consumer that builds a map from each record's file path to its thumbnail bitmap and passes it
 * to the video line's timeline.
 */
package app.ipc.listener;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.client.ipc.databinding.FragmentIpcVideolineBinding;
import com.client.ipc.fragment.IpcVideoLineFragment;
import com.client.ipc.viewmodel.IpcVideoLineViewModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.core.manager2.VideoRecord;
import io.reactivex.functions.Consumer;

public final class VideoThumbsConsumer implements Consumer {
   public final IpcVideoLineFragment fragment;

   @Override
   public final void accept(Object value) {
      IpcVideoLineFragment fragment = this.fragment;
      List records = (List) value;
      HashMap<String, Bitmap> thumbs = new HashMap<>();
      Iterator iterator = records.iterator();

      while (iterator.hasNext()) {
         VideoRecord record = (VideoRecord) iterator.next();
         // Records whose loadThumbnailFile check returns false are skipped and get no entry.
         if (((IpcVideoLineViewModel) fragment.getViewModel()).loadThumbnailFile(record)) {
            String path = record.filePath;
            IpcVideoLineViewModel model = (IpcVideoLineViewModel) fragment.getViewModel();
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // to an activity.
            FragmentActivity activity = fragment.requireActivity();
            // Records sharing a filePath keep only the last loaded bitmap.
            thumbs.put(path, model.loadThumbnail(activity, record.thumbnailPath));
         }
      }

      // The map is passed to the timeline only when the binding's timeLine is not null.
      if (((FragmentIpcVideolineBinding) fragment.getDataBinding()).timeLine != null) {
         ((FragmentIpcVideolineBinding) fragment.getDataBinding()).timeLine.setThumbs(thumbs);
      }

   }

   public VideoThumbsConsumer(IpcVideoLineFragment fragment) {
      this.fragment = fragment;
   }
}
