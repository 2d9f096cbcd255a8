/*
 * Shows the account's devices split into a trusted and an untrusted group, and sends a
 * verification email that opens a countdown dialog. initView sets up the app bar, the click
 * listeners and the RecyclerView, then requests the terminals. onNext builds two GroupItem nodes
 * into deviceGroups, and onComplete hands them to the adapter on the main thread.
 * sendVerificationEmail posts the latest stored email and keeps the server's retry_after_secs in
 * retryAfterSecs. It opens the countdown dialog through showCountdownDialog when the request
 * completes, or when it fails with a body. The dialog builder is created once and kept in
 * progressDialog, so later calls only restart its progress and show it again.
 */
package com.module.usermanager.register.ui

import android.view.Gravity
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.account.fragment.listener.AuthenticationComparator
import app.account.fragment.listener.AuthenticationHolder
import app.account.fragment.listener.AuthenticationLoginClickListener
import app.account.fragment.listener.AuthenticationMessageDialogClickListener
import app.account.fragment.listener.AuthenticationNavigateUpClickListener
import app.account.fragment.listener.AuthenticationRetryClickListener
import app.account.fragment.listener.MfaCodeInputCallback
import app.account.fragment.listener.MfaToggleCallback
import app.account.fragment.listener.SendEmailResponseType
import app.account.fragment.listener.TerminalItemClickListener
import app.account.fragment.listener.TerminalsResponseType
import app.account.fragment.listener.UserInfoLoadHandler
import app.account.settings.model.DeviceItem
import app.account.settings.model.GroupItem
import app.config.ConfigStore
import app.core.ActivityUtils
import app.core.DataApiManager
import app.core.manager.CoreManager
import app.dialog.edit.CancelListenerAdapter
import app.dialog.edit.ProgressDialogBuilder
import app.json2.Json
import app.livebus.BusFactory
import com.chad.library.adapter.base.entity.node.BaseNode
import com.module.base.BaseViewBindingFragment
import com.module.core.bean.SendEmailRequestBody
import com.module.core.bean.SendEmailResponseBody
import com.module.core.bean.TerminalsResponseBody
import com.module.data.error.RequestFailedException
import com.module.usermanager.R
import com.module.usermanager.databinding.TwoFactorAuthenticationFragmentBinding
import com.module.usermanager.register.adapter.AuthenticationAdapter
import com.tencent.mars.xlog.Log
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.lang.reflect.Type
import java.util.Objects

class AuthenticationFragment : BaseViewBindingFragment<ViewBinding>() {

    private val tag = "AuthenticationFragment"

    /**
     * Seconds to wait before a resend, read from the last successful send-email response. It stays
     * 0 until a response arrives and is handed to the countdown dialog in onComplete.
     */
    private var retryAfterSecs: Float = 0F
    /**
     * Created on the first showCountdownDialog call and reused afterwards, so its buttons and
     * listeners are wired only once for each fragment instance.
     */
    private var progressDialog: ProgressDialogBuilder? = null
    /**
     * Set in onSubscribe of the send-email request and disposed in onDestroy, so a pending
     * response no longer reaches the observer after the fragment is destroyed.
     */
    private var sendEmailDisposable: Disposable? = null
    @JvmField val adapter = AuthenticationAdapter()
    /**
     * Collects the groups built in onNext. It is given to the adapter only in onComplete, and only
     * when it is not empty.
     */
    private val deviceGroups = ArrayList<BaseNode>()

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        // The binding is returned from inside apply; initView and bindingOf cast it back to
        // TwoFactorAuthenticationFragmentBinding.
        TwoFactorAuthenticationFragmentBinding.inflate(inflater).apply {
            return this
        }
    }

    override fun initView() {
        val binding = binding as TwoFactorAuthenticationFragmentBinding
        binding.appbar.titleText.setText(R.string.authentication_title)
        binding.appbar.startIcon.setOnClickListener(AuthenticationNavigateUpClickListener(this))
        // The loading indicator stays up until the terminals request completes or fails.
        showLoading()
        // The !! throws if appConfig is null; the latest stored email is shown in statusText.
        val ml = ConfigStore.appConfig!!.getLatestEmail()
        binding.statusText.setText(ml)
        binding.switcher.setOnClickListener(AuthenticationRetryClickListener(this))
        // The three strings are joined with newlines into the text given to the listener on
        // underlineText.
        val msg = "${getString(R.string.authentication_msg1)}\n" +
                "${getString(R.string.authentication_msg2)}\n" +
                getString(R.string.authentication_msg3)
        binding.underlineText.setOnClickListener(AuthenticationMessageDialogClickListener(this, msg))
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@AuthenticationFragment.adapter
        }
        // A sticky observer also receives the last value already posted on this path, and each
        // delivery runs a new UserInfoLoadHandler for this fragment.
        BusFactory.getBus("/usr/sub_usr_info", String::class.java).observeSticky(this) {
            changed(UserInfoLoadHandler(this@AuthenticationFragment))
        }
        //查询设备列表
        Objects.requireNonNull(CoreManager.instance!!.userAuthManager)
        DataApiManager.apiManager.accountApi.getTerminals()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onComplete() {
                    dismissLoading()
                    // When no onNext ran, setList is skipped and the adapter keeps whatever it
                    // showed before.
                    if (deviceGroups.isNotEmpty()) {
                        adapter.setList(deviceGroups)
                    }
                }

                override fun onNext(ret: String) {
                    val type: Type = TerminalsResponseType().type
                    val terminals = Json.fromJson(ret, type) as List<TerminalsResponseBody>
                    Log.i(tag, "terminals = $terminals")
                    val comparator = AuthenticationComparator.instance
                    // 按是否受信任分组，跳过没有名称的设备
                    val trustedDevices = ArrayList<DeviceItem>()
                    val untrustedDevices = ArrayList<DeviceItem>()
                    for (body in terminals) {
                        // Unnamed terminals are dropped. For example, bodies named A (trusted), an
                        // unnamed one (trusted) and B (untrusted) give one trusted item and one
                        // untrusted item.
                        if (body.terminalName.length > 0) {
                            if (body.trusted) {
                                trustedDevices.add(
                                    DeviceItem(body.terminalName, body.localDevice, body.trusted, body.terminalNo)
                                )
                                continue
                            }
                            untrustedDevices.add(
                                DeviceItem(body.terminalName, body.localDevice, body.trusted, body.terminalNo)
                            )
                        }
                    }
                    // Each list is sorted with AuthenticationComparator. An empty list is kept as
                    // it is, so both GroupItems are always built, even when a group has no
                    // devices.
                    val trustedList = if (trustedDevices.sortedWith(comparator).isNotEmpty())
                        trustedDevices.sortedWith(comparator) as MutableList<DeviceItem> else trustedDevices
                    val trustedGroup = GroupItem(
                        trustedList as MutableList<BaseNode>,
                        ActivityUtils.getString(R.string.authentication_trusted_devices)
                    )
                    val untrustedList = if (untrustedDevices.sortedWith(comparator).isNotEmpty())
                        untrustedDevices.sortedWith(comparator) as MutableList<DeviceItem> else untrustedDevices
                    val untrustedGroup = GroupItem(
                        untrustedList as MutableList<BaseNode>,
                        ActivityUtils.getString(R.string.authentication_untrusted_devices)
                    )
                    // The trusted group is added first, so it comes before the untrusted group in
                    // the list.
                    deviceGroups.add(trustedGroup)
                    deviceGroups.add(untrustedGroup)
                }

                override fun onError(e: Throwable) {
                    Log.e("_tag", "onError: $e")
                    // On failure the list is left unchanged and only the loading indicator is
                    // closed.
                    dismissLoading()
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
        // Clicks are forwarded only from these ids: clicks on item_icon go to
        // TerminalItemClickListener, and long clicks on item_device_name go to
        // AuthenticationHolder.
        adapter.addChildClickViewIds(R.id.item_icon)
        adapter.addChildLongClickViewIds(R.id.item_device_name)
        adapter.setOnItemChildClickListener(TerminalItemClickListener(this))
        adapter.setOnItemChildLongClickListener(AuthenticationHolder(this))
    }

    companion object {
        const val requestCode = 0

        @JvmStatic
        fun AuthenticationFragment.bindingOf() =
            this.binding as TwoFactorAuthenticationFragmentBinding

        @JvmStatic
        fun showCountdownDialog(
            fragment: AuthenticationFragment,
            retryAfterSecs: Float
        ) {
            // The first call builds the dialog. Confirm goes to MfaCodeInputCallback, resend goes
            // to AuthenticationLoginClickListener, and cancelling goes to MfaToggleCallback
            // through CancelListenerAdapter.
            if (fragment.progressDialog == null) {
                val dialogBuilder = ProgressDialogBuilder(fragment.requireContext(), Gravity.CENTER)
                dialogBuilder.create()
                dialogBuilder.setMessage(R.string.authentication_dialog_verification_msg)
                dialogBuilder.setPositiveButton(
                    R.string.authentication_dialog_confirm,
                    listener = MfaCodeInputCallback(fragment)
                )
                dialogBuilder.setNegativeButton(
                    R.string.authentication_dialog_resend,
                    listener = AuthenticationLoginClickListener(fragment)
                )
                dialogBuilder.setCancelable(true)
                dialogBuilder.setOnCancelListener(CancelListenerAdapter(MfaToggleCallback(fragment)))
                fragment.progressDialog = dialogBuilder
            }
            // This runs on every call. A second call with 60, for example, restarts the progress
            // at 60 on the same dialog instance.
            fragment.progressDialog!!.startProgress(retryAfterSecs)
            fragment.progressDialog!!.show()
        }
    }

    override fun onDestroy() {
        sendEmailDisposable?.dispose()
        sendEmailDisposable = null
        super.onDestroy()
    }

    /**
     * app向邮箱发送验证码
     */
    fun sendVerificationEmail() {
        // Throws if there is no config or no latest email stored. The address is sent together
        // with the "/usr/two-factor" path in the request body.
        val emailAdress = ConfigStore.appConfig!!.getLatestEmail()!!
        val payload = Json.toJson(
            SendEmailRequestBody(emailAdress, "/usr/two-factor")
        )
        Log.d(tag, "get verification param = $payload")
        Objects.requireNonNull(CoreManager.instance!!.userAuthManager)
        DataApiManager.apiManager.accountApi
            .sendEmail("/usr/send_email", payload)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onComplete() {
                    dismissLoading()
                    // Uses the retryAfterSecs that onNext set. If onNext did not run, it still
                    // holds the value from an earlier send, or 0.
                    showCountdownDialog(this@AuthenticationFragment, retryAfterSecs)
                }

                override fun onNext(ret: String) {
                    val type: Type = SendEmailResponseType().type
                    val body = Json.fromJson(ret, type) as SendEmailResponseBody
                    // A retry_after_secs of 60, for example, becomes 60.0F.
                    retryAfterSecs = body.retry_after_secs.toFloat()
                }

                override fun onError(e: Throwable) {
                    val error = e as RequestFailedException
                    Log.d(tag, "get verification code error = " + error.code)
                    dismissLoading()
                    val errorBody: CharSequence? = error.body
                    // Only an error with a non-empty body opens the dialog, using the retry time
                    // parsed from that body. Otherwise only the loading indicator closes.
                    if (!errorBody.isNullOrEmpty()) {
                        val type: Type = SendEmailResponseTypeToken().type
                        val body = Json.fromJson(error.body!!, type) as SendEmailResponseBody
                        showCountdownDialog(this@AuthenticationFragment, body.retry_after_secs.toFloat())
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    sendEmailDisposable = d
                    // Loading appears as soon as the request is subscribed and closes in
                    // onComplete or onError.
                    showLoading()
                }
            })

    }

}
