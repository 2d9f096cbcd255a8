/*
 * Observer that turns each emitted download list into the activity view model's hasDownloads flag:
 * true when the list holds at least one entry, false when it is empty.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.DownloadFileFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadListObserver implements Observer {
    public final DownloadFileFragment fragment;

    public DownloadListObserver(DownloadFileFragment downloadFileFragment) {
        this.fragment = downloadFileFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DownloadFileFragment downloadFileFragment = this.fragment;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(downloadFileFragment, "this$0");
        // A null list throws here instead of reporting false.
        downloadFileFragment.getIpcViewModel().getHasDownloads().setValue(Boolean.valueOf(list.size() > 0));
    }
}
