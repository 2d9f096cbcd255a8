package app.ipc.listener

import app.livebus.VersionedObserver
import com.client.ipc.fragment.DownloadFileFragment

class DownloadFileObserver2(private val fragment: DownloadFileFragment) :
    Function1<VersionedObserver, Unit> {

    /**
     * Each call installs a new DownloadProgressHandler bound to this fragment.
     */
    override fun invoke(o: VersionedObserver) {
        o.changed(DownloadProgressHandler(fragment))
    }

}
