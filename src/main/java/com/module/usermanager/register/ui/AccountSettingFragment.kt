/*
 * Builds the account settings screen: initView sets up the app bar, turns a string array into
 * setting items in a RecyclerView, and wires item clicks, a switch that opens a biometric prompt,
 * and the logout button. updateBiometricState asks BiometricManager whether weak biometrics can be
 * used and stores the answer in biometricState. When they can't, it also clears the stored
 * "is_finger_on" flag and refreshes the list. It runs once per item during setup, again whenever
 * an item's startIntent runs, and on every resume. It reads biometric, which is assigned only in
 * initView.
 */
package com.module.usermanager.register.ui

import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SwitchCompat
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.config.ConfigStore
import app.account.fragment.listener.AccountSettingFinishClickListener
import app.account.fragment.listener.AccountSettingItemClickListener
import app.account.fragment.listener.AccountSettingNoOpClickListener
import app.account.fragment.listener.AccountSettingResultCallback
import app.account.fragment.listener.BiometricSettingClickListener
import app.account.fragment.listener.LogoutDialogClickListener
import app.account.setting.listener.AccountSettingItem
import app.dialog.message.MessageDialogBuilder
import com.module.base.BaseViewBindingFragment
import com.module.usermanager.R
import com.module.usermanager.databinding.FragmentAccountSettingBinding
import com.module.usermanager.register.adapter.AccountSettingListAdapter
import com.tencent.mars.xlog.Log

class AccountSettingFragment : BaseViewBindingFragment<ViewBinding>() {

    lateinit var accountSettingListAdapter: AccountSettingListAdapter

    /**
     * Registered as a property initializer, because AndroidX only allows registering result
     * launchers before the fragment is created.
     */
    @JvmField val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AccountSettingResultCallback(this))

    // -1: biometrics unavailable, 0: available, 1: none enrolled
    var biometricState = -1

    /**
     * Assigned in initView; updateBiometricState throws if it runs before that.
     */
    lateinit var biometric: BiometricManager

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return FragmentAccountSettingBinding.inflate(inflater)
    }

    override fun initView() {
        // 设置顶部导航栏
        val appBar = (binding!! as FragmentAccountSettingBinding).appBar
        appBar.titleText.setText(R.string.account_setting_title)
        appBar.startIcon.setOnClickListener(AccountSettingFinishClickListener(this))

        // Each entry's index in this array picks its description: 0 shows the nickname, 1 the
        // latest email, and 3 gets a switch.
        val operations = resources.getStringArray(R.array.account_setting_list)
        val items = mutableListOf<Any>()
        biometric = BiometricManager.from(requireContext())

        operations.withIndex().forEach {
            val title = it.value
            val description: String
            val switchCompat: SwitchCompat?
            when (it.index) {
                0 -> {
                    // If userConfig is null, the safe call yields null and toString() turns it
                    // into the text "null".
                    description = ConfigStore.userConfig?.getNickname().toString()
                    switchCompat = null
                }

                1 -> {
                    // Throws if appConfig is null.
                    description = ConfigStore.appConfig!!.getLatestEmail().toString()
                    switchCompat = null
                }
                3 -> {
                    description = ""
                    // The switch is null when the fragment is not attached to a context.
                    switchCompat = context?.let { SwitchCompat(it) }
                }
                else -> {
                    description = ""
                    switchCompat = null
                }
            }

            updateBiometricState()
            // The biometrics row is left out when biometrics are unavailable. On the first pass
            // biometricState starts at -1 and the no-hardware branch never changes it, so on such
            // a device the row is never added.
            if (title == getString(R.string.person_center_biometrics) && biometricState == -1) return@forEach

            items.add(
                AccountSettingItem(
                    startIntent = {
                        // 根据生物识别的状态显示对应的提示信息
                        updateBiometricState()
                        when (biometricState) {
                            1 -> {
                                // The state is checked again at tap time. Only state 1, no
                                // biometrics enrolled, opens a non-cancelable dialog. The lambda
                                // returns the fresh state to its caller either way.
                                val dialog = MessageDialogBuilder(requireContext(), 17)
                                dialog.create()
                                dialog.setTitleResource(R.string.account_setting_biometric_dialog_title)
                                dialog.setMessageResource(R.string.account_setting_biometric_msg)
                                dialog.setPositiveButton(
                                    R.string.dialog_cancel_text,
                                    listener = AccountSettingNoOpClickListener.instance
                                )
                                dialog.setNegativeButton(
                                    R.string.dialog_confirm_text,
                                    listener = BiometricSettingClickListener(this)
                                )
                                dialog.setCancelable(false)
                                dialog.show()
                            }
                        }
                        biometricState
                    },
                    itemName = title,
                    itemContent = description,
                    hasSwitch = switchCompat
                )
            )
        }

        accountSettingListAdapter = AccountSettingListAdapter(R.layout.account_setting_list, items).apply {
            setOnItemClickListener(AccountSettingItemClickListener(operations, this@AccountSettingFragment))

            // Each switch toggle builds a fresh prompt. The callback reports successValue if
            // authentication succeeds and its negation otherwise. BiometricPrompt requires
            // negative button text when device credentials are not allowed. Turning confirmation
            // off lets passive methods such as face finish without an extra tap.
            switchListener = { successValue, resultCallback ->
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(getString(R.string.biometric_dialog_title))
                    .setSubtitle(getString(R.string.biometric_dialog_subtitle))
                    .setNegativeButtonText(getString(R.string.register_cancel))
                    .setConfirmationRequired(false)
                    .build()

                val biometricPrompt = BiometricPrompt(
                    this@AccountSettingFragment,
                    ContextCompat.getMainExecutor(requireContext()),
                    BiometricAuthCallback(resultCallback = resultCallback, successValue = successValue)
                )
                biometricPrompt.authenticate(promptInfo)
            }

        }

        // 设置RecyclerView
        (binding!! as FragmentAccountSettingBinding).settingList.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                // If the drawable can't be loaded, the decoration keeps its default divider.
                val ds = AppCompatResources.getDrawable(requireContext(), R.drawable.item_divider)
                ds?.let {
                    setDrawable(it)
                }
            })
            adapter = accountSettingListAdapter
        }

        (binding!! as FragmentAccountSettingBinding).logoutButton.setOnClickListener(LogoutDialogClickListener(this))
    }

    fun updateBiometricState() {
        when (biometric.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
            //可用
            BiometricManager.BIOMETRIC_SUCCESS -> {
                biometricState = 0
            }

            //不可用
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                // The isInitialized check is needed because this method also runs inside initView,
                // before the adapter is assigned.
                if (ConfigStore.appConfig!!.isFingerOn()) {
                    ConfigStore.appConfig!!.setBoolean("is_finger_on", false)
                    if (::accountSettingListAdapter.isInitialized) {
                        accountSettingListAdapter.notifyDataSetChanged()
                    }
                }
                biometricState = -1
                Log.e("AccountSettingFragment", "生物识别不可用")//退出生物登录
            }

            //未设置
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                if (ConfigStore.appConfig!!.isFingerOn()) {
                    ConfigStore.appConfig!!.setBoolean("is_finger_on", false)
                    if (::accountSettingListAdapter.isInitialized) {
                        accountSettingListAdapter.notifyDataSetChanged()
                    }
                }
                biometricState = 1
            }

            // This branch leaves biometricState at whatever it held before.
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                Log.e("AccountSettingFragment", "生物识别错误，没有硬件")
            }

            else -> {
                if (ConfigStore.appConfig!!.isFingerOn()) {
                    ConfigStore.appConfig!!.setBoolean("is_finger_on", false)
                    if (::accountSettingListAdapter.isInitialized) {
                        accountSettingListAdapter.notifyDataSetChanged()
                    }
                }
                biometricState = -1
            }
        }
    }

    /**
     * Checks again on every return to the screen, so changes made outside the app, such as
     * enrolling a fingerprint, are picked up.
     */
    override fun onResume() {
        super.onResume()
        updateBiometricState()

    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_STATE = 0
    }
}
