/*
 * Marks which video streams the activity's current device channel supports. It finds the device
 * whose did matches the activity's did, then that device's channel that equals the view model's
 * selected channel. It sets the main or sub stream flags on the view model state from that
 * channel's preview stream names.
 */
package app.fenvatec

import com.module.core.bean.UserInfoResponseBody
import com.module.fenvatec.FenvaTecActivity

/**
 * Works as a plain function over the device array, so ObserveStickyHandler can pass it straight to
 * a versioned observer's changed callback.
 */
class ChannelStreamUpdater(private val activity: FenvaTecActivity) : (Array<UserInfoResponseBody.Dev>) -> Unit {
    override fun invoke(devArr: Array<UserInfoResponseBody.Dev>) {

        for (dev in devArr) {
            if (dev.did == activity.did) {
                val channelInfoList = dev.devInfo.channelInfo
                // A null channel list or a null preview stream list skips that device without
                // changing any flag.
                channelInfoList?.let { channelInfos ->
                    for (channelInfo in channelInfos) {
                        if (channelInfo.channel == activity.viewModel.state.channel) {
                            channelInfo.previewStream?.let { previewStream ->
                                for (stream in previewStream) {
                                    // Flags are only ever set to true here and never cleared, so a
                                    // flag left true from an earlier call stays true. Unknown
                                    // stream names are ignored.
                                    when (stream) {
                                        "Main" -> {
                                            activity.viewModel.state.isSupportMainStream = true
                                        }
                                        "Sub" -> {
                                            activity.viewModel.state.isSupportSubStream = true
                                        }
                                        "Mobile" -> {
                                            // "Mobile" sets the sub-stream flag, the same as
                                            // "Sub"; the main flag depends on "Main" alone.
                                            activity.viewModel.state.isSupportSubStream = true
                                        }
                                    }
                                }
                            }

                        }
                    }
                }

            }
        }
    }
}
