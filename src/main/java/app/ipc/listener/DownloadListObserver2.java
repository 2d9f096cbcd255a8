/*
 * Observes the download record list and hands a non-empty list to DownloadRecordGrouper on the Rx
 * io scheduler, with DownloadErrorLogger receiving any error; a null or empty list does nothing.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.DownloadFileFragment;
import com.client.ipc.viewmodel.DownloadFileViewModel;

import java.util.List;

import app.ipc.videoline.rx.DownloadErrorLogger;
import app.ipc.videoline.rx.DownloadRecordGrouper;

public final class DownloadListObserver2 implements Observer {
   public final DownloadFileFragment fragment;

   @Override
   public final void onChanged(Object value) {
      DownloadFileFragment fragment = this.fragment;
      List records = (List) value;
      boolean empty;
      if (records != null && !records.isEmpty()) {
         empty = false;
      } else {
         empty = true;
      }

      if (!empty) {
         DownloadFileViewModel model = (DownloadFileViewModel) fragment.getViewModel();
         // subscribeOn moves the grouping off the calling thread, and both callbacks get the
         // fragment's DownloadFileViewModel.
         io.reactivex.Observable.just((List<app.core.manager2.VideoRecord>) records).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new DownloadRecordGrouper(model), new DownloadErrorLogger(model));
      }

   }

   public DownloadListObserver2(DownloadFileFragment fragment) {
      this.fragment = fragment;
   }
}
