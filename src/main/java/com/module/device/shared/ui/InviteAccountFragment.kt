/*
 * Sets up the invite screen by loading previously invited accounts from the user's
 * SharedPreferences as a JSON string list and showing them in the edit layout. Every list change
 * is written back through ConfigStore.userConfig, and the loaded list is passed to
 * InviteEmailClickListener.
 */
package com.module.device.shared.ui

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.module.base.BaseViewBindingFragment
import com.module.device.R
import com.module.device.databinding.FragmentInviteAccountBinding
import com.module.device.shared.ShareDevicesViewModel
import app.config.ConfigStore
import app.config.StringListType
import app.device.share.clicks.InviteBackClickListener
import app.device.share.clicks.InviteEmailClickListener

class InviteAccountFragment : BaseViewBindingFragment<FragmentInviteAccountBinding>() {
    val viewModel: ShareDevicesViewModel by activityViewModels()

    override fun inflateBinding(inflater: LayoutInflater): FragmentInviteAccountBinding {
        return FragmentInviteAccountBinding.inflate(inflater)
    }

    override fun initView() {
        val binding = binding as FragmentInviteAccountBinding
        binding.titleBar.ivStart.setOnClickListener(InviteBackClickListener(this))
        binding.titleBar.tvTitle.setText(R.string.share_devices_invite_account_title)

        // Plain text input, with no email-specific keyboard variation.
        binding.editLayout.getEditTextView().inputType = InputType.TYPE_CLASS_TEXT

        // previously invited accounts, stored as JSON in the user's preferences
        val userConfig = ConfigStore.userConfig
        // Stays null when there is no user config, so no list is shown and the click listener
        // receives null.
        var email: MutableList<String>? = null
        if (userConfig != null) {
            email = ArrayList<String>()
            val context = userConfig.context
            val tableName = userConfig.getTableName()

            if (context != null) {
                val sp = context.getSharedPreferences(tableName, Context.MODE_PRIVATE)
                val gson = Gson()
                // When the key is absent, the empty default string makes Gson return null, so the
                // empty list created above is kept.
                val json = sp.getString("invited_users", "")
                val type = StringListType().type
                val saved: MutableList<String>? = gson.fromJson(json, type)
                if (saved != null) {
                    email = saved
                }
            }
        }
        if (email != null) {
            binding.editLayout.setList(email)
        }
        // Each change passes the layout's whole current list to setInvitedUsers, not just the
        // changed entry.
        binding.editLayout.setDataChangedListener {
            ConfigStore.userConfig?.setInvitedUsers(it.toMutableList())
        }

        binding.button.setOnClickListener(InviteEmailClickListener(this, email))
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
