/*
 * Shows horizontal and vertical mirror switches for the current device, using a fragment-scoped
 * MirrorViewModel and the activity-wide mirror controller. onViewCreated sets the orientation flag
 * and which switches to show, then observes the controller's mirror state and both click events.
 * Finally it requests the current mirror setting and keeps that request on the controller, while
 * onConfigurationChanged keeps the orientation flag current.
 */
package com.client.ipc.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.preview.control.MirrorErrorMessageConsumer
import app.preview.control.MirrorGetConsumer
import com.client.ipc.databinding.FragmentMirrorBinding
import app.ipc.listener.MirrorStateObserver
import app.ipc.listener.MirrorSwitchHandler
import app.ipc.listener.MirrorToggleAction
import com.client.ipc.viewmodel.IpcActivityViewModel
import com.client.ipc.viewmodel.MirrorViewModel
import com.module.base.BaseFragment
import com.module.base.EventObserver
import app.device.mapper.param.MirrorApi

class MirrorFragment : BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val fragmentTag = "MirrorFragment"
    lateinit var binding: FragmentMirrorBinding
    val activityModel: IpcActivityViewModel by activityViewModels()
    val viewModel: MirrorViewModel by viewModels()

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any orientation other than landscape, including portrait or undefined, sets the flag to
        // false.
        viewModel.isLandscape.value = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root is not attached here because the fragment manager adds the returned view
        // itself.
        binding = FragmentMirrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.isLandscape.value = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // A missing key reads as false; with no arguments at all, both flags keep their existing
        // values.
        arguments?.let {
            viewModel.showHorizontalMirror.value = (it.getBoolean("Horizontal"))
            viewModel.showVerticalMirror.value = (it.getBoolean("Vertical"))
        }
        activityModel.mirrorController.mirrorLiveData.observe(viewLifecycleOwner, MirrorStateObserver(this))
        viewModel.horizontalMirrorClick.observe(viewLifecycleOwner, EventObserver(MirrorSwitchHandler(this)))
        viewModel.verticalMirrorClick.observe(viewLifecycleOwner, EventObserver(MirrorToggleAction(this)))
        val controller = activityModel.mirrorController
        val did = activityModel.previewConfig.prefix
        // Success is delivered to MirrorGetConsumer and errors to MirrorErrorMessageConsumer, both
        // built with the controller, and the returned subscription is stored on the controller.
        controller.getRequest = MirrorApi().getMirror(did)
            .subscribe(MirrorGetConsumer(controller), MirrorErrorMessageConsumer(controller))
    }
}
