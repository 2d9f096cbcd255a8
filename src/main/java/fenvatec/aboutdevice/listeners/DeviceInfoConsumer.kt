/*
 * Fills the About screen from a device-info query result. accept casts the event to
 * Result.Success<DeviceInfo> and appends six label/value rows to the shared deviceInfoItems list.
 * It then sets a new DeviceInfoAdapter on the list view and hides loading. Last, it reveals the
 * version-check control, and also the upgrade tap when supportUpgrade is true.
 */
package fenvatec.aboutdevice.listeners

import android.view.View
import app.result.Result
import com.module.core.bean.param.DeviceInfo
import com.module.fenvatec.R
import com.module.fenvatec.fragment.adapter.DeviceInfoAdapter
import com.module.fenvatec.general.aboutdevice.AboutFragment
import setting.device.info.DeviceInfoItem

class DeviceInfoConsumer(
    private val deviceInfoItems: MutableList<DeviceInfoItem>,
   private  val fragment: AboutFragment) : io.reactivex.functions.Consumer<Any?> {
    override fun accept(t: Any?) {
        // Any other event, such as an error result or null, makes this cast throw, so only success
        // events are handled.
        val bean =(t as Result.Success<DeviceInfo>).data
        // Rows are appended, not replaced, so a second call to accept on the same list repeats all
        // six rows.
        deviceInfoItems.add(
            DeviceInfoItem(
                fragment.resources.getString(R.string.remote_setting_model_num),
                bean.productType
            )
        )
        deviceInfoItems.add(
            DeviceInfoItem(
                fragment.resources.getString(R.string.remote_setting_serial_num),
                bean.serialNum
            )
        )
        deviceInfoItems.add(
            DeviceInfoItem(
                fragment.resources.getString(R.string.remote_setting_firware_version),
                bean.softwareVersion
            )
        )
        deviceInfoItems.add(
            DeviceInfoItem(
                fragment.resources.getString(R.string.remote_setting_cloud_id),
                bean.cloudId
            )
        )
        deviceInfoItems.add(
            DeviceInfoItem(
                fragment.resources.getString(R.string.remote_setting_ip_address),
                bean.ipAddress
            )
        )
        deviceInfoItems.add(
            DeviceInfoItem(
                fragment.resources.getString(R.string.remote_setting_mac_address),
                bean.deviceMac
            )
        )
        // The adapter gets the same list object, so the order of the adds above is the order on
        // screen; binding!! throws if the binding is null.
        fragment.binding!!.deviceInfos.setAdapter(
            DeviceInfoAdapter(
                R.layout.device_info_list, deviceInfoItems as MutableList<Any>
            )
        )
        fragment.dismissLoading()
        fragment.binding!!.checkVersion.setVisibility(View.VISIBLE)
        // == true is needed because supportUpgrade is nullable. When it is false or null, the
        // tap's visibility is left as it was.
        if (fragment.supportUpgrade == true) fragment.binding!!.upgradeTap.setVisibility(View.VISIBLE)
    }
}
