/*
 * Lets the user view and change the device's Wi-Fi name and password. initView wires the save and
 * refresh controls and watches the name field. If the "DID" argument is non-empty, it loads the
 * Wi-Fi range and current settings together. saveWifiConfig sends the entered name and password,
 * and its success consumer receives the name that was sent. The flags ssidFilled, ssidChanged and
 * passwordValid gate the save button and decide whether leaving asks to save. Any load or save
 * still held when the view is destroyed is disposed.
 */
package com.module.fenvatec.functionsettings.wifi

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import com.module.base.BaseViewBindingFragment
import com.module.fenvatec.R
import com.module.fenvatec.databinding.FragmentWifiSettingBinding
import com.tencent.mars.xlog.Log

import app.core.manager.CoreManager
import data.api.request.ContactRequest
import app.device.settings2.WifiDataParser
import app.device.settings2.WifiRangeDataParser
import app.device.settings2.ReasonResultMapper
import app.device.settings2.SettingsEmptyParser
import app.dialog.message.MessageDialogBuilder
import app.core.DataApiManager

import fenvatec.wifi.listeners.WifiConfirmClickListener
import fenvatec.wifi.listeners.WifiConnectClickListener
import fenvatec.wifi.listeners.WifiDismissLoadingAction
import fenvatec.wifi.listeners.WifiErrorLogConsumer
import fenvatec.wifi.listeners.WifiFinishLoadingAction
import fenvatec.wifi.listeners.WifiFragmentCloseClickListener
import fenvatec.wifi.listeners.WifiLoadingHideConsumer
import fenvatec.wifi.listeners.WifiLoadingShowConsumer
import fenvatec.wifi.listeners.WifiRangeCombiner
import fenvatec.wifi.listeners.WifiSaveErrorConsumer
import fenvatec.wifi.listeners.WifiSaveSucceedConsumer
import fenvatec.wifi.listeners.WifiScanResultConsumer
import fenvatec.wifi.listeners.WifiSecondaryClickListener

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.internal.Ref

class WifiSettingFragment : BaseViewBindingFragment<FragmentWifiSettingBinding>() {


    /**
     * Kept so onDestroyView can cancel a load or save that outlives the view.
     */
    var loadDisposable: Disposable? = null
    var saveDisposable: Disposable? = null
    lateinit var manager: ContactRequest

    /**
     * Reference value for ssidChanged in the name watcher.
     */
    lateinit var savedSsid: String // 读取到的名称

    // DID
    lateinit var did: String

    var ssidFilled = true                  // 判定 input 是否为空 以此决定能否被点击
    var ssidChanged = false                // 监测 input 文本是否改变
    /**
     * Combined with AND into both the button's enabled state and the back check; while false,
     * neither saving nor the leave dialog is offered.
     */
    var passwordValid = true

    override fun inflateBinding(inflater: LayoutInflater): FragmentWifiSettingBinding {
        return FragmentWifiSettingBinding.inflate(inflater)
    }

    override fun initView() {
        val viewBinding = binding!!

        // 点击事项 ->保存变更(执行保存功能)
        viewBinding.button.setOnClickListener(WifiConnectClickListener(this@WifiSettingFragment))

        // 设置 Wi-Fi名称
        val editSsid = viewBinding.nameInput
        editSsid.showDeleteIcon = false

        // 监听 Wi-Fi 名称输入
        editSsid.getEditTextView().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null or empty name, for example after deleting the last character, sets
                // ssidFilled to false and disables the button below.
                ssidFilled = !(s == null || s.isEmpty())

                // Until savedSsid has been read, the name is not counted as changed.
                ssidChanged = this@WifiSettingFragment::savedSsid.isInitialized && s.toString() != savedSsid

                // The button ignores ssidChanged, so an unchanged but non-empty name can still be
                // saved.
                binding!!.button.isEnabled = passwordValid && ssidFilled
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 刷新状态按钮
        viewBinding.imageView.setOnClickListener(WifiSecondaryClickListener(this@WifiSettingFragment))

        // Wi-Fi 设置管理
        manager = DataApiManager.apiManager.contactRequest

        // 配置界面必须要 DID
        did = arguments?.getString("DID", "") ?: ""
        if (did.isEmpty()) {
            Log.e("WifiSettingFragment", "did is Empty!")
        } else {
            // 获取 Wi-Fi 信息
            fetchWifiInfo()
        }
    }



    /**
     * 获取 Wi-Fi聚合 / 多个 API信息
     */
    fun fetchWifiInfo() {
        // A new holder is created for each fetch and is handed only to WifiRangeCombiner.
        val wifiRangeRef = Ref.ObjectRef<Any?>()
        val observableRangeInfo = DataApiManager.apiManager.contactRequest
            .getWifiRange(did)
            .map(WifiRangeDataParser.INSTANCE)
            .map(ReasonResultMapper.INSTANCE)

        val observableWifiInfo = DataApiManager.apiManager.contactRequest
            .getWifiSettings(did)
            .map(WifiDataParser.INSTANCE)
            .map(ReasonResultMapper.INSTANCE)

        // zip waits for one item from each request and pairs them. If either request errors, the
        // load ends in WifiErrorLogConsumer and WifiScanResultConsumer is not called. subscribeOn
        // sits after zip, so both requests are subscribed on the IO scheduler.
        loadDisposable = Observable.zip(
            observableRangeInfo,
            observableWifiInfo,
            WifiRangeCombiner(wifiRangeRef)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(WifiLoadingHideConsumer(this))
            .doFinally(WifiDismissLoadingAction(this))
            .subscribe(WifiScanResultConsumer(this), WifiErrorLogConsumer.INSTANCE)
    }

    /**
     * 保存设置
     */
    fun saveWifiConfig() {
        // The inputs are read once here, so edits made while the request runs do not change what
        // is sent.
        val ssid = binding!!.nameInput.inputText
        val password = binding!!.passwordInput.inputText
        // An empty name sends nothing and gives no feedback; an empty password is still sent.
        if (ssid.isEmpty()) {
            return
        }
        saveDisposable = DataApiManager.apiManager.contactRequest
            .setWifiSettings(did, ssid, password)
            .map(SettingsEmptyParser.INSTANCE)
            .map(ReasonResultMapper.INSTANCE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(WifiLoadingShowConsumer(this))
            .doFinally(WifiFinishLoadingAction(this))
            .subscribe(WifiSaveSucceedConsumer(this, ssid), WifiSaveErrorConsumer.INSTANCE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 按下返回时
        registerBackHandler {
            // The dialog appears only when the name differs from the read one, is non-empty, and
            // passwordValid is true; otherwise back closes the activity directly. Example: typing
            // a new name and then restoring the read one leaves ssidChanged false, so back just
            // finishes.
            if (passwordValid && ssidFilled && ssidChanged) {
                val context: Context = requireContext()
                val dialog = MessageDialogBuilder(context, 17)
                dialog.create()
                dialog.setMessageResource(R.string.remote_setting_data_changed)
                // The positive button is exit and the negative button is save, so the close
                // listener and the confirm listener are attached in that order.
                dialog.setPositiveButton(R.string.remote_setting_exit, listener = WifiFragmentCloseClickListener(this@WifiSettingFragment))
                dialog.setNegativeButton(R.string.remote_setting_save, listener = WifiConfirmClickListener(this@WifiSettingFragment))
                // Not cancelable, so the user must pick exit or save.
                dialog.setCancelable(false)
                dialog.show()
            } else {
                requireActivity().finish()
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The null check covers a request that was never started; isDisposed skips one already
        // disposed.
        if (loadDisposable != null && !loadDisposable!!.isDisposed) {
            loadDisposable!!.dispose()
        }
        if (saveDisposable != null && !saveDisposable!!.isDisposed) {
            saveDisposable!!.dispose()
        }
    }

    companion object {

        const val DEFAULT_VALUE = 0

    }
}
