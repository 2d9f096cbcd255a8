/*
 * Click handler for the download file list that goes back by popping the top entry of the host
 * activity's fragment back stack.
 */
package app.ipc.listener;

import android.view.View;

import com.client.ipc.fragment.DownloadFileListFragment;
import kotlin.jvm.internal.Intrinsics;

/***
 * 返回
 */
public final class DownloadFileListBackClickListener implements View.OnClickListener {
    public final DownloadFileListFragment fragment;

    public DownloadFileListBackClickListener(DownloadFileListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DownloadFileListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireActivity throws if the fragment is no longer attached, and popBackStack is
        // asynchronous, so the pop runs after this handler returns.
        fragment.requireActivity().getSupportFragmentManager().popBackStack();
    }
}
