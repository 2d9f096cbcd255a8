/*
 * Parses a user info JSON string and builds Device and Channel rows from its device list. It then
 * hands them to DeviceSyncTask on the RxJava io scheduler, so the database work runs off the
 * calling thread. Channels reuse entries from DeviceRepository.channelCache when their position
 * matches. UserInfoObserverSetup installs this object as a VersionedObserver callback.
 */
package app.device.sync

import app.config.ConfigStore
import app.data.entity.Channel
import app.data.entity.Device
import app.device.ChannelKey
import app.device.DeviceRepository
import app.json2.Json
import app.livebus.BusFactory
import com.module.core.bean.UserInfoResponseBody
import com.tencent.mars.xlog.Log

/*
 * UserInfo handler.
 *
 * Stores the user's name and e-mail, syncs the devices and channels of the user info
 * and posts the device abilities and the do-not-disturb status.
 */
internal object UserInfoHandler: (String) -> Unit {
    override fun invoke(userInfo: String) {
        if (userInfo.isNotEmpty()) {
            val type = UserInfoTypeToken().type
            val userinfo: UserInfoResponseBody = Json.fromJson(userInfo, type)
            val logMsg = "usr_info value = $userinfo"
            Log.i("DeviceManager", logMsg)

            // When userConfig is null, name and email are not stored, but the device sync still
            // runs.
            ConfigStore.userConfig?.let {
                it.setString("nickname", userinfo.name)
                it.setString("email", userinfo.email)
            }

            val devices = mutableListOf<Device>()
            val channels = mutableListOf<Channel>()
            // A device's order in the response becomes its sortIndex, so the first device gets 0.
            userinfo.devs.forEachIndexed { idx, dev ->
                "device: $dev".also {
                    Log.i("DeviceManager", it)
                }

                // alias, role and pushId are always null here. supportWifi is false when the
                // support list is null.
                devices.add(
                    Device(
                        cloudId = dev.cloudId,
                        devId = dev.did,
                        devName = dev.name,
                        alias = null,
                        devType = dev.devInfo.deviceInfo.productCode,
                        role = null,
                        pushId = null,
                        sortIndex = idx,
                        ki = dev.KI,
                        shared = dev.shared,
                        right = dev.right?.userRight,
                        fromUid = dev.fromUid,
                        supportWifi = dev.devInfo.deviceInfo.support?.contains("wifi") ?: false
                    )
                )

                // A device whose channelInfo is null adds no channels.
                dev.devInfo.channelInfo?.forEachIndexed { chn_idx, chn_info ->
                    val cid = ChannelKey(dev.cloudId, chn_info.channel)
                    // A cached channel is reused only at the same position; otherwise only its stream type is kept.
                    val cached = DeviceRepository.channelCache[cid]
                    // Example: a cached channel with sortIndex 2 found at chn_idx 1 is not reused;
                    // a new Channel is built with sortIndex 1, an empty name and the cached
                    // streamType. With no cache entry, streamType is null.
                    channels += cached?.takeIf {
                        chn_idx == it.sortIndex
                    } ?: Channel(
                            cloudId = dev.cloudId,
                            chnId = chn_info.channel,
                            chnName = "",
                            sortIndex = chn_idx,
                            streamType = cached?.streamType
                        )
                }
            }

            // scheduleDirect returns at once, so the bus posts below don't wait for the write to
            // finish.
            io.reactivex.schedulers.Schedulers.io().scheduleDirect(DeviceSyncTask(devices, channels))
            // Abilities are posted as the raw Dev array, not as the converted rows.
            BusFactory.getBus("dev_channel_ability", Array<UserInfoResponseBody.Dev>::class.java).postValue(userinfo.devs.toTypedArray())
            BusFactory.getBus("not_disturb_status", Boolean::class.java).postValue(userinfo.notdisturb)
        }
    }
}
