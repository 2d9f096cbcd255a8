/*
 * Maps a clicked settings item position to a screen for the current device. Most positions start
 * an activity and pass the did and cloudId as extras. Some attach the activity view model's state
 * inside a bundle, and a few navigate through ARouter paths. Positions with no branch, such as 2,
 * 10, 13 and 19, do nothing.
 */
package app.fenvatec.listeners

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.module.fenvatec.alarm.mobilenotification.MobileNotificationActivity
import com.module.fenvatec.alertdetection.lanrara.LanraRaActivity
import com.module.fenvatec.debugmode.DeviceDebugActivity
import com.module.fenvatec.devicename.DeviceRenameActivity
import com.module.fenvatec.fragment.FenvaTecFragment
import com.module.fenvatec.functionsettings.autocalibration.AutoCalibrationActivity
import com.module.fenvatec.functionsettings.bellazo.BellaZoActivity
import com.module.fenvatec.functionsettings.continuousrecording.RecordingActivity
import com.module.fenvatec.functionsettings.doorbellaudiosettings.LanlaNexSettingsActivity
import com.module.fenvatec.functionsettings.nightvision.NightVisionActivity
import com.module.fenvatec.functionsettings.powermanagement.NorviDorActivity
import com.module.fenvatec.general.aboutdevice.AboutDeviceActivity
import com.module.fenvatec.general.quavolix.QuavoLixActivity
import com.module.fenvatec.general.storage.StorageActivity
import com.module.fenvatec.general.timesettings.TimeSettingsActivity
import com.module.fenvatec.general.watermark.WaterMarkActivity
import com.module.fenvatec.general.wdr.WdrActivity
import com.blankj.utilcode.util.ActivityUtils
import app.device.DeviceRepository
import app.router.RouterUtils
import io.reactivex.android.schedulers.AndroidSchedulers

class SettingItemNavigator(private val fragment: FenvaTecFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Every branch reads the repositories at click time, so the extras carry the values
        // current at that moment.
        when (position) {
            0 -> {
                // Reads did and cloudId from the fragment's viewModel rather than
                // activityViewModel. It builds the intent with requireActivity, which throws if
                // the fragment is not attached.
                val intent = Intent(fragment.requireActivity(), DeviceRenameActivity::class.java)
                intent.putExtra("DID", fragment.viewModel.repository.did)
                intent.putExtra("CLOUD_ID", fragment.viewModel.repository.cloudId)
                // ActivityUtils here is the blankj utility imported above, not the app.core class
                // used in ExpandFooterHandler.
                ActivityUtils.startActivity(intent)
            }
            1 -> {
                // Uses the upper-case keys DID and CLOUD_ID from activityViewModel's repository,
                // the key pair that many of the branches below repeat.
                val intent = Intent(fragment.requireContext(), TimeSettingsActivity::class.java)
                intent.putExtra("DID", fragment.activityViewModel.repository.did)
                intent.putExtra("CLOUD_ID", fragment.activityViewModel.repository.cloudId)
                ActivityUtils.startActivity(intent)
            }
            3 -> {
                val intent = Intent(fragment.requireContext(), WaterMarkActivity::class.java)
                intent.putExtra("DID", fragment.activityViewModel.repository.did)
                intent.putExtra("CLOUD_ID", fragment.activityViewModel.repository.cloudId)
                ActivityUtils.startActivity(intent)
            }
            4 -> {
                val intent = Intent(fragment.requireContext(), WdrActivity::class.java)
                intent.putExtra("DID", fragment.activityViewModel.repository.did)
                intent.putExtra("CLOUD_ID", fragment.activityViewModel.repository.cloudId)
                ActivityUtils.startActivity(intent)
            }
            5 -> {//隐私
                // Passes no did or cloudId. The receiving screen gets the activity view model's
                // state, which must be Parcelable, nested in a bundle under PREVIEW_BUNDLE.
                val intent = Intent(fragment.requireContext(), QuavoLixActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("PREVIEW_DATA", fragment.activityViewModel.state)
                intent.putExtra("PREVIEW_BUNDLE", bundle)
                ActivityUtils.startActivity(intent)
            }
            6 -> {
                // Uses the lower-case keys did and cloudId, unlike the upper-case keys elsewhere,
                // so the receiving screen has to read these exact names. The values come from
                // viewModel.
                val intent = Intent(fragment.requireActivity(), StorageActivity::class.java)
                intent.putExtra("did", fragment.viewModel.repository.did)
                intent.putExtra("cloudId", fragment.viewModel.repository.cloudId)
                ActivityUtils.startActivity(intent)
            }
            7 -> {
                val intent = Intent(fragment.requireContext(), AboutDeviceActivity::class.java)
                intent.putExtra("DID", fragment.activityViewModel.repository.did)
                intent.putExtra("CLOUD_ID", fragment.activityViewModel.repository.cloudId)
                // Passes supportUpgrade as well, so this screen gets the value last set by
                // DeviceStatusHandler. If no status has arrived yet, it gets the repository's
                // default of true.
                intent.putExtra("SUPPORT_UPGRADE", fragment.activityViewModel.repository.supportUpgrade)
                ActivityUtils.startActivity(intent)
            }

            8 -> {
                // The target is named only by a string, so the class is resolved at launch time,
                // and a rename would not be caught when compiling. Only the preview state is
                // passed.
                val intent = Intent().setClassName(fragment.requireContext(), "com.module.fenvatec.alertdetection.motiondetection.motion.MotionDetectionActivity")
                val bundle = Bundle()
                bundle.putParcelable("PREVIEW_DATA", fragment.activityViewModel.state)
                intent.putExtra("PREVIEW_BUNDLE", bundle)
                ActivityUtils.startActivity(intent)
            }
            9 -> {//声音选择
                val intent =
                    Intent(fragment.requireContext(), LanraRaActivity::class.java)
                intent.putExtra("DID", fragment.activityViewModel.repository.did)
                intent.putExtra("CLOUD_ID", fragment.activityViewModel.repository.cloudId)
                ActivityUtils.startActivity(intent)
            }
            11 -> {
                // Navigates through ARouter to the /remote/deterrence path with lower-case extra
                // names taken from viewModel. RouterUtils performs the navigation from the
                // fragment's context.
                val postcard: Postcard = ARouter.getInstance()
                    .build("/remote/deterrence")
                    .withString("did", fragment.viewModel.repository.did)
                    .withString("cloudId", fragment.viewModel.repository.cloudId)
                RouterUtils.navigate(fragment.requireContext(), postcard)
            }
            12 -> {
                val intent = Intent(fragment.requireContext(), MobileNotificationActivity::class.java)
                intent.putExtra("DID", fragment.activityViewModel.repository.did)
                intent.putExtra("CLOUD_ID", fragment.activityViewModel.repository.cloudId)
                ActivityUtils.startActivity(intent)
            }
            14 -> {
                val intent = Intent(fragment.requireContext(), RecordingActivity::class.java)
                intent.putExtra("DID", fragment.activityViewModel.repository.did)
                intent.putExtra("CLOUD_ID", fragment.activityViewModel.repository.cloudId)
                ActivityUtils.startActivity(intent)
            }
            15 -> {//音频设置
                // Follows the same ARouter pattern as position 11, but reads did and cloudId from
                // activityViewModel instead.
                val postcard: Postcard = ARouter.getInstance()
                    .build("/remote/audio_setting")
                    .withString("did", fragment.activityViewModel.repository.did)
                    .withString("cloudId", fragment.activityViewModel.repository.cloudId)
                RouterUtils.navigate(fragment.requireContext(), postcard)
            }
            16 -> {//门铃声音设置
                // Builds an explicit component from the top activity's package name and
                // LanlaNexSettingsActivity's class name. It passes no device extras at all.
                val context: Context = ActivityUtils.getTopActivity()
                val packageName = context.packageName
                val name = LanlaNexSettingsActivity::class.java.name
                val intent = Intent()
                intent.component = ComponentName(packageName, name)
                ActivityUtils.startActivity(intent)
            }
            17 -> {
                val intent = Intent(fragment.requireContext(), NorviDorActivity::class.java)
                intent.putExtra("DID", fragment.activityViewModel.repository.did)
                intent.putExtra("CLOUD_ID", fragment.activityViewModel.repository.cloudId)
                ActivityUtils.startActivity(intent)
            }
            18 -> {//wifi设置
                //设备是否在线
                if (fragment.isDeviceOnline(fragment.viewModel.repository.did)) {
                    //跳转：更换wifi流程
                    val postcard: Postcard = ARouter.getInstance()
                        .build("/remote/wifi_change")
                        .withString("did", fragment.viewModel.repository.did)
                        .withString("cloudId", fragment.viewModel.repository.cloudId)
                    RouterUtils.navigate(fragment.requireContext(), postcard)
                } else {
                    //跳转：添加设备
                    val postcard: Postcard = ARouter.getInstance()
                        .build("/device/add")
                        .withString("did", fragment.viewModel.repository.did)
                        .withString("cloudId", fragment.viewModel.repository.cloudId)
                    RouterUtils.navigate(fragment.requireContext(), postcard)
                }
            }
            //按 cloudId 查询设备，在主线程处理结果
            20 -> {
                // The lookup is converted to a Flowable, and its results are handed to a
                // GuideRouteConsumer built with this fragment. That consumer decides where to go
                // next.
                DeviceRepository.observeDeviceByCloudId(fragment.viewModel.repository.cloudId)
                    .toFlowable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(GuideRouteConsumer(fragment))
            }
            21 -> {
                val intent = Intent(fragment.requireContext(), BellaZoActivity::class.java)
                intent.putExtra("DID", fragment.activityViewModel.repository.did)
                intent.putExtra("CLOUD_ID", fragment.activityViewModel.repository.cloudId)
                ActivityUtils.startActivity(intent)
            }
            22 -> {
                // Sends both the PREVIEW_BUNDLE state and the DID and CLOUD_ID extras. It is the
                // only branch here that combines the two.
                val intent = Intent(fragment.requireContext(), AutoCalibrationActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("PREVIEW_DATA", fragment.activityViewModel.state)
                intent.putExtra("PREVIEW_BUNDLE", bundle)
                intent.putExtra("DID", fragment.activityViewModel.repository.did)
                intent.putExtra("CLOUD_ID", fragment.activityViewModel.repository.cloudId)
                ActivityUtils.startActivity(intent)
            }
            23 -> {
                val intent = Intent(fragment.requireContext(), NightVisionActivity::class.java)
                intent.putExtra("DID", fragment.activityViewModel.repository.did)
                intent.putExtra("CLOUD_ID", fragment.activityViewModel.repository.cloudId)
                ActivityUtils.startActivity(intent)
            }
            24 -> {
                // Opens DeviceDebugActivity with the same two device extras as the activity
                // branches above.
                val intent = Intent(fragment.requireContext(), DeviceDebugActivity::class.java)
                intent.putExtra("DID", fragment.activityViewModel.repository.did)
                intent.putExtra("CLOUD_ID", fragment.activityViewModel.repository.cloudId)
                ActivityUtils.startActivity(intent)
            }
        }
    }
}
