/*
 * Keeps a floating list of active siren alarms, one row per device channel, and turns taps on
 * those rows into a live preview, a deterrence settings screen or a request to turn the siren off.
 * Device details arrive through dispatchDevChInfo into mDevMap. Alarm status arrives through
 * dispatchAlarm, which adds, updates or drops rows kept in both mAlarmItemMap and the shared
 * AlarmAdapter. Row taps pass a shared 800 ms throttle before anything runs, and navigation reads
 * mDevMap, so a row opens nothing until details for its device are known. onCreate registers the
 * row click handling and three bus observers.
 */
package com.client.ipc

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import android.os.SystemClock
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import app.router.RouterUtils
import app.device.DeviceRepository
import app.core.manager.CoreManager
import app.player.PlayerRegistry
import app.livebus.BusFactory
import app.ipc.preview.AlarmDispatcher
import app.ipc.preview.DevInfoDispatcher
import app.ipc.preview.LogoutHandler
import app.alarm.type.AlarmTypeItem
import app.alarm.type.AlarmTypeListener
import app.preview.control.EmptyErrorConsumer
import app.preview.control.SirenAlarmCloseConsumer
import app.preview.control.SirenAlarmController
import app.lifecycle.AppLifecycleListener
import com.obrora.uikit.floating.FloatingListener
import app.ui.floating.FloatingManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.client.ipc.adapter.AlarmAdapter
import com.module.base.BaseLoginActivity
import com.module.base.app.BaseApplication
import com.module.core.bean.DeviceStatusInfo
import com.module.core.bean.SirenAlarm
import com.module.core.bean.UserInfoResponseBody
import com.module.core.bean.param.preview.SirenAlarmChannel
import com.module.core.bean.param.preview.SirenAlarmData
import com.tencent.mars.xlog.Log
import com.obrora.uikit.floating.FloatingListView
import io.reactivex.internal.functions.Functions
import java.util.concurrent.ConcurrentHashMap

class IpcApplicationHelper : AppLifecycleListener {
    val TAG = "IpcApplicationHelper"
    /**
     * One controller per device id, created in dispatchAlarm and looked up by the close button; a
     * device with no entry here cannot have its siren closed from the list.
     */
    private val mSirenMap = HashMap<String, SirenAlarmController>()
    /**
     * Keyed by getDidChannel, for example "abc_CH1", so each device channel has at most one row,
     * and that row is the same object held in the adapter's data.
     */
    private val mAlarmItemMap = ConcurrentHashMap<String, AlarmTypeItem>()
    /**
     * Replaced as a whole by dispatchDevChInfo; navigation and the shared-device check return
     * nothing useful for ids that are missing here.
     */
    private val mDevMap = HashMap<String, UserInfoResponseBody.Dev>()
    /**
     * Created on first use, so the same adapter instance serves both dispatchAlarm and the click
     * listeners.
     */
    private val mAdapter: Lazy<AlarmAdapter> = lazy {
        AlarmAdapter(R.layout.floating_alarm_layout, ArrayList())
    }
    private var mMainActivityClass: Class<Activity>? = null
    private var mIpcPreviewActivityClass: Class<Activity>? = null

    /**
     * Returns the existing controller for did or stores a new one, so repeated alarms from one
     * device never replace a controller that may hold a pending request.
     */
    private fun cacheSirenAlarm(did: String): SirenAlarmController =
        if (!mSirenMap.containsKey(did)) {
            mSirenMap[did] = SirenAlarmController()
            mSirenMap[did]!!
        } else {
            mSirenMap[did]!!
        }

    /**
     * Null or empty input and a logged-out user leave the list untouched. When the top activity is
     * not a BaseLoginActivity, the floating layout is still shown and given its listener, but no
     * rows change.
     */
    fun dispatchAlarm(list: Array<DeviceStatusInfo?>?) {
        if (null == list || list.size == 0) {
            return
        }
        if (!BaseApplication.current.loggedIn) {
            return
        }
        FloatingManager.show()
        FloatingManager.floatingLayout?.setOnFloatingListener(onFloatingListener)
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity !is BaseLoginActivity) {
            return
        }
        FloatingManager.show()
        (FloatingManager.floatingLayout as FloatingListView).setAdapter(mAdapter.value)
        // A null element makes info!! throw, and a null status skips the device. An offline device
        // or one with no siren list loses all of its rows, whatever the channel.
        for (info in list) {
            val did = info!!.did
            val status = info.status
            status?.apply {
                if (this.siren == null || !info.online) {
                    removeItem(did)
                    return@apply
                }
                cacheSirenAlarm(did)
                for (alarm in this.siren!!) {
                    dispatchSirenAlarm(did, alarm)
                }
            }
        }
    }

    /**
     * Clears the previous map first, so devices missing from the new array disappear; if an id
     * repeats, the last entry wins.
     */
    fun dispatchDevChInfo(array: Array<UserInfoResponseBody.Dev>) {
        mDevMap.clear()
        array.forEach {
            val did = it.did
            mDevMap[did] = it
        }
    }

    /**
     * An alarm without a type is ignored. The icon starts as the generic status icon and becomes
     * the settings icon only for a device owned by this user whose types lack "Manual" and include
     * Motion, Sound, Person or Vehicle. For example, ["Motion","Pet"] on an owned device gives the
     * settings icon, while ["Pet"] or ["Manual","Motion"] keep the status icon.
     */
    private fun dispatchSirenAlarm(did: String, alarm: SirenAlarm) {
        val type = alarm.type ?: return
        //报警设备名
        val name = DeviceRepository.getDeviceName(did, true)
        val channel = alarm.channel
        var iconRes = R.drawable.ic_alarm_status
        if (notSharedDev(did)) {
            if (!type.contains("Manual")) {
                if (type.contains("Motion") || type.contains("Sound") || type.contains("Person") || type.contains(
                        "Vehicle"
                    )
                ) {
                    iconRes = R.drawable.ic_manual_alarm_setting
                }
            }
        }
        val didChannel = getDidChannel(did, alarm.channel)
        // An existing row is changed in place, so its position in the adapter stays the same. Its
        // inner icon adapter and its outer list position are both refreshed.
        if (mAlarmItemMap.containsKey(didChannel)) {
            val item = mAlarmItemMap[didChannel]
            item!!.iconRes = iconRes
            item.type = type
            //更新同类型报警icon类型
            item.iconList.clear()
            // Rebuilds the per-type icons and skips "Manual". Unknown types fall back to the
            // motion icon, so ["Manual","Person","Pet"] gives [person, pet].
            for (alarmType in type) {
                if ("Manual" == alarmType) {
                    continue
                }
                item.iconList.add(
                    when (alarmType) {
                        "Motion" -> R.drawable.ic_alarm_motion
                        "Sound" -> R.drawable.ic_alarm_sound
                        "Person" -> R.drawable.ic_person_white
                        "Vehicle" -> R.drawable.ic_vehicle_white
                        "Pet" -> R.drawable.ic_pet_white
                        else -> R.drawable.ic_alarm_motion
                    }
                )
            }
            item.adapter.notifyDataSetChanged()
            val index = mAdapter.value.data.indexOf(item)
            mAdapter.value.notifyItemChanged(index)
        } else {
            val listener = alarmTypeListener
            val alarmTypeItem = AlarmTypeItem(
                did,
                channel,
                name,
                type,
                iconRes,
                listener
            )
            // New rows are appended to the end of the list in arrival order.
            mAlarmItemMap[didChannel] = alarmTypeItem
            mAdapter.value.apply {
                addData(alarmTypeItem)
            }
        }
    }

    /**
     * Turns a zero-based channel number into a one-based label: 0 gives "CH1" and 2 gives "CH3".
     */
    private fun getChannel(channelNo: Int): String {
        return "CH" + channelNo.plus(1)
    }

    private fun getChannelNo(channel: String): Int {
        return channel.substring(1, channel.length).toInt()
    }

    private fun getDidChannel(did: String, channelNo: Int): String {
        return did + '_' + getChannel(channelNo)
    }

    private fun getIpcPreviewActivityClass(): Class<Activity>? {
        if (null == mIpcPreviewActivityClass) {
            try {
                mIpcPreviewActivityClass =
                    Class.forName("com.client.ipc.IpcPreviewActivity") as Class<Activity>
            } catch (e: ClassNotFoundException) {
                Log.e(TAG, "getIpcPreviewActivityClass err: ${e.message}")
            }
        }
        return mIpcPreviewActivityClass
    }

    /**
     * Looks the class up by name and caches it. On failure it logs and returns null, and the
     * lookup runs again on the next call.
     */
    private fun getMainActivityClass(): Class<Activity>? {
        if (null == mMainActivityClass) {
            try {
                mMainActivityClass =
                    Class.forName("com.module.home.MainActivity") as Class<Activity>
            } catch (e: ClassNotFoundException) {
                Log.e(TAG, "getMainActivityClass err: ${e.message}")
            }
        }
        return mMainActivityClass
    }

    /**
     * Shared by both click listeners, so a tap on any row also blocks taps on other rows within
     * the window.
     */
    private var lastTime: Long = 0
    /**
     * Accepts a call only when at least duration ms of elapsedRealtime have passed since the last
     * accepted call. With duration 800: a call at 5000 passes and sets lastTime to 5000, a call at
     * 5500 fails, and a call at 5800 passes.
     */
    private fun isValid(duration: Long): Boolean {
        val currentTimeMillis = SystemClock.elapsedRealtime()
        return if (currentTimeMillis >= lastTime + duration) {
            lastTime = currentTimeMillis
            true
        } else false
    }

    /**
     * Does nothing for a device missing from mDevMap. The route gets did, KI, cloudId and devName
     * from the stored device.
     */
    private fun navigateLive(did: String, channelNo: Int) {
        Log.d(TAG, "navigateLive did: $did  channelNo: $channelNo")
        mDevMap[did]?.apply {
            val ki = this.KI
            val name = this.name
            Log.e("TAG", "did: $did  channelNo: $channelNo")
            val key = PlayerRegistry.PlayerKey(did, channelNo)
            val postcard =
                ARouter.getInstance().build("/ipc/preview").withString(
                    "did",
                    did
                ).withString("KI", ki).withString(
                    "cloudId", this.cloudId
                ).withString("devName", name)
            val topActivity = ActivityUtils.getTopActivity()
            val activityName = topActivity::class.java.simpleName
            // If a preview is already on top, it is only replaced when its player key differs from
            // PlayerRegistry.lastKey; tapping the channel already being shown does nothing.
            if (activityName.contains("IpcPreviewActivity")) {
                if (key != PlayerRegistry.lastKey) {
                    ActivityUtils.finishActivity(ActivityUtils.getTopActivity())
                    val context = Utils.getApp()
                    RouterUtils.navigate(context, postcard)
                    return
                } else {
                    return
                }
            }
            // Before the full-screen page is finished, its player gets a destroy gate that returns
            // true. A failed player lookup is logged, and the page is still finished and the
            // preview opened.
            if (activityName.contains("FullScreenLiveActivity")) {
                try {
                    PlayerRegistry.getPlayer(did, channelNo)
                        .setDestroyGate { true }
                } catch (e: Exception) {
                    Log.e(TAG, "get player err: ${e.message}")
                }
                ActivityUtils.finishActivity(ActivityUtils.getTopActivity())
                val context = Utils.getApp()
                RouterUtils.navigate(context, postcard)
                return
            }
            // When the main activity is in the stack, every activity listed before it is finished
            // with no transition, so the preview opens above the main screen. If it is absent,
            // nothing is finished.
            val mainActivityClass = getMainActivityClass()
            if (null != mainActivityClass) {
                val findFirst =
                    ActivityUtils.getActivityList().stream()
                        .filter { activity: Activity ->
                            activity.javaClass == mainActivityClass
                        }
                        .findFirst()
                val isPresent = findFirst.isPresent
                if (isPresent) {
                    for (activity in ActivityUtils.getActivityList()) {
                        if (activity.javaClass == mainActivityClass) {
                            break
                        }
                        activity.finish()
                        activity.overridePendingTransition(0, 0)
                    }
                }
            }
            val context = Utils.getApp()
            RouterUtils.navigate(context, postcard)
        }
    }

    /**
     * Opens deterrence settings only for devices owned by this user and only when the alarm types
     * lack "Manual"; any other tap on the source icon does nothing.
     */
    private fun navigateSetting(did: String, type: List<String>) {
        Log.d(TAG, "navigateSetting did: $did")
        val dev = mDevMap[did]
        if (notSharedDev(did)) {

            //非手动
            if (!type.contains("Manual")) {
                val postcard = ARouter.getInstance()
                    .build("/remote/deterrence")
                    .withString("did", did)
                    .withString("cloudId", if (null == dev) null else dev.cloudId)
                val activity = ActivityUtils.getTopActivity()
                RouterUtils.navigate(activity, postcard)
            }
        }
    }

    /**
     * True only when the device is known and has no fromUid. Unknown devices are treated like
     * shared ones.
     */
    private fun notSharedDev(did: String): Boolean {
        val dev = mDevMap[did]
        return null != dev && null == mDevMap[did]!!.fromUid
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeAll() {
        mAdapter.value.data.clear()
        mAdapter.value.notifyDataSetChanged()
        mAlarmItemMap.clear()
        mDevMap.clear()
        mSirenMap.clear()
    }

    /**
     * Matches any row whose device id equals the given id. Removing from a ConcurrentHashMap while
     * iterating it does not throw ConcurrentModificationException.
     */
    private fun removeItem(did: String) {
        for ((key, value) in mAlarmItemMap) {
            if (value.did == did) {
                val i: Int = mAdapter.value.data.indexOf(value)
                if (-1 != i) {
                    mAdapter.value.remove(i)
                }
                mAlarmItemMap.remove(key)
            }
        }
    }

    /**
     * Set on the floating layout in dispatchAlarm; it overrides nothing, so the interface defaults
     * apply.
     */
    private var onFloatingListener: FloatingListener = object : FloatingListener {}
    /**
     * Only the four registered child views trigger itemChildClickListener; this runs from
     * onCreate.
     */
    private fun setListener() {
        mAdapter.value.addChildClickViewIds(
            R.id.alarm_src,
            R.id.tv_name,
            R.id.tv_type,
            R.id.iv_alarm_close
        )
        mAdapter.value.setOnItemChildClickListener(itemChildClickListener)
    }

    override fun onCreate(application: Application) {
        Log.i(TAG, "Compose version: 1.1.17, BuildTime: 2023-01-13")
        setListener()
        // Each observer ignores its payload and passes changed a new dispatcher or handler that
        // wraps this helper.
        BusFactory.getBus(
            "dev_channel_ability",
            Array<UserInfoResponseBody.Dev>::class.java
        )
            .observeForever {
                changed(
                    DevInfoDispatcher(
                        this@IpcApplicationHelper
                    )
                )
            }
        BusFactory.getBus("/usr/sub_dev_state", String::class.java)
            .observeForever {
                changed(
                    AlarmDispatcher(
                        this@IpcApplicationHelper
                    )
                )
            }
        BusFactory.createBus(
            "LoginEvents",
            "LogoutEvent",
            String::class.java,
            false
        )
            .observeForever {
                changed(
                    LogoutHandler(this@IpcApplicationHelper)
                )
            }
    }

    override fun onTerminate() {
    }

    override fun onLowMemory() {
    }

    override fun getPriority(): Int = 3

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    override fun onTrimMemory(level: Int) {
    }

    /**
     * Called with the chosen row and throttled to one action per 800 ms; it opens the live view
     * for that row's device and channel.
     */
    private val alarmTypeListener: AlarmTypeListener = object : AlarmTypeListener {
        override fun onAlarmTypeSelected(alarmItem: AlarmTypeItem) {
            if (!isValid(800)) return
            navigateLive(alarmItem.did, alarmItem.channel)
        }
    }
    private val itemChildClickListener: OnItemChildClickListener = object : OnItemChildClickListener {

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (!isValid(800)) return
            // position indexes the shared adapter's data, so it must be read before removeItem
            // changes that list.
            val item = mAdapter.value.data[position]
            val alarmTypes = item.type
            val deviceId = item.did
            val channel = item.channel
            when (view.id) {
                R.id.alarm_src -> {
                    navigateSetting(deviceId, alarmTypes)
                }
                R.id.tv_name, R.id.rv_type, R.id.tv_type -> {
                    navigateLive(deviceId, channel)
                }
                // Only acts when a controller exists for the device. It sets the controller's
                // channel key, for example "CH2" for channel 1, and sends a single-entry map
                // turning that channel's siren off. The subscription is stored in setRequest, a
                // success goes to SirenAlarmCloseConsumer and errors go to EmptyErrorConsumer.
                R.id.iv_alarm_close -> {
                    val sirenAlarmController = mSirenMap[deviceId]
                    if (null != sirenAlarmController) {
                        val channelKey = getChannel(channel)
                        sirenAlarmController.channelKey = channelKey
                        val sirenAlarmChannel = SirenAlarmChannel(false, 0)
                        val map = HashMap<String, SirenAlarmChannel>()
                        map[sirenAlarmController.channelKey] = sirenAlarmChannel
                        val data = SirenAlarmData(map, null)
                        sirenAlarmController.setRequest =
                            CoreManager.instance!!.sirenAlarmApi.setSirenAlarm(deviceId, data)
                                .subscribe(
                                    SirenAlarmCloseConsumer(
                                        sirenAlarmController
                                    ), EmptyErrorConsumer.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer()
                                )
                        // Every row of the device is removed at once, without waiting for the
                        // request to finish.
                        removeItem(deviceId)
                        return
                    }
                }
            }
        }
    }
}
