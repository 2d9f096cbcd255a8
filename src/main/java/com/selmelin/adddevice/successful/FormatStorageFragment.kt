/*
 * Runs the storage step of device setup: it checks the device's storage, formats a disk and
 * switches among four ViewStub state layouts inside a hand-built binding. inflateBinding sets an
 * inflate listener on each stub. initView fetches the StorageApi and sets up the app bar. onResume
 * starts the status check while every stub is still GONE. The status and format-progress streams
 * run on the io scheduler and report to consumer objects on the main thread. Their Disposables are
 * kept so that onDestroyView and navigateToGuide can cancel them. showFormattingView and
 * showNoDiskView each make one stub visible and hide the other three.
 */
package com.selmelin.adddevice.successful

import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.module.base.BaseViewBindingFragment
import com.selmelin.adddevice.R
import com.selmelin.adddevice.databinding.FragmentStorageBinding
import com.selmelin.adddevice.databinding.LayoutAddDeviceAppbarBinding
import com.selmelin.adddevice.databinding.LayoutStorageDetectedBinding
import com.selmelin.adddevice.databinding.LayoutStorageFormatFinishBinding
import com.selmelin.adddevice.databinding.LayoutStorageFormattingBinding
import com.selmelin.adddevice.databinding.LayoutStorageNoDetectedBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.properties.Delegates
import adddevice.successful.CheckStatusErrorConsumer
import adddevice.successful.DetectedStubListener
import adddevice.successful.FormatFinishStubListener
import adddevice.successful.FormatProcessErrorConsumer
import adddevice.successful.FormatStatusConsumer
import adddevice.successful.FormatStorageClickListener2
import adddevice.successful.FormatStorageCompleteAction
import adddevice.successful.FormatStorageSubscribeConsumer
import adddevice.successful.FormattingInflateListener
import adddevice.successful.NavigateUpClickListener
import adddevice.successful.NoDetectedStubListener
import adddevice.successful.StorageStatusConsumer
import app.common.util.ResultUtils
import app.router.RouterUtils
import app.core.manager.CoreManager
import app.device.settings2.StorageApi

class FormatStorageFragment : BaseViewBindingFragment<FragmentStorageBinding>() {
    var formattingBinding: LayoutStorageFormattingBinding? = null
    var detectedBinding: LayoutStorageDetectedBinding? = null

    var noDetectedBinding: LayoutStorageNoDetectedBinding? = null

    var formatFinishBinding: LayoutStorageFormatFinishBinding? = null

    var disposable: Disposable? = null
    /**
     * Handle for the latest storage-status request; checkStorage overwrites it on each call.
     */
    var storageCheckDisposable: Disposable? = null

    /**
     * Set in initView; checkStorage and formatDisk throw UninitializedPropertyAccessException if
     * they run before that.
     */
    lateinit var storageManger: StorageApi
    var formatDisposable: Disposable? = null
    /**
     * Disk to format; the notNull delegate throws IllegalStateException if formatDisk reads it
     * before a value is assigned.
     */
    var diskId by Delegates.notNull<Int>()

    /**
     * Activity-scoped, so this is the same instance InitDeviceActivity fills; did and deviceType
     * are lateinit there and are read here.
     */
    val viewModel by activityViewModels<DevInitViewModel>()

    /**
     * Inflates without a parent and builds the binding by hand. Views are checked in the order
     * appbar, detected, format-finish, formatting and no-detected stub, and a NullPointerException
     * naming the resource of the first missing one is thrown.
     */
    override fun inflateBinding(inflater: LayoutInflater): FragmentStorageBinding {
        val rootView = inflater.inflate(R.layout.fragment_storage, null, false)
        val appBar = rootView.findViewById<View?>(R.id.appbar)
        if (appBar != null) {
            val binding1 = LayoutAddDeviceAppbarBinding.bind(appBar)
            val primaryStub = rootView.findViewById<ViewStub?>(R.id.layout_storage_detected)
            if (primaryStub != null) {
                val secondaryStub =
                    rootView.findViewById<ViewStub?>(R.id.layout_storage_format_finish)
                if (secondaryStub != null) {
                    val tertiaryStub =
                        rootView.findViewById<ViewStub?>(R.id.layout_storage_formatting)
                    if (tertiaryStub != null) {
                        val quaternaryStub =
                            rootView.findViewById<ViewStub?>(R.id.layout_storage_no_detected)
                        if (quaternaryStub != null) {
                            // Stub mapping: primaryStub is layout_storage_detected, secondaryStub
                            // is layout_storage_format_finish, tertiaryStub is
                            // layout_storage_formatting and quaternaryStub is
                            // layout_storage_no_detected. The root cast throws ClassCastException
                            // if the layout's root is not a ConstraintLayout.
                            val binding = FragmentStorageBinding(
                                rootView as ConstraintLayout,
                                binding1,
                                primaryStub,
                                secondaryStub,
                                tertiaryStub,
                                quaternaryStub
                            )
                            // A ViewStub calls its inflate listener only on its first inflation,
                            // which happens the first time it is set VISIBLE, so these listeners
                            // must be in place before any show method runs.
                            binding.primaryStub.setOnInflateListener(DetectedStubListener(this))
                            binding.quaternaryStub.setOnInflateListener(NoDetectedStubListener(this))
                            binding.tertiaryStub.setOnInflateListener(FormattingInflateListener(this))
                            binding.secondaryStub.setOnInflateListener(
                                FormatFinishStubListener(
                                    this
                                )
                            )


                            return binding
                        } else {
                            val missingId =
                                rootView.resources.getResourceName(R.id.layout_storage_no_detected)
                            throw NullPointerException(
                                "Missing required view with ID: $missingId"
                            )
                        }
                    } else {
                        val missingId =
                            rootView.resources.getResourceName(R.id.layout_storage_formatting)
                        throw NullPointerException(
                            "Missing required view with ID: $missingId"
                        )
                    }
                } else {
                    val missingId =
                        rootView.resources.getResourceName(R.id.layout_storage_format_finish)
                    throw NullPointerException(
                        "Missing required view with ID: $missingId"
                    )
                }
            } else {
                val missingId = rootView.resources.getResourceName(R.id.layout_storage_detected)
                throw NullPointerException(
                    "Missing required view with ID: $missingId"
                )
            }
        } else {
            val missingId = rootView.resources.getResourceName(R.id.appbar)
            throw NullPointerException(
                "Missing required view with ID: $missingId"
            )
        }
    }

    override fun initView() {
        // CoreManager.instance!! throws NullPointerException if no core manager instance exists
        // yet.
        storageManger = CoreManager.instance!!.storageApi
        (binding!! as FragmentStorageBinding).appBar.apply {
            endText.setText(R.string.add_device_skip)
            endText.visibility = View.VISIBLE
            titleText.setText(R.string.add_device_storage)
            startContainer.setOnClickListener(
                NavigateUpClickListener(
                    this@FormatStorageFragment
                )
            )
            endContainer.setOnClickListener(
                FormatStorageClickListener2(
                    this@FormatStorageFragment
                )
            )
        }
    }

    /**
     * Fetches the storage status for viewModel.did off the main thread.
     * FormatStorageSubscribeConsumer runs at subscribe time, and doFinally runs
     * FormatStorageCompleteAction after success, after error and after disposal. Results go to
     * StorageStatusConsumer and failures go to CheckStatusErrorConsumer, both on the main thread.
     */
    fun checkStorage() {

        storageCheckDisposable = storageManger.getStorageStatus(viewModel.did)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(FormatStorageSubscribeConsumer(this)).doFinally(
                FormatStorageCompleteAction(this)
            ).subscribe(
                StorageStatusConsumer(this),
                CheckStatusErrorConsumer(this)
            )
    }

    /**
     * Cancels all three streams so that no consumer runs against this fragment after its view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ResultUtils.disposeSafely(disposable)
        ResultUtils.disposeSafely(storageCheckDisposable)
        ResultUtils.disposeSafely(formatDisposable)
    }

    override fun onResume() {
        super.onResume()
        val binding = this.binding!! as FragmentStorageBinding
        // Check the storage only while none of the state layouts is shown
        if (binding.secondaryStub.visibility == View.GONE && binding.primaryStub.visibility == View.GONE && binding.quaternaryStub.visibility == View.GONE && binding.tertiaryStub.visibility == View.GONE) {
            // ViewStubs start GONE. After a stub is inflated, its own visibility stays VISIBLE
            // because later visibility changes go to the inflated view. As a result, this runs on
            // the first resume and then only until some state layout has been shown.
            checkStorage()
        }
    }

    /**
     * Streams format progress for diskId on the device viewModel.did and delivers each update to
     * FormatStatusConsumer on the main thread.
     */
    public fun formatDisk() {
        formatDisposable = storageManger.getFormatProgress(viewModel.did, diskId).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(
            FormatStatusConsumer(
                this
            ),
            FormatProcessErrorConsumer(this)
        )
    }

    /**
     * Shows primaryStub, the layout_storage_detected stub, and hides the other three, including
     * tertiaryStub, which is the formatting layout. The first VISIBLE inflates that stub and fires
     * DetectedStubListener.
     */
    fun showFormattingView() {
        val binding = this.binding!! as FragmentStorageBinding
        binding.secondaryStub.visibility = View.GONE
        binding.tertiaryStub.visibility = View.GONE
        binding.quaternaryStub.visibility = View.GONE
        binding.primaryStub.visibility = View.VISIBLE
    }

    /**
     * Shows quaternaryStub, the layout_storage_no_detected stub, and hides the rest; the first
     * show fires NoDetectedStubListener.
     */
    fun showNoDiskView() {
        val binding = this.binding!! as FragmentStorageBinding
        binding.secondaryStub.visibility = View.GONE
        binding.tertiaryStub.visibility = View.GONE
        binding.primaryStub.visibility = View.GONE
        binding.quaternaryStub.visibility = View.VISIBLE
    }

    fun navigateToGuide() {
        // Cancels pending requests before leaving, so no status or progress result reaches this
        // screen while the guide is open.
        ResultUtils.disposeSafely(disposable)
        ResultUtils.disposeSafely(storageCheckDisposable)
        ResultUtils.disposeSafely(formatDisposable)
        // Opens the web guide through ARouter with deviceType and did from the shared ViewModel,
        // and with guide_from set to the add-device route.
        val postcard: Postcard =
            ARouter.getInstance().build("/device/web/guide").withString("deviceType", viewModel.deviceType)
                .withString("guide_from", "/device/add")
                .withString("did", viewModel.did)
        RouterUtils.navigate(requireContext(), postcard)

        // Reload the current destination
        val current = findNavController().currentDestination?.id
        findNavController().popBackStack(current!!,true)
        findNavController().navigate(current)
    }

}
