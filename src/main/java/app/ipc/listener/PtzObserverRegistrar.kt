/*
 * Moves the preview's PTZ position indicator when a PTZ control response arrives. The response's
 * channelInfo map is looked up by the current previewConfig.channelName. Its horizontal and
 * vertical percents go to ptzRectView in landscape or to touchPtzBoxView in portrait.
 */
package app.ipc.listener

import app.livebus.VersionedObserver
import com.client.ipc.databinding.FragmentIpcPreviewBinding
import com.client.ipc.fragment.IpcPreviewFragment
import com.module.core.bean.param.preview.PtzControlResponseData

internal class PtzObserverRegistrar(private val fragment: IpcPreviewFragment) : Function1<VersionedObserver<PtzControlResponseData>, Unit> {
        override fun invoke(versionedObserver: VersionedObserver<PtzControlResponseData>) {
            versionedObserver.changed { data ->
                val responseData = data as PtzControlResponseData
                val map = responseData.channelInfo
                // When the channel has no entry in the map, both percents are null, and those
                // nulls are still passed to setPercentPosition.
                val verticalPercent = map[fragment.activityViewModel.previewConfig.channelName]?.verticalPercent
                val horizontalPercent = responseData.channelInfo[fragment.activityViewModel.previewConfig.channelName]?.horizontalPercent
                if (fragment.isLandscape) {
                    (fragment.dataBinding as FragmentIpcPreviewBinding).ptzRectView.setPercentPosition(horizontalPercent, verticalPercent)
                } else {
                    (fragment.dataBinding as FragmentIpcPreviewBinding).touchPtzBoxView.setPercentPosition(horizontalPercent, verticalPercent)
                }
            }
        }
    }
