/*
 * Shows a device's storage status in a list, with stub layouts for load failure, no disk and an
 * unformatted card, plus a format confirmation dialog. inflateBinding attaches inflate listeners
 * to those stubs. initView then sets up the RecyclerView and the storage API, shows loading, and
 * reacts to a sticky login event by passing a StorageInfoCallback to changed. loadStorageInfo
 * queries status by the activity-scoped view model's did. The query runs on an IO thread, and its
 * results reach the consumers on the main thread.
 */
package com.module.fenvatec.general.storage

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import app.livebus.BusFactory
import app.core.manager.CoreManager
import app.device.settings2.StorageApi
import fenvatec.storage.DetectedSdcardInflateListener
import fenvatec.storage.ErrorRefreshConsumer
import fenvatec.storage.FragmentRefreshRunnable
import fenvatec.storage.LoadingFailedInflateListener
import fenvatec.storage.LoadingStartConsumer
import fenvatec.storage.StatusErrorConsumer
import fenvatec.storage.StorageFormatClickListener
import fenvatec.storage.StorageInfoCallback
import fenvatec.storage.StorageNoHddInflateListener
import fenvatec.storage.StorageStatusConsumer
import app.dialog.message.MessageDialogBuilder
import com.module.base.BaseViewBindingFragment
import com.module.fenvatec.R
import com.module.fenvatec.databinding.FragmentDeviceStorageInfoBinding
import com.module.fenvatec.databinding.LayoutFenvaTecLoadingFailedBinding
import com.module.fenvatec.databinding.LayoutStorageDetectedSdcardBinding
import com.module.fenvatec.databinding.LayoutStorageNoHddBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class StorageInfoFragment : BaseViewBindingFragment<FragmentDeviceStorageInfoBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0

        /** Formats a capacity given in MB as gigabytes with two decimals. */
        fun formatCapacity(capacity: Int): String {
            // Divides by 1024 as a float, so 1536 gives 1.5 and prints as 1.50GB; format uses the
            // default locale, so the decimal separator may be a comma.
            val capacityGB = capacity / 1024f
            return "%.2fGB".format(capacityGB)
        }
    }

    /**
     * Scoped to the hosting activity, so did is whatever another screen of that activity stored,
     * and it must be set before loadStorageInfo reads it.
     */
    val viewModel by activityViewModels<StorageViewModel>()

    lateinit var mAdapter: DeviceStorageInfoAdapter

    /**
     * These stub bindings start null and this class never assigns them, so code reading them has
     * to handle null.
     */
    var loadingFailedBinding: LayoutFenvaTecLoadingFailedBinding? = null
    var noHddBinding: LayoutStorageNoHddBinding? = null
    var detectedSdcardBinding: LayoutStorageDetectedSdcardBinding? = null

    /**
     * Assigned in initView; loadStorageInfo dereferences it, so calling that method earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var storageManger: StorageApi

    /**
     * Holds only the latest status request, since each loadStorageInfo call overwrites it.
     */
    var disposable: Disposable? = null

    override fun inflateBinding(inflater: LayoutInflater): FragmentDeviceStorageInfoBinding {
        val binding = FragmentDeviceStorageInfoBinding.inflate(inflater)

        // The listeners are attached before anything inflates the stubs, because an inflate
        // listener is only called for an inflation that happens after it is set.
        binding.layoutLoadingFailed.setOnInflateListener(LoadingFailedInflateListener(this))
        binding.layoutNoHdd.setOnInflateListener(StorageNoHddInflateListener(this))
        binding.layoutUnformat.setOnInflateListener(DetectedSdcardInflateListener(this))

        return binding
    }

    override fun initView() {
        // Init storage RecyclerView.
        mAdapter = DeviceStorageInfoAdapter()
        // binding!! throws if the base class has not set binding by the time initView runs.
        binding!!.rvStorageInfo.apply {
            adapter = mAdapter
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }

        // Init storage manager
        val coreManager = CoreManager.instance!!
        storageManger = coreManager.storageApi

        // Show loading
        showLoading()

        // A sticky observer also receives a login success posted before this fragment existed. The
        // view is the lifecycle owner, so delivery stops with it.
        BusFactory
            .createBus("LoginEvents", "LoginSuccessEvent", String::class.java, false)
            .observeSticky(viewLifecycleOwner) {
                // Each delivery passes a new StorageInfoCallback bound to this fragment to
                // changed.
                changed(StorageInfoCallback(this@StorageInfoFragment))
            }
    }

    fun showFormatDialog() {
        // The confirm label sits on the negative button and carries the format listener, while
        // cancel sits on the positive button with no listener.
        MessageDialogBuilder(requireActivity(), 17).apply {
            create()
            setTitleResource(R.string.remote_setting_warning)
            setMessageResource(R.string.remote_setting_storage_format_warning)
            setNegativeButton(
                R.string.remote_setting_confirm,
                listener = StorageFormatClickListener(this@StorageInfoFragment)
            )
            setPositiveButton(R.string.remote_setting_cancel, listener = null)
            show()
        }
    }

    fun loadStorageInfo() {
        // subscribeOn moves the query to the IO pool and observeOn brings results back to the main
        // thread for view work. doOnSubscribe sits below subscribeOn, so LoadingStartConsumer runs
        // on the caller's thread at subscribe time. On error, ErrorRefreshConsumer runs first,
        // then StatusErrorConsumer. FragmentRefreshRunnable runs after either terminal path or on
        // dispose.
        disposable = storageManger
            .getStorageStatus(viewModel.did)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(LoadingStartConsumer(this))
            .doFinally(FragmentRefreshRunnable(this))
            .doOnError(ErrorRefreshConsumer(this))
            .subscribe(StorageStatusConsumer(this), StatusErrorConsumer(this))
    }
}
