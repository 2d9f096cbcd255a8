/*
 * Builds the permission checklist for one shared device, deriving each row's checked state from
 * bits of userRight in the activity-scoped ShareDevicesViewModel. It hands the rows to
 * ChangePermissionsAdapter and wires SaveRightsClickListener to this fragment. Live view gets
 * fixed flags, and PTZ control appears only for a known device with a PTZ channel.
 */
package com.module.device.shared.ui

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.module.base.BaseViewBindingFragment
import com.module.device.R
import com.module.device.databinding.FragmentChangePermissionsBinding
import com.module.device.shared.ShareDevicesViewModel
import com.module.device.shared.adapter.ChangePermissionsAdapter
import app.core.ActivityUtils
import app.device.DeviceRepository
import app.device.share.clicks.ChangePermissionsBackClickListener
import app.device.share.clicks.SaveRightsClickListener
import device.share.items.SelectPermissionsItem

class ChangePermissionsFragment : BaseViewBindingFragment<FragmentChangePermissionsBinding>() {
    lateinit var adapter: ChangePermissionsAdapter
    @JvmField var index = DEFAULT_VALUE
    /**
     * Shared with any other fragment of the same activity that uses activityViewModels().
     */
    val viewModel: ShareDevicesViewModel by activityViewModels()

    override fun inflateBinding(inflater: LayoutInflater): FragmentChangePermissionsBinding {
        return FragmentChangePermissionsBinding.inflate(inflater)
    }


    override fun initView() {
        val binding = binding as FragmentChangePermissionsBinding
        binding.titleBar.ivStart.setOnClickListener(ChangePermissionsBackClickListener(this))
        binding.titleBar.tvTitle.setText(R.string.share_devices_select_permissions_title)
        val titles = resources.getStringArray(R.array.selectPermissionsArray)

        val titleList = mutableListOf<SelectPermissionsItem>()
        // The position in the array picks the bit, so the array order must match the layout of the
        // rights bits.
        titles.mapIndexed { position, s ->
            // each permission after the first is one bit of the user's rights
            val checked = when (position) {
                // For example, a userRight of 6 (binary 110) checks positions 1 and 2 and leaves 3
                // and 4 unchecked. Position 0 and any position past 4 are never checked.
                1 -> (viewModel.dev.right.userRight and 2) != 0
                2 -> (viewModel.dev.right.userRight and 4) != 0
                3 -> (viewModel.dev.right.userRight and 8) != 0
                4 -> (viewModel.dev.right.userRight and 16) != 0
                else -> false
            }
            if (ActivityUtils.getString(R.string.share_devices_select_permissions_live_view) == s) {
                titleList.add(SelectPermissionsItem(s, true, false))
            } else if (ActivityUtils.getString(R.string.share_devices_select_permissions_ptz_control) == s) {
                // When the device is not in the repository, no PTZ row is added at all.
                val dev = DeviceRepository.getDeviceByDid(viewModel.dev.did)
                if (dev != null) {
                    // PTZ control is only offered when a channel of the device supports it
                    val sharedDevice = viewModel.shareUsers.first { it.cloudId == dev.cloudId }
                    for (channel in sharedDevice.channels) {
                        if (channel.hasPtz) {
                            titleList.add(SelectPermissionsItem(s, checked, true))
                            // Stops after the first PTZ channel, so the row is added once even if
                            // several channels have PTZ.
                            break
                        }
                    }
                }
            } else {
                titleList.add(SelectPermissionsItem(s, checked, true))
            }
        }


        adapter = ChangePermissionsAdapter(R.layout.item_select_permissions, titleList)
        binding.permissionList.adapter = adapter
        binding.permissionButton.setOnClickListener(SaveRightsClickListener(this))

    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
