package app.common.util.helper

import app.data.dao.DeviceChannelDaoImpl
import app.data.entity.Channel
import app.data.entity.Device

object ResultUtils {
    @JvmStatic
    fun replaceDevices(dao: DeviceChannelDaoImpl, insert: List<Device>, update: List<Device>, delete: List<String>) {
        dao.insertDevices(*insert.toTypedArray())
        update.forEach { dao.updateDevice(it) }
        dao.deleteDevicesByCloudId(*delete.toTypedArray())
    }

    @JvmStatic
    fun replaceChannels(dao: DeviceChannelDaoImpl, insert: List<Channel>, update: List<Channel>, delete: List<String>) {
        dao.insertChannels(*insert.toTypedArray())
        update.forEach { dao.updateChannelSync(it) }
        dao.deleteChannels(*delete.toTypedArray())
    }
}
