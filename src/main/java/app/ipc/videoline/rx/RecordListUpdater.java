/*
 * Receives the records whose thumbnails were fetched and publishes them as the thumbnail search
 * result. It then clears them from the pending queue and calls flushBuffer.
 */
package app.ipc.videoline.rx;

import androidx.lifecycle.MutableLiveData;

import com.client.ipc.viewmodel.IpcVideoLineViewModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RecordListUpdater implements io.reactivex.functions.Consumer {
    public final IpcVideoLineViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        IpcVideoLineViewModel viewModel = this.viewModel;
        List videoRecords = (List) obj;
        viewModel.getThumbnailSearch().postValue(videoRecords);
        CopyOnWriteArrayList pendingRecords = viewModel.getPendingRecords();
        // Removal is all-or-nothing: if even one record is not pending, none are removed.
        if (pendingRecords.containsAll(videoRecords)) {
            viewModel.getPendingRecords().removeAll(kotlin.collections.CollectionsKt.toSet(videoRecords));
        }
        viewModel.flushBuffer();
    }

    public RecordListUpdater(IpcVideoLineViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
