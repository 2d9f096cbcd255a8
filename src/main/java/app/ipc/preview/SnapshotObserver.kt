package app.ipc.preview

import app.alarm.type.ItemInfo
import app.livebus.VersionedObserver
import com.client.ipc.IpcPreviewActivity

/**
 * Observes snapshot results and shows the captured picture on the preview activity.
 */
class SnapshotObserver(
    private val activity: IpcPreviewActivity,
) : (VersionedObserver<ItemInfo>) -> Unit {
    override fun invoke(observer: VersionedObserver<ItemInfo>) {
        // Items with a null picPath show nothing; videoPath and title are passed on unchecked.
        observer.changed { snapshotItem: ItemInfo ->
            snapshotItem.picPath?.let { picPath ->
                activity.showPicture(picPath, snapshotItem.videoPath, snapshotItem.title)
            }
        }
    }
}
