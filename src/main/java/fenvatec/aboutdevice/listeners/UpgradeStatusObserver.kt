/*
 * Tracks firmware upgrade progress for the fragment's device from status JSON. Each event is
 * parsed into DeviceStatusInfo entries and filtered by the fragment's did. The first match drives
 * the progress bar. When the upgrade finishes, upgraded is set, later events return early, and the
 * exit dialog appears. A progress of -1 shows a failure dialog once, guarded by exitDialogShown.
 */
package fenvatec.aboutdevice.listeners

import android.view.Gravity
import app.json2.Json
import app.dialog.message.MessageDialogBuilder
import com.module.core.bean.DeviceStatusInfo
import com.module.fenvatec.R
import com.module.fenvatec.general.aboutdevice.UpgradeFragment

/**
 * 升级状态观察者
 *
 */
class UpgradeStatusObserver(
    private val fragment: UpgradeFragment) : (String) -> Unit {
    override fun invoke(event: String) {
        val statusJson = event
        // Empty text, or an upgrade already marked finished, ends processing before any parsing.
        if (statusJson.isEmpty() || fragment.upgraded) return

        val statusInfos = Json.fromJson(statusJson, DeviceStatusInfoArrayType().type) as Array<DeviceStatusInfo>
        val infoList: MutableList<DeviceStatusInfo> = ArrayList()
        for (info in statusInfos) {
            if (info.did == fragment.did) infoList.add(info)
        }
        if (!infoList.isEmpty()) {
            // Only the first matching entry is used, and a null status drops the event.
            val status = infoList[0].status ?: return
            fragment.binding!!.progress.value = status.upgradeProgress.toFloat()
            // Any upgradeGrade other than 3 counts as finished even below 100. For example,
            // progress 40 with grade 2 jumps the bar to 100.
            if (status.upgradeProgress == 100 || status.upgradeGrade != 3) {

                fragment.binding!!.progress.value = 100.0f
                fragment.upgraded = true
                fragment.binding!!.upgradeStatus.text =fragment.getString(R.string.remote_setting_upgraded_tip)

                fragment.showExitDialog(fragment.upgraded)
            } else {
                // Reached only with grade 3 and progress below or above 100. At -1 the bar has
                // already been set to -1 above.
                if (status.upgradeProgress == -1) {
                    // 升级失败，弹窗提醒
                    if (!fragment.exitDialogShown) {
                        val dialogBuilder = MessageDialogBuilder(fragment.requireContext(), Gravity.CENTER)
                        dialogBuilder.create()
                        dialogBuilder.setMessageResource(R.string.remote_setting_upgrade_failed_tip)
                        dialogBuilder.setPositiveButton(R.string.dialog_got_it, listener = OpenMainFromUpgradeAltListener(fragment))
                        dialogBuilder.setCancelable(false)
                        dialogBuilder.show()

                        // Set after show, so the failure dialog appears only once even if later
                        // events also report -1.
                        fragment.exitDialogShown = true
                    }
                }
            }
        }
    }
}
