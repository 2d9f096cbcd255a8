/*
 * Upgrade page that works out which device it upgrades, routes the app bar and system back to an
 * exit confirmation, and follows device state from a sticky bus. initView takes did from the
 * graph's DID argument when SUPPORT_UPGRADE is true, and from the fragment's own arguments
 * otherwise. UpgradeStatusObserver receives this fragment; the upgraded flag picks which exit
 * dialog showExitDialog builds, and exitDialogShown keeps only one dialog open at a time.
 */
package com.module.fenvatec.general.aboutdevice

import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import app.livebus.BusFactory
import com.module.base.BaseViewBindingFragment
import com.module.fenvatec.R
import fenvatec.aboutdevice.listeners.*
import com.module.fenvatec.databinding.FragmentUpgradeBinding
import com.module.fenvatec.databinding.FenvaTecAppbarBinding
import app.dialog.message.MessageDialogBuilder
import com.obrora.uikit.progress.CircleProgress

class UpgradeFragment : BaseViewBindingFragment<FragmentUpgradeBinding>() {
    var did: String? = null
    var upgraded: Boolean = false
    /**
     * True while an exit dialog is open; cleared by that dialog's dismiss listener.
     */
    var exitDialogShown: Boolean = false

    companion object {
        // Typed access to the fragment's view binding
        @JvmStatic
        fun requireBinding(fragment: UpgradeFragment): FragmentUpgradeBinding =
            fragment.binding!!
    }

    override fun inflateBinding(inflater: LayoutInflater): FragmentUpgradeBinding =
        FragmentUpgradeBinding.inflate(inflater, null, false)


    override fun initView() {
        val nav = NavHostFragment.findNavController(this)
        // Throws if the host did not add SUPPORT_UPGRADE; AboutDeviceActivity adds it on both of
        // its launch paths.
        val supportUpgrade = nav.graph.arguments.get("SUPPORT_UPGRADE")!!.defaultValue as Boolean
        if (supportUpgrade) {
            val args = nav.graph.arguments.get("DID")!!
            did = args.defaultValue as String
        } else {
            // toString turns a missing argument into the text "null" rather than leaving did null.
            did = arguments?.getString("DID").toString()
        }

        with(binding!!) {
            appBar.run {
                tvTitle.setText(R.string.remote_setting_upgrade_title)
                ivStart.setOnClickListener(UpgradeFragmentClickListener(this@UpgradeFragment))
            }
            registerBackHandler {
                // Reads upgraded at the moment of the press, so the dialog reflects the current
                // state.
                showExitDialog(upgraded)
            }

        }

        val statusbus = BusFactory.getBus("/usr/sub_dev_state", String::class.java)
        // Observation is scoped to the view's lifecycle owner rather than to the fragment.
        statusbus.observeSticky(viewLifecycleOwner) {
            changed(UpgradeStatusObserver(this@UpgradeFragment))
        }
    }

    fun showExitDialog(upgraded: Boolean) {
        if (exitDialogShown) return
        val dialogBuilder = MessageDialogBuilder(requireContext(), 17)
        dialogBuilder.create()
        // After an upgrade the dialog offers one acknowledge button; otherwise it offers confirm
        // and cancel.
        if (upgraded) {
            dialogBuilder.setMessage(resources.getString(R.string.remote_setting_upgraded_exit_tip))
            dialogBuilder.setNegativeButton(
                R.string.dialog_got_it,
                listener = OpenMainFromUpgradeListener(this)
            )
        } else {
            dialogBuilder.setMessage(resources.getString(R.string.remote_setting_upgrading_exit_tip))
            dialogBuilder.setNegativeButton(
                R.string.remote_setting_confirm,
                listener = AboutUpgradePageClickListener(this)
            )
            dialogBuilder.setPositiveButton(
                R.string.remote_setting_cancel,
                listener = UpgradeNoopClickListener.instance
            )
        }
        // Cleared when the dialog closes, so a later press can open it again.
        dialogBuilder.setOnDismissListener { exitDialogShown = false }
        // Set before show, so a repeated press while the dialog is opening returns early.
        exitDialogShown = true
        dialogBuilder.show()
    }

}
