/*
 * Builds the permission choices for sharing from a string array resource and shows them in a list,
 * handing this fragment to the adapter as its Action. The live view entry is created with the
 * flags (true, false), and every other added entry gets (false, true). The PTZ control entry is
 * added only when at least one device in the shared view model's deviceIds qualifies. A device
 * qualifies through the channel data of a matching share user when shareUsers is non-empty, and
 * otherwise through its type code. The confirm button's label switches to save when inviteAccount
 * is set.
 */
package com.module.device.shared.ui

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import app.router.DeviceType
import app.device.DeviceRepository
import app.device.share.action.Action
import app.device.share.clicks.PreviewCloseClickListener
import app.device.share.clicks.SharePermissionsConfirmClickListener
import device.share.items.SelectPermissionsItem
import com.module.base.BaseViewBindingFragment
import com.module.device.R
import com.module.device.databinding.FragmentSelectPermissionsBinding
import com.module.device.shared.ShareDevicesViewModel
import com.module.device.shared.adapter.SelectPermissionsAdapter
import app.core.ActivityUtils

class SelectPermissionsFragment : BaseViewBindingFragment<FragmentSelectPermissionsBinding>(), Action {

    val viewModel: ShareDevicesViewModel by activityViewModels()
    lateinit var adapter: SelectPermissionsAdapter

    /**
     * Public as a plain Java field and starts at 0; nothing in this fragment changes it.
     */
    @JvmField var checkedCount = 0

    override fun inflateBinding(inflater: LayoutInflater): FragmentSelectPermissionsBinding {
        return FragmentSelectPermissionsBinding.inflate(inflater)
    }

    override fun initView() {
        binding!!.titleBar.run {
            ivStart.setOnClickListener(PreviewCloseClickListener(this@SelectPermissionsFragment))
            tvTitle.setText(R.string.share_devices_select_permissions_title)
        }
        val actions = resources.getStringArray(R.array.selectPermissionsArray)
        val temp = ArrayList<SelectPermissionsItem>()
        for (action: String in actions) {
            if (ActivityUtils.getString(R.string.share_devices_select_permissions_live_view) == action) {
                temp.add(SelectPermissionsItem(action, true, false))
                continue
            }
            if (ActivityUtils.getString(R.string.share_devices_select_permissions_ptz_control) == action) {
                // The breaks below stop at the first qualifying device, so PTZ control is added at
                // most once however many devices support it. A device id with no repository entry
                // is skipped.
                for (deviceId: String in viewModel.deviceIds) {
                    val device = DeviceRepository.getDeviceByDid(deviceId)
                    if (device != null) {
                        if (viewModel.shareUsers.isNotEmpty()) {
                            // Matched by cloudId. A device does not qualify if it has no matching
                            // share user, or if that entry's channels are null, or if none of its
                            // channels has hasPtz.
                            val deviceEntry =
                                viewModel.shareUsers.find { it.cloudId == device.cloudId }
                            if (deviceEntry != null) {
                                if (deviceEntry.channels != null && deviceEntry.channels!!
                                        .any { it.hasPtz }
                                ) {
                                    temp.add(SelectPermissionsItem(action, false, true))
                                    break
                                }
                            }
                        } else {
                            // devType must be non-null and non-empty here, since it is
                            // dereferenced with !! and its first character is read.
                            val devType = device.devType!!
                            // Match by full code or by first letter, falling back to CARD
                            if ((DeviceType.values().find {
                                    // find returns the first enum constant in declaration order
                                    // that matches in either way. So a constant whose code only
                                    // shares the first letter can win over a later exact match.
                                    // CARD, used when nothing matches, is not one of the
                                    // qualifying types.
                                    it.code.equals(
                                        devType,
                                        true
                                    ) || it.code.toCharArray()[0].equals(devType.toCharArray()[0], true)
                                } ?: DeviceType.CARD) in listOf(DeviceType.SHAKING, DeviceType.BALL)) {
                                temp.add(SelectPermissionsItem(action, false, true))
                                break
                            }
                        }
                    }
                }
            } else {
                temp.add(SelectPermissionsItem(action, false, true))
            }
        }
        adapter = SelectPermissionsAdapter(
            R.layout.item_select_permissions, temp, this
        )
        binding!!.recyclerView.adapter = adapter
        // A non-empty inviteAccount changes only the label; the same confirm listener is attached
        // either way.
        if (viewModel.inviteAccount.isNotEmpty()) {
            binding!!.button.setText(R.string.share_devices_save)
        }
        binding!!.button.setOnClickListener(SharePermissionsConfirmClickListener(this))
    }

    /**
     * Does nothing; the adapter receives this fragment as its Action.
     */
    override fun run() {}

    companion object {
        const val zeroValue: Int = 0
    }
}
