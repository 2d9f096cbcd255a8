/*
 * Observer on a show-download-view flag that clears the download fragment's contents whenever the
 * flag turns false. A true value leaves the contents as they are.
 */
package app.ipc.listener;

import androidx.lifecycle.Observer;

import com.client.ipc.fragment.DownloadFileFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadStateObserver implements Observer {
    public final DownloadFileFragment fragment;

    public DownloadStateObserver(DownloadFileFragment downloadFileFragment) {
        this.fragment = downloadFileFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DownloadFileFragment downloadFileFragment = this.fragment;
        Boolean showDownloadView = (Boolean) obj;
        Intrinsics.checkNotNullParameter(downloadFileFragment, "this$0");
        // Unboxing means a null emission throws NullPointerException instead of being treated as
        // false.
        if (!showDownloadView.booleanValue()) {
            downloadFileFragment.clearAll();
        }
    }
}
