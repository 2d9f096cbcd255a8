/*
 * Brings up the native cloud SDK for the app and holds the helper objects that other code reaches
 * through one CoreManager. The constructor does the setup in order. It copies two model files out
 * of the assets and works out a socket budget from the process's open-file limit. It then makes
 * sure the SDKCache directory exists and calls rs_cloud_client_init with a JSON InitSdkParam.
 * Last, it rebuilds the shared ApiAuthRegistry path list and passes it to rs_register_msg. Most
 * helpers are lazy and are built on first access, and the companion offers a volatile slot for a
 * single instance.
 */
package app.core.manager

import android.annotation.SuppressLint
import android.content.Context
import android.os.Process
import android.text.TextUtils
import app.device.mapper.base.DeviceApiStub
import app.device.mapper.base.DeviceRemoteDataSource
import app.device.mapper.base.ShareDeviceApi
import app.download.GsonHolder
import app.lullaby.LullabyApi
import app.message2.MessageRepository
import app.misc.EmptyHolder
import app.device.mapper.param.MirrorApi
import app.device.mapper.param.PreviewStub
import app.device.mapper.param.PreviewStubB
import app.device.mapper.param.PreviewStubC
import app.device.mapper.param.PreviewStubD
import app.device.mapper.param.PreviewStubE
import app.device.mapper.param.SirenAlarmApi
import app.core.manager2.RecordConstants
import app.device.mapper.result.DeviceTypeStub
import app.device.settings2.DeviceUpgradeApi
import app.device.settings2.MotionDetectionApi
import app.device.settings2.PlainMarkerEight
import app.device.settings2.PlainMarkerEleven
import app.device.settings2.PlainMarkerFive
import app.device.settings2.PlainMarkerFour
import app.device.settings2.PlainMarkerNine
import app.device.settings2.PlainMarkerOne
import app.device.settings2.PlainMarkerSeven
import app.device.settings2.PlainMarkerSix
import app.device.settings2.PlainMarkerTen
import app.device.settings2.PlainMarkerThree
import app.device.settings2.PlainMarkerTwelve
import app.device.settings2.PlainMarkerTwo
import app.device.settings2.SettingsConstants
import app.device.settings2.SettingsDefaults
import app.device.settings2.SettingsFormats
import app.device.settings2.SettingsHelper
import app.device.settings2.SettingsKeys
import app.device.settings2.SettingsLimits
import app.device.settings2.SettingsMisc
import app.device.settings2.SettingsTypes
import app.device.settings2.StorageApi
import app.device.settings2.SystemTimeApi
import app.talk.TalkFunctionManager
import app.user.UserAuthManager
import app.json2.Json
import app.device.model.DeviceModelHolder
import app.playback.EmptyMarker
import app.playback.PlayManager
import app.device.response.PanoramaConstants
import com.module.core.bean.InitSdkParam
import com.module.core.bean.RegisterApiBean
import com.module.core.talk.TalkDefine
import com.ralrivia.sdk.JniHandler
import com.tencent.mars.xlog.Log
import com.blankj.utilcode.util.ResourceUtils
import app.core.ApiAuthRegistry
import java.io.File
import java.io.RandomAccessFile

class CoreManager(context: Context) {
    /**
     * Starts null, and no code in this class assigns it, so callers must handle null.
     */
    var rsConnection: RsConnection? = null
    /**
     * Built eagerly with the constructor's context, unlike the lazy helpers below, so it exists
     * before the SDK setup in init runs.
     */
    var userAuthManager: UserAuthManager = UserAuthManager(context)

    /**
     * Each lazy helper is created once, on first read, using Kotlin's default synchronized lazy.
     * Concurrent first reads still yield a single shared object per property.
     */
    val deviceApiStub: DeviceApiStub by lazy { DeviceApiStub() }
    val emptyHolder: EmptyHolder by lazy { EmptyHolder() }
    val messageRepository: MessageRepository by lazy { MessageRepository() }
    val deviceRemoteDataSource: DeviceRemoteDataSource by lazy { DeviceRemoteDataSource() }
    val settingsFormats: SettingsFormats by lazy { SettingsFormats() }
    val settingsHelper: SettingsHelper by lazy { SettingsHelper() }
    val settingsMisc: SettingsMisc by lazy { SettingsMisc() }
    val motionDetectionApi: MotionDetectionApi by lazy { MotionDetectionApi() }
    val plainMarkerEleven: PlainMarkerEleven by lazy { PlainMarkerEleven() }
    val plainMarkerSeven: PlainMarkerSeven by lazy { PlainMarkerSeven() }
    val settingsDefaults: SettingsDefaults by lazy { SettingsDefaults() }
    val settingsKeys: SettingsKeys by lazy { SettingsKeys() }
    val systemTimeApi: SystemTimeApi by lazy { SystemTimeApi() }
    val plainMarkerThree: PlainMarkerThree by lazy { PlainMarkerThree() }
    val plainMarkerFive: PlainMarkerFive by lazy { PlainMarkerFive() }
    val plainMarkerTwelve: PlainMarkerTwelve by lazy { PlainMarkerTwelve() }
    val plainMarkerFour: PlainMarkerFour by lazy { PlainMarkerFour() }
    val plainMarkerOne: PlainMarkerOne by lazy { PlainMarkerOne() }
    val plainMarkerTwo: PlainMarkerTwo by lazy { PlainMarkerTwo() }
    val plainMarkerEight: PlainMarkerEight by lazy { PlainMarkerEight() }
    val plainMarkerTen: PlainMarkerTen by lazy { PlainMarkerTen() }
    val storageApi: StorageApi by lazy { StorageApi() }
    val settingsLimits: SettingsLimits by lazy { SettingsLimits() }
    val mirrorApi: MirrorApi by lazy { MirrorApi() }
    val settingsTypes: SettingsTypes by lazy { SettingsTypes() }
    /**
     * Internal, so only code in the same module can reach it, unlike the public helpers around it.
     */
    internal val deviceTypeStub: DeviceTypeStub by lazy { DeviceTypeStub() }
    val playManager: PlayManager by lazy { PlayManager() }
    val emptyMarker: EmptyMarker by lazy { EmptyMarker() }
    val lullabyApi: LullabyApi by lazy { LullabyApi() }
    val previewStubC: PreviewStubC by lazy { PreviewStubC() }
    val previewStubE: PreviewStubE by lazy { PreviewStubE() }
    val previewStubD: PreviewStubD by lazy { PreviewStubD() }
    val previewStubB: PreviewStubB by lazy { PreviewStubB() }
    val deviceUpgradeApi: DeviceUpgradeApi by lazy { DeviceUpgradeApi() }
    val plainMarkerNine: PlainMarkerNine by lazy { PlainMarkerNine() }
    val plainMarkerSix: PlainMarkerSix by lazy { PlainMarkerSix() }
    val deviceModelHolder: DeviceModelHolder by lazy { DeviceModelHolder() }
    val panoramaConstants: PanoramaConstants by lazy { PanoramaConstants() }
    val previewStub: PreviewStub by lazy { PreviewStub() }
    val talkFunctionManager: TalkFunctionManager by lazy { TalkFunctionManager() }
    val sirenAlarmApi: SirenAlarmApi by lazy { SirenAlarmApi() }
    val recordConstants: RecordConstants by lazy { RecordConstants() }
    val gsonHolder: GsonHolder by lazy { GsonHolder() }
    val shareDeviceApi: ShareDeviceApi by lazy { ShareDeviceApi() }
    val settingsConstants: SettingsConstants by lazy { SettingsConstants() }

    init {
        Log.i("CoreManager", "init")
        val talkDefine = TalkDefine
        // Both target paths are computed once, so the copy steps and InitSdkParam below receive
        // exactly the same locations.
        val o1ModelPath = talkDefine.getModelPath(context, "encrypt_dtln_aec_128_1.tflite")
        val o2ModelPath = talkDefine.getModelPath(context, "encrypt_dtln_aec_128_2.tflite")
        // The copies must finish before rs_cloud_client_init, which is given these paths.
        ResourceUtils.copyFileFromAssets("encrypt_dtln_aec_128_1.tflite", o1ModelPath)
        ResourceUtils.copyFileFromAssets("encrypt_dtln_aec_128_2.tflite", o2ModelPath)
        // Soft "Max open files" limit of this process, 1024 when it cannot be read
        val maxOpenFiles = run {
            var limitsFile: RandomAccessFile? = null
            try {
                limitsFile = RandomAccessFile("/proc/${Process.myPid()}/limits", "r")
                while (true) {
                    // Each line of the limits file is read in turn. At end of file readLine
                    // returns null, and assigning it to a non-null String throws. The catch block
                    // absorbs that, so the block ends with 1024 when no matching line exists.
                    val line: String = limitsFile.readLine()
                    if (!line.contains("Max open files")) continue
                    // A line such as "Max open files   32768   32768   files" becomes tokens after
                    // the label and unit are stripped. Runs of spaces leave empty tokens, which
                    // the loop skips, so the first real number is returned. A token that is not a
                    // number makes toInt throw, which also ends in 1024.
                    val values = line.replace("Max open files", "").replace("files", "")
                        .trim { it <= ' ' }.split(" ").toTypedArray()
                    for (value in values) {
                        if (!TextUtils.isEmpty(value)) {
                            limitsFile.close()
                            return@run value.toInt()
                        }
                    }
                }
            } catch (e: Exception) {
                Log.w("FileUtils", e.message)
            } finally {
                // Runs on every exit, including the early return after the close above, so the
                // file is released on each path.
                limitsFile?.close()
            }
            1024
        }
        // Integer division gives a third of the file limit to the SDK's sockets: 1024 gives 341,
        // and 32768 gives 10922.
        val maxSocket = maxOpenFiles.div(3)
        val sdkCachePath = "${context.filesDir.path}/SDKCache"
        val sdkCache = if(TextUtils.isEmpty(sdkCachePath)) null else File(sdkCachePath)
        if (sdkCache != null) {
            // A missing path is created together with any missing parents. An existing path is
            // left untouched whether or not it is a directory.
            if (sdkCache.exists()) sdkCache.isDirectory else sdkCache.mkdirs()
        }
        // The native calls run while the log string is built, left to right: init first, then the
        // build version, build time and SDK version getters. The logged "ret" is the init result,
        // which is not checked before registration continues. The cache path, log directory, model
        // paths and maxSocket are all serialized into one JSON object.
        Log.i("CoreManager", "rs_cloud_client_init ret: ${JniHandler.rs_cloud_client_init(Json.toJson(InitSdkParam(sdkCachePath,
            context.filesDir.path + "/log",
            "info",10,2,
            o1ModelPath,o2ModelPath,
            "YOUR_SDK_KEY", maxSocket)))}  sdk_build_version: ${JniHandler.getSdkBuildVersion()}, build time: ${JniHandler.getSdkBuildTime()}, rs_sdk_version: ${JniHandler.rs_sdk_version()}, maxSocket: $maxSocket")

        // Clearing first means that building a second CoreManager replaces the shared list instead
        // of appending duplicate paths.
        ApiAuthRegistry.registeredApis.clear()
        // Each entry pairs a server path with a flag. Seven paths are marked false: reg,
        // send_email, auth_pwd, auth_code, auth, auth_token and forget_pwd. The rest are marked
        // true.
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/add_dev", true))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/del_dev", true))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/set_dev_name", true))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/dev_sort", true))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/reg", false))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/send_email", false))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/auth_pwd", false))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/auth_code", false))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/auth", false))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/auth_token", false))
        // forgot_pwd (true) and forget_pwd (false) are separate entries, so changing the flag on
        // one does not affect the other.
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/forgot_pwd", true))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/forget_pwd", false))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/change_pwd", true))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/set_name", true))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/set_mfa", true))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/trust_terminal", true))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/del_terminal", true))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/set_terminal_name", true))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/get_terminals", true))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/share_dev", true))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/set_usr_right", true))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/cancel_sharing_dev", true))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/get_share_devices", true))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/sub_usr_info", true))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/sub_dev_state", true))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/set_friend_nickname", true))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/accept_share_dev", true))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/two-factor", true))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/unsubscribe", true))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/logout", true))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/set_terminal_trust", true))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/feedback", true))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/set_push_param", true))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/msg_center/set_push_notdisturb", true))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/msg_center/get_unread_num", true))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/msg_center/get_alarm_msg", true))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/msg_center/get_system_msg", true))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/msg_center/set_alarm_msg", true))
        ApiAuthRegistry.registeredApis.add(RegisterApiBean("/usr/msg_center/set_system_msg", true))

        // The whole list goes to the native layer as one JSON array, after rs_cloud_client_init
        // has already run in this constructor.
        if(!ApiAuthRegistry.registeredApis.isEmpty()){
            JniHandler.rs_register_msg(Json.toJson(ApiAuthRegistry.registeredApis))
        }

    }
    companion object {

        /**
         * Volatile makes a write from one thread visible to readers on others. The lint
         * suppression silences the warning about a static field holding an object built from a
         * Context. JvmField exposes the slot to Java callers as a plain static field. No shown
         * code assigns it.
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        @JvmField
        var instance: CoreManager? = null

    }
}
