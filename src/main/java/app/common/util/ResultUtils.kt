package app.common.util

import android.content.Context
import android.location.LocationManager
import android.widget.ImageView
import androidx.core.location.LocationManagerCompat
import androidx.databinding.BindingAdapter
import app.json2.RecordMode
import app.result.Result
import app.ui.model.item.SwitchItem
import app.util2.FileUtils
import com.bumptech.glide.Glide
import io.reactivex.disposables.Disposable
import app.config.ConfigStore
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.module.usermanager.register.data.CountryRegion
import java.util.Locale
import java.util.UUID

object ResultUtils {

    /** Days in a month; month is 1..12. */
    @JvmStatic
    fun getMonthDaysCount(year: Int, month: Int): Int =
        java.util.Calendar.getInstance().apply { clear(); set(year, month - 1, 1) }.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)

    /** Column of a day in its week row; weekStart is 1 (Sunday), 2 (Monday) or 7 (Saturday). */
    @JvmStatic
    fun getWeekIndex(year: Int, month: Int, day: Int, weekStart: Int): Int {
        val week = java.util.Calendar.getInstance().apply { clear(); set(year, month - 1, day, 12, 0, 0) }.get(java.util.Calendar.DAY_OF_WEEK)
        return when (weekStart) {
            1 -> week - 1
            2 -> if (week == 1) 6 else week - 2
            else -> if (week == 7) 0 else week
        }
    }

    /** A request result counts as a success only when it carries data. */
    @JvmStatic
    fun isSuccess(result: Result<*>?): Boolean = result is Result.Success<*> && result.data != null

    @JvmStatic
    fun disposeSafely(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) disposable.dispose()
    }

    @JvmStatic
    @BindingAdapter("imageUrl")
    fun loadImage(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }

    /** The SDK port of a region. Every region is served on the same port; the region is in the host name. */
    @JvmStatic
    fun getRegionId(regionCode: String?): Int = 443

    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean =
        LocationManagerCompat.isLocationEnabled(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    @JvmStatic
    fun getAppName(context: Context, packageName: String): String {
        val pm = context.packageManager
        return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
    }

    /** Picks the preview stream: the sub stream where the device has one, else the main stream. */
    @JvmStatic
    @JvmOverloads
    fun getStreamType(sub: Boolean = false, mobile: Boolean = false, main: Boolean = false): String =
        if (sub) "sub stream" else "main stream"

    /** Id of one SDK stream or task: mode, owner and channel, made unique by the time. */
    @JvmStatic
    @JvmOverloads
    fun buildMsgId(mode: RecordMode, id: String, channel: Int = 0): String =
        "${mode.name}_${id}_${channel}_${System.currentTimeMillis()}"

    /** Base name of a local snapshot or recording, as the albums read it back: user, device name, channel, time. */
    private fun mediaName(userId: String, deviceName: String, channel: Int): String =
        "$userId%^%$deviceName%^%$channel%^%${System.currentTimeMillis()}"

    @JvmStatic
    @JvmOverloads
    fun buildCapturePath(userId: String, did: String, deviceName: String, channel: Int = 0): String =
        FileUtils.getImagesPath(userId) + mediaName(userId, deviceName, channel) + ".jpg"

    /** [0] the video file, [1] its cover picture. */
    @JvmStatic
    @JvmOverloads
    fun buildRecordPaths(userId: String, did: String, deviceName: String, channel: Int = 0): Array<String> {
        val name = mediaName(userId, deviceName, channel)
        return arrayOf(FileUtils.getVideosPath(userId) + name + ".mp4", FileUtils.getVideoCoversPath(userId) + name + ".jpg")
    }

    /** Height of a video view of the given width: ratio 1 is 4:3, ratio 2 is 16:9. */
    @JvmStatic
    fun getVideoHeight(ratio: Int, width: Int): Int = if (ratio == 1) width * 3 / 4 else width * 9 / 16

    /** The country or region whose English name or ISO code matches (ignoring case), or null. */
    @JvmStatic
    fun findCountryRegion(context: Context, name: String?, code: String?): CountryRegion? =
        loadCountryRegions(context).firstOrNull {
            (!name.isNullOrEmpty() && it.Name.equals(name, true)) || (!code.isNullOrEmpty() && it.ISO2.equals(code, true))
        }

    /** Every country or region the platform knows, by English name. */
    @JvmStatic
    fun loadCountryRegions(context: Context): MutableList<CountryRegion> =
        Locale.getISOCountries().map { CountryRegion(Locale("", it).getDisplayCountry(Locale.US), it) }
            .sortedBy { it.Name }.toMutableList()

    /** Shows the string named after the error code when there is one, else the code itself. */
    @JvmStatic
    fun toastErrorCode(code: String?) {
        val app = Utils.getApp()
        val id = app.resources.getIdentifier(code ?: "", "string", app.packageName)
        if (id != 0) ToastUtils.showShort(id) else ToastUtils.showShort(code)
    }

    /** The text of the string named after the error code when there is one, else the code itself. */
    @JvmStatic
    fun errorText(code: String?, context: Context): String {
        val id = context.resources.getIdentifier(code ?: "", "string", context.packageName)
        return if (id != 0) context.getString(id) else code ?: ""
    }

    /** This terminal's id for an account and region: the same pair always gives the same id. */
    @JvmStatic
    fun deriveTerminalUuid(email: String?, regionCode: String?): String =
        UUID.nameUUIDFromBytes("${email}_$regionCode".toByteArray()).toString()

    /** Keeps the terminal id the cloud gave, under "<app uuid>_<last region code>" in the account_uuid map. */
    @JvmStatic
    fun saveTerminalUuid(context: Context, terminalUuid: String?) {
        val config = ConfigStore.appConfig
        val json = config.getAccountUuid()
        val map: MutableMap<String, String> =
            if (json.isEmpty()) mutableMapOf() else Gson().fromJson(json, object : TypeToken<MutableMap<String, String>>() {}.type)
        map["${config.getAppUuid()}_${config.getLastRegionCode()}"] = terminalUuid ?: ""
        config.setAccountUuid(Gson().toJson(map))
    }

    /** A live tile's cover picture: <user home>/<user>/DeviceCovers/<did>_<channel>.jpg, the file the list watches. */
    @JvmStatic
    fun formatTitle(userId: String, did: String, channel: Int): String =
        FileUtils.getDeviceCoversPath(userId) + did + "_" + channel + ".jpg"

    /** The device-list icon of a device type: recorders (NVR/DVR) get their own icon. */
    @JvmStatic
    fun getIconResId(devType: String): Int =
        if (devType.contains("NVR", true) || devType.contains("DVR", true)) com.module.device.R.drawable.ic_device_nvr
        else com.module.device.R.drawable.ic_device_ipc

    /** Body of the DAO's @Transaction replaceDevices: insert the new rows, update the changed, delete the gone. */
    @JvmStatic
    fun replaceDevices(dao: app.data.dao.DeviceChannelDaoImpl, insert: List<app.data.entity.Device>,
                       update: List<app.data.entity.Device>, delete: List<String>) {
        dao.insertDevices(*insert.toTypedArray())
        update.forEach { dao.updateDevice(it) }
        dao.deleteDevicesByCloudId(*delete.toTypedArray())
    }

    /** Body of the DAO's @Transaction replaceChannels, as replaceDevices for the Channels table. */
    @JvmStatic
    fun replaceChannels(dao: app.data.dao.DeviceChannelDaoImpl, insert: List<app.data.entity.Channel>,
                        update: List<app.data.entity.Channel>, delete: List<String>) {
        dao.insertChannels(*insert.toTypedArray())
        update.forEach { dao.updateChannelSync(it) }
        dao.deleteChannels(*delete.toTypedArray())
    }

    /** A switch row of the settings lists (item type 100, the item_switch row). */
    @JvmStatic
    fun createSwitchItem(id: Int, label: String): SwitchItem = SwitchItem(id, label, 100)

    /** A switch row with a tip line under it (item type 8, the item_switch_tips row). */
    @JvmStatic
    fun createSwitchItem(id: Int, label: String, tips: String): app.ui.model.item.SwitchWithTipsItem =
        app.ui.model.item.SwitchWithTipsItem(id, label, tips, 8)

    /** A group row hosting a nested list of rows (item type 3, the item_list row). */
    @JvmStatic
    fun createGroupItem(id: Int, label: String): app.ui.model.item.RecyclerCheckItem = app.ui.model.item.RecyclerCheckItem(id, label, 3)

    /** A check row of a nested list (item type 6, the item_check_box row). */
    @JvmStatic
    fun createCheckItem(id: Int, label: String): app.ui.model.item.CheckItem =
        app.ui.model.item.CheckItem(id, label, "", android.view.View.GONE, 6)

    /** A single-choice row of a nested list (item type 7, the item_single_check row). */
    @JvmStatic
    fun createSingleCheckItem(id: Int, label: String, subLabel: String = "", visibilitySubLabel: Int = android.view.View.GONE): app.ui.model.item.CheckItem =
        app.ui.model.item.CheckItem(id, label, subLabel, visibilitySubLabel, 7)

    /** A row that opens another page (item type 101, the item_next row), with texts below and at the end. */
    @JvmStatic
    fun createNextItem(id: Int, label: String, subLabelForBottom: String, visibilityBottom: Int, subLabelForEnd: String, visibilityEnd: Int): app.ui.model.item.NextItem =
        app.ui.model.item.NextItem(id, label, 101, subLabelForBottom, visibilityBottom, subLabelForEnd, visibilityEnd)

    private val settingItemIds = mapOf(
        "SystemTime" to 1, "LedStatus" to 2, "WaterMark" to 3, "WDR" to 4, "VideoCover" to 5, "Storage" to 6, "DeviceInfo" to 7,
        "MotionDetection" to 8, "LanraRa" to 9, "ForceAlarm" to 10, "Deterrence" to 11, "MobileNotification" to 12, "BellNotice" to 13,
        "ContinuousRecording" to 14, "AudioSettings" to 15, "LanlaNex" to 16, "PowerManagement" to 17, "WIFISettings" to 18,
        "DeviceMounted" to 20, "BellaZo" to 21, "AutoCalibration" to 22, "NightVision" to 23, "DeviceDebug" to 24
    )

    private fun nameNode(deviceName: String): setting.node.SettingExpandTextNode =
        setting.node.SettingExpandTextNode(null, Utils.getApp().getString(com.module.fenvatec.R.string.remote_setting_device_rename), 1, 0, deviceName)

    /** The list shown before the device answers: the device name alone. */
    @JvmStatic
    fun fillSettingItems(range: com.module.core.bean.param.SettingsPageRangeData?, data: com.module.core.bean.param.SettingsPageData?,
                         settingItems: androidx.lifecycle.MutableLiveData<List<com.chad.library.adapter.base.entity.node.BaseNode>>,
                         did: String, deviceName: String, hasPermission: Boolean, deviceType: String) {
        settingItems.value = listOf(nameNode(data?.deviceName ?: deviceName))
    }

    /** The device's menus (SettingsPage/Range) filled with its values (SettingsPage/Get). */
    @JvmStatic
    fun updateSettingItems(range: com.module.core.bean.param.SettingsPageRangeData, data: com.module.core.bean.param.SettingsPageData,
                           settingItems: androidx.lifecycle.MutableLiveData<List<com.chad.library.adapter.base.entity.node.BaseNode>>,
                           did: String, cloudId: String, hasPermission: Boolean, supportUpgrade: Boolean) {
        val items = mutableListOf<com.chad.library.adapter.base.entity.node.BaseNode>(nameNode(data.deviceName))
        for (menu in range.firstMenus) {
            val children = mutableListOf<com.chad.library.adapter.base.entity.node.BaseNode>()
            for (sub in menu.secondMenus) {
                val id = settingItemIds[sub.pageCode] ?: continue
                children += when (id) {
                    2, 10, 13 -> setting.node.SettingSwitchNode(id, sub.titleName, 3).apply {
                        checkedState.value = when (id) { 2 -> data.ledStatusEnable; 10 -> data.forceAlarmEnable; else -> data.bellNoticeEnable }
                    }
                    else -> setting.node.SettingSingleTextNode(id, sub.titleName, 2, when (id) {
                        1 -> data.cityName.ifEmpty { data.timeZone }
                        18 -> data.wifiSsid
                        23 -> data.nightVisionMode
                        3 -> data.waterMarkEnable.joinToString()
                        else -> ""
                    }, id == 7 && supportUpgrade)
                }
            }
            if (children.isNotEmpty()) items += setting.node.SettingExpandNode(children, menu.titleName, 0).apply { isExpanded = true }
        }
        settingItems.value = items
    }
}
