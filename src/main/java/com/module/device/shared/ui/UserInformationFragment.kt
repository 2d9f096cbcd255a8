/*
 * Shows one invited user's email, an editable nickname and the list of devices shared with that
 * user, reading share data from the activity-scoped view model. initView wires the title bar, text
 * field and buttons. When viewModel.isLoading is true it fetches the shares first and builds the
 * list on completion; otherwise it builds the list straight from the cached shareDevices.
 * loadUserDevices picks the share whose email equals inviteAccount and turns its devices into
 * adapter items. The fragment hands itself to the adapter as the Action whose run() enables the
 * delete button, while back press and onDestroyView manage refetching.
 */
package com.module.device.shared.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.core.manager.CoreManager
import app.device.DeviceRepository
import app.device.share.action.Action
import app.device.share.clicks.DeleteDeviceClickListener
import app.device.share.clicks.DeviceItemClickListener
import app.device.share.clicks.SelectDevicesClickListener
import app.device.share.clicks.SetNicknameClickListener
import app.device.share.clicks.UserInformationBackClickListener
import device.share.items.UserDevicesItem
import com.blankj.utilcode.util.ToastUtils
import com.module.base.BaseViewBindingFragment
import com.module.core.bean.GetShareDevicesResponseBody
import com.module.data.error.RequestFailedException
import com.module.device.R
import com.module.device.databinding.FragmentUserInformationBinding
import com.module.device.shared.ShareDevicesViewModel
import com.module.device.shared.adapter.UsersDevicesAdapter
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class UserInformationFragment : BaseViewBindingFragment<FragmentUserInformationBinding>(), Action {

    // Shared with the other share-devices screens of the hosting activity
    val viewModel: ShareDevicesViewModel by activityViewModels()

    /**
     * Assigned only in loadUserDevices; reading it earlier, or after a failed fetch, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var share: GetShareDevicesResponseBody

    /**
     * Same rule as share: run() touches this, so it must not be called before loadUserDevices has
     * run.
     */
    lateinit var adapter: UsersDevicesAdapter

    /**
     * Handle captured in onSubscribe so onDestroyView can cancel a fetch that outlives the view.
     */
    private var fetchDisposable: Disposable? = null

    override fun inflateBinding(inflater: LayoutInflater): FragmentUserInformationBinding {
        return FragmentUserInformationBinding.inflate(inflater)
    }

    private fun bindingOf(): FragmentUserInformationBinding {
        // The !! throws if the binding is null, so call this only while the view exists.
        return binding!! as FragmentUserInformationBinding
    }

    override fun initView() {
        bindingOf().run {
            // TitleBar View
            titleBar.run {
                ivStart.setOnClickListener(
                    UserInformationBackClickListener(this@UserInformationFragment)
                )

                tvTitle.setText(R.string.share_devices_user_information_title)
            }

            // User Email
            textView.text = viewModel.inviteAccount

            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                    // do nothing
                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                    // do nothing
                }

                // A nickname of only spaces counts as blank, so "   " keeps the button disabled
                // just like an empty field.
                override fun afterTextChanged(text: Editable?) {
                    if (text.toString().isBlank()) {
                        button.isEnabled = false
                    } else {
                        button.isEnabled = true
                    }
                }
            })

            // Set after the watcher is attached so afterTextChanged runs for the prefilled name
            // and sets the initial button state.
            editText.setText(viewModel.inviteName)

            // Load user devices
            if (viewModel.isLoading) {
                CoreManager.instance!!.shareDeviceApi.fetchShareDevices("")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<List<GetShareDevicesResponseBody>> {
                        override fun onSubscribe(d: Disposable) {
                            fetchDisposable = d
                            showLoading()
                        }

                        // Only stores the list; nothing is shown until onComplete.
                        override fun onNext(result: List<GetShareDevicesResponseBody>) {
                            viewModel.shareDevices = result
                        }

                        // isLoading stays true and loadUserDevices is never called, so the list
                        // stays empty and the next initView fetches again.
                        override fun onError(e: Throwable) {
                            dismissLoading()

                            // Any error that is not a RequestFailedException yields a null code
                            // and falls to the generic toast.
                            when ((e as? RequestFailedException)?.code) {
                                "e_service_unreachable" -> {
                                    ToastUtils.showShort(R.string.share_devices_toast_error_service_unreachable)
                                }

                                "e_unauth" -> {
                                    ToastUtils.showShort(R.string.share_devices_toast_error_unauth)
                                }

                                else -> {
                                    ToastUtils.showShort(R.string.share_devices_toast_request_failed)
                                }
                            }
                        }

                        // Clearing the flag first lets later visits reuse the cached shareDevices
                        // instead of fetching.
                        override fun onComplete() {
                            viewModel.isLoading = false

                            loadUserDevices()

                            dismissLoading()
                        }
                    })
            } else {
                loadUserDevices()
            }

            // Set the nickname
            button.setOnClickListener(SetNicknameClickListener(this@UserInformationFragment))

            // Delete Device(s)
            actionButton.setOnClickListener(DeleteDeviceClickListener(this@UserInformationFragment))

            // Select devices
            imageView.setOnClickListener(SelectDevicesClickListener(this@UserInformationFragment))
        }
    }

    override fun onDestroyView() {
        // isLoading is still true when the fetch is cut short, so the next initView fetches again.
        fetchDisposable?.dispose()
        fetchDisposable = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the invited account once the fragment itself is destroyed, not merely its view.
        viewModel.inviteAccount = ""
    }

    override fun run() {
        // any() is false on an empty list, so a user with no devices gets a disabled button at
        // half opacity.
        val isItemChecked = adapter.data.any {
            it.checked
        }

        if (isItemChecked) {
            bindingOf().actionButton.isEnabled = true
            bindingOf().actionButton.alpha = 1.0f
        } else {
            bindingOf().actionButton.isEnabled = false
            bindingOf().actionButton.alpha = 0.5f
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Marks the data stale so the next time this screen is opened it fetches again.
                viewModel.isLoading = true

                findNavController().navigateUp()
            }
        }
        // Bound to viewLifecycleOwner, so the callback is removed automatically when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun loadUserDevices() {
        // first throws NoSuchElementException when no share matches inviteAccount; with several
        // matches the earliest one wins.
        share = viewModel.shareDevices
            .first { body ->
                viewModel.inviteAccount == body.email
            }

        // Devices that DeviceRepository does not know are dropped, e.g. three dids with one
        // unknown give two items, all starting unchecked.
        val devices = share.devs
            .mapNotNull { dev ->
                DeviceRepository.getDeviceByDid(dev.did)
                    ?.let {
                        UserDevicesItem(it.devName, it.devType, dev, false)
                    }
            }

        // Passing this supplies the Action that run() implements.
        adapter = UsersDevicesAdapter(R.layout.item_user_devices, devices.toMutableList(), this)

        bindingOf().recyclerView.adapter = adapter
        // Only taps on the row's arrow view reach DeviceItemClickListener.
        adapter.addChildClickViewIds(R.id.iv_user_device_arrow)
        adapter.setOnItemChildClickListener(DeviceItemClickListener(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
