/*
 * Starts a storage format on the device and shows its progress. initView shows the in-progress
 * layout, resets its text and bar, and starts the format request. The consumers built with this
 * fragment then receive the results. The formatting flag, which is set when either request starts
 * and cleared on failure, blocks back navigation. Both subscriptions are disposed when the view is
 * destroyed, and did and diskId come from the activity-scoped StorageViewModel.
 */
package com.module.fenvatec.general.storage

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.core.manager.CoreManager
import fenvatec.storage.FinishViewInflateListener
import fenvatec.storage.FormatProgressConsumer
import fenvatec.storage.FormatProgressErrorConsumer
import fenvatec.storage.FormatStartConsumer
import fenvatec.storage.FormatStartErrorConsumer
import fenvatec.storage.FormattingViewInflateListener
import fenvatec.storage.NavigateUpClickListener
import app.dialog.message.MessageDialogBuilder
import com.blankj.utilcode.util.ToastUtils
import com.module.base.BaseViewBindingFragment
import com.module.fenvatec.R
import com.module.fenvatec.databinding.FragmentDeviceStorageFormatBinding
import com.module.fenvatec.databinding.LayoutStorageFormatFinishRemoteBinding
import com.module.fenvatec.databinding.LayoutStorageFormattingRemoteBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class StorageFormatFragment : BaseViewBindingFragment<FragmentDeviceStorageFormatBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var layoutFormatting: LayoutStorageFormattingRemoteBinding
    lateinit var finishBinding: LayoutStorageFormatFinishRemoteBinding
    val viewModel: StorageViewModel by activityViewModels()
    var formatting = false
    var formatDisposable: Disposable? = null
    var resetDisposable: Disposable? = null

    override fun inflateBinding(inflater: LayoutInflater): FragmentDeviceStorageFormatBinding {
        return FragmentDeviceStorageFormatBinding.inflate(inflater).apply {
            // The listeners are attached when the binding is created, so they are in place before
            // initView first changes either layout's visibility.
            layoutStorageFormatting.setOnInflateListener(FormattingViewInflateListener(this@StorageFormatFragment))
            layoutStorageFormatFinish.setOnInflateListener(FinishViewInflateListener(this@StorageFormatFragment))
        }
    }

    override fun initView() {
        // This call must come before the next two lines, which read layoutFormatting, a lateinit
        // that throws if it is still unassigned.
        showProgress(false)
        layoutFormatting.tvText1.text = "0%"
        layoutFormatting.progress.progress = 0
        formatting = true
        // diskId is converted with toInt for the API. The subscription is kept so onDestroyView
        // can cancel it.
        formatDisposable = CoreManager.instance!!.storageApi.startFormat(viewModel.did, viewModel.diskId.toInt())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FormatStartConsumer(this), FormatStartErrorConsumer(this))
    }

    /**
     * Does nothing for a null or already disposed subscription, so onDestroyView can call it
     * whether or not a request ever started.
     */
    fun Disposable?.disposeIfActive() {
        if (this != null && !isDisposed) {
            dispose()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // While formatting is true, a back press only shows a toast. Otherwise it navigates up.
        registerBackHandler {
            if (formatting) {
                ToastUtils.showShort(R.string.remote_setting_storage_formatting_exit)
            } else {
                findNavController().navigateUp()
            }
        }
    }

    override fun onDestroyView() {
        // Stops both requests from delivering to consumers that hold this fragment after its view
        // is gone.
        super.onDestroyView()
        formatDisposable.disposeIfActive()
        resetDisposable.disposeIfActive()
    }

    fun startReset() {
        formatting = true
        // Polls getFormatProgress and keeps the subscription in resetDisposable, so it is disposed
        // together with the view.
        resetDisposable = CoreManager.instance!!.storageApi.getFormatProgress(viewModel.did, viewModel.diskId.toInt())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FormatProgressConsumer(this), FormatProgressErrorConsumer(this))
    }

    fun showProgress(showFinish: Boolean) {
        // Exactly one of the two layouts is visible: the finish layout when showFinish is true,
        // and the formatting layout otherwise.
        if (showFinish) {
            binding!!.layoutStorageFormatFinish.visibility = View.VISIBLE
            binding!!.layoutStorageFormatting.visibility = View.GONE
        } else {
            binding!!.layoutStorageFormatFinish.visibility = View.GONE
            binding!!.layoutStorageFormatting.visibility = View.VISIBLE
        }
    }

    fun showFailureDialog() {
        // Clearing the flag lets the back handler navigate again while the failure dialog is
        // shown.
        formatting = false
        MessageDialogBuilder(requireContext(), Gravity.CENTER).apply {
            create()
            setMessageResource(R.string.remote_setting_storage_format_failed)
            setPositiveButton(R.string.remote_setting_confirm, listener = NavigateUpClickListener(this@StorageFormatFragment))
        }.show()
    }
}
