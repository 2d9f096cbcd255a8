package app.ipc.listener

import android.view.View
import com.client.ipc.R
import com.client.ipc.fragment.DownloadFileFragment
import com.client.ipc.fragment.DownloadFileListFragment

/** Opens the list of download tasks over the download page; its back button pops it. */
class DownloadListClickListener(private val fragment: DownloadFileFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireActivity().supportFragmentManager.beginTransaction()
            .add(R.id.download_file, DownloadFileListFragment()).addToBackStack(null).commit()
    }
}
