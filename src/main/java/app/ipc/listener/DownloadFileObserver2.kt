/*
 * Installs a new DownloadProgressHandler, bound to the download fragment, as the change handler of
 * each session-parameter observer passed in.
 */
package app.ipc.listener

import app.livebus.VersionedObserver
import app.download.SessionParam
import com.client.ipc.fragment.DownloadFileFragment

class DownloadFileObserver2(private val fragment: DownloadFileFragment) :
    Function1<VersionedObserver<SessionParam>, Unit> {

    override fun invoke(observer: VersionedObserver<SessionParam>) {
        observer.changed(DownloadProgressHandler(fragment))
    }

}
