/*
 * Lists the users that devices have been shared with, one row per entry in the view model's
 * shareDevices, and offers delete and edit controls. When the shared view model's isLoading flag
 * is set, initView fetches the entries from the share device API on the IO scheduler. It stores
 * them in the view model, then builds the list on the main thread. Otherwise it builds the list
 * straight from the cached entries. An empty result leaves this screen for the invite start page
 * instead. The fetch's Disposable is disposed in onDestroyView, and setSaveEnabled lets listeners
 * enable or dim the action button.
 */
package com.module.device.shared.ui

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.core.manager.CoreManager
import app.device.share.action.Action
import app.device.share.clicks.BackClickListener
import app.device.share.clicks.DeleteSelectedClickListener
import app.device.share.clicks.SelectDevicesNavigateClickListener
import app.device.share.clicks.ShareUserItemClickListener
import app.device.share.clicks.ShareUsersCheckChangeListener
import app.device.share.clicks.ShareUsersEditToggleClickListener
import device.share.items.ShareUsersItem
import com.blankj.utilcode.util.ToastUtils
import com.module.base.BaseViewBindingFragment
import com.module.core.bean.GetShareDevicesResponseBody
import com.module.data.error.RequestFailedException
import com.module.device.R
import com.module.device.databinding.FragmentShareUsersBinding
import com.module.device.shared.ShareDevicesViewModel
import com.module.device.shared.adapter.ShareUsersAdapter
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ShareUsersFragment : BaseViewBindingFragment<FragmentShareUsersBinding>(), Action {

    val viewModel: ShareDevicesViewModel by activityViewModels()
    lateinit var adapter: ShareUsersAdapter
    private var disposable: Disposable? = null

    override fun inflateBinding(inflater: LayoutInflater): FragmentShareUsersBinding {
        return FragmentShareUsersBinding.inflate(inflater)
    }

    override fun initView() {
        binding!!.titleBar.run {
            ivStart.setOnClickListener(BackClickListener(this@ShareUsersFragment))
            tvTitle.setText(R.string.share_devices_share_information_title)
            tvEnd.setText(R.string.share_devices_delete_text)
            tvEnd.visibility = View.VISIBLE
            // Inside run, this refers to the title bar binding, so the edit toggle listener gets
            // both the fragment and the title bar.
            tvEnd.setOnClickListener(
                ShareUsersEditToggleClickListener(
                    this@ShareUsersFragment, this
                )
            )
        }

        binding!!.button.setOnClickListener(SelectDevicesNavigateClickListener(this))
        binding!!.checkBox.setOnCheckedChangeListener(ShareUsersCheckChangeListener(this))
        binding!!.actionButton.setOnClickListener(DeleteSelectedClickListener(this))

        // isLoading is cleared only on completion, so after an error the next initView fetches
        // again. After a successful fetch, rebuilding the view reuses viewModel.shareDevices.
        if (viewModel.isLoading) {
            CoreManager.instance!!.shareDeviceApi.fetchShareDevices("").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<GetShareDevicesResponseBody>> {

                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                        showLoading()
                    }

                    // Each emission overwrites the stored list rather than appending to it.
                    override fun onNext(result: List<GetShareDevicesResponseBody>) {
                        viewModel.shareDevices = result
                    }

                    override fun onComplete() {
                        viewModel.isLoading = false
                        // popBackStack runs before navigate, so this fragment is removed and the
                        // invite start page takes its place instead of stacking on top.
                        // currentFragment is set first to record that destination.
                        if (viewModel.shareDevices.isEmpty()) {
                            viewModel.currentFragment = R.id.invite_start_page_fragment
                            findNavController().popBackStack()
                            findNavController().navigate(R.id.invite_start_page_fragment)
                        } else {
                            loadShareUsers()
                        }

                        // Called on both branches, after the list is built or the navigation is
                        // issued.
                        dismissLoading()
                    }

                    override fun onError(e: Throwable) {
                        dismissLoading()
                        // A throwable that is not a RequestFailedException casts to null and falls
                        // to the generic request-failed toast, as do unknown codes.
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
                })
        } else {
            loadShareUsers()
        }
    }

    fun loadShareUsers() {
        // For each entry, the fifth constructor argument is true only when every dev has accepted.
        // Devs accepted as [true, true] give true, [true, false] give false, and an empty devs
        // list leaves it true. The named checked argument always starts false, as does edit.
        val data = ArrayList<ShareUsersItem>()

        for (device in viewModel.shareDevices) {
            var checked = true

            for (dev in device.devs) {
                if (!dev.accepted) {
                    checked = false
                }
            }

            data.add(
                ShareUsersItem(
                    device.friendUid,
                    device.email,
                    device.nickName,
                    device.devs.size,
                    checked,
                    edit = false,
                    checked = false
                )
            )
        }

        // The adapter is replaced on every call, so the click ids and the item listener are
        // registered again on the new instance.
        adapter = ShareUsersAdapter(R.layout.item_share_users, data, this)
        binding?.recyclerView?.adapter = adapter
        adapter.addChildClickViewIds(R.id.cl_share_user, R.id.cb_select_user)
        adapter.setOnItemClickListener(ShareUserItemClickListener(this))
    }

    fun setSaveEnabled(isEnabled: Boolean) {
        // The disabled state dims the button to half opacity; the enabled state restores full
        // opacity.
        if (isEnabled) {
            binding!!.actionButton.isEnabled = true
            binding!!.actionButton.alpha = 1f
        } else {
            binding!!.actionButton.isEnabled = false
            binding!!.actionButton.alpha = 0.5f
        }
    }

    override fun onDestroyView() {
        // Disposing before super.onDestroyView stops a pending fetch from calling back into
        // navigation or loading UI for a view that no longer exists.
        disposable?.dispose()
        disposable = null
        super.onDestroyView()
    }

    override fun run() {}

    companion object {
        const val zeroValue: Int = 0
    }
}
