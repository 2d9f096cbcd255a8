/*
 * Shows the pan-tilt-zoom controls for one device. onCreate reads the device id and the screen
 * orientation from the arguments, and onViewCreated shows the matching direction pad and attaches
 * listener objects that each receive this fragment. Both pads are given state-change callbacks and
 * the four-direction, 45-degree-rotated mode. The channel name and device id go to
 * PTZCtrlViewModel, which sends the commands. showSetPositionDialog ends, on confirm, in a
 * "set_position" keep-watch command with index 0.
 */
package com.client.ipc.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.dialog.message.MessageDialogBuilder
import app.ipc.listener.PtzActionClick
import app.ipc.listener.PtzControlLayoutUpdater
import app.ipc.listener.PtzDirectionListener
import app.ipc.listener.PtzGoToClickListener
import app.ipc.listener.PtzGoToPositionClick
import app.ipc.listener.PtzNoOpClick
import app.ipc.listener.PtzObserveAction
import app.livebus.BusFactory
import app.timer.RepeatingTimer
import com.client.ipc.R
import com.client.ipc.databinding.FragmentPtzCtrlBinding
import com.client.ipc.viewmodel.IpcActivityViewModel
import com.client.ipc.viewmodel.PTZCtrlViewModel
import com.obrora.uikit.ptzcontrol.DirectionControlView

class PTZCtrlFragment : BaseLiveFragment<FragmentPtzCtrlBinding, PTZCtrlViewModel>() {
    var repeatingTimer = RepeatingTimer()

    companion object {
        const val UNSET_CODE = 0
    }

    override fun bindViewModel() {
        dataBinding.setModel(viewModel)
    }

    override fun getLayoutId() = R.layout.fragment_ptz_ctrl

    override fun createViewModel() = ViewModelProvider(this).get(PTZCtrlViewModel::class.java)

    var did = ""
    /**
     * The view model copies this into rsChannel and uses it as the key of its per-channel maps.
     */
    var channelName = "CH1"
    var isVerticalScreen: Boolean = true
    private val activityViewModel by activityViewModels<IpcActivityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no arguments bundle. A missing "did" key
        // falls back to "0", not to the empty default above.
        did = requireArguments().getString("did", "0")
        isVerticalScreen = requireArguments().getBoolean("isVerticalScreen", true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only one pad is visible, decided once from the orientation read in onCreate, so the
        // listeners below are set on both pads.
        if (isVerticalScreen) {
            dataBinding.verticalPtzDirectionControl.visibility = View.VISIBLE
            dataBinding.horizontalPtzDirectionControl.visibility = View.GONE
        } else {
            dataBinding.verticalPtzDirectionControl.visibility = View.GONE
            dataBinding.horizontalPtzDirectionControl.visibility = View.VISIBLE

        }
        dataBinding.ivVerticalSetPosition.setOnClickListener(PtzActionClick(this))
        dataBinding.llHorizontalSetPosition.setOnClickListener(PtzActionClick(this))
        dataBinding.ivVerticalGoToPosition.setOnClickListener(PtzGoToPositionClick(this))
        dataBinding.llHorizontalGoToPosition.setOnClickListener(PtzGoToClickListener(this))
        // PTZCtrlViewModel.rsChannel is lateinit, so a command sent before this assignment would
        // throw UninitializedPropertyAccessException.
        viewModel.rsChannel = channelName
        viewModel.did = did
        // ptz控制
        var callBackMode = DirectionControlView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE
        var directionMode = DirectionControlView.DirectionMode.DIRECTION_4_ROTATE_45
        var directionListener: DirectionControlView.DirectionListener? = PtzDirectionListener(this)
        dataBinding.verticalPtzDirectionControl.setCallBackMode(callBackMode)
        dataBinding.verticalPtzDirectionControl.setDirectionMode(directionMode)
        dataBinding.verticalPtzDirectionControl.directionListener = directionListener

        dataBinding.horizontalPtzDirectionControl.setCallBackMode(callBackMode)
        // Each pad gets its own PtzDirectionListener instance, and both are bound to this
        // fragment.
        directionListener = PtzDirectionListener(this)
        dataBinding.horizontalPtzDirectionControl.setDirectionMode(directionMode)
        dataBinding.horizontalPtzDirectionControl.directionListener = directionListener
        // post queues the updater on the UI thread's message queue instead of running it during
        // onViewCreated.
        dataBinding.rootLayout.post(PtzControlLayoutUpdater(this))
        val notSetPosLiveData = BusFactory.getBus(
            "ptz_not_set_position",
            Boolean::class.java
        )
        // The observer is bound to viewLifecycleOwner, so it follows the view's lifecycle rather
        // than the fragment's.
        notSetPosLiveData.observeSticky(viewLifecycleOwner, PtzObserveAction(this))
    }

    fun showSetPositionDialog() {
        val builder = MessageDialogBuilder(requireContext(), Gravity.CENTER)
        builder.create()
        builder.setMessageResource(R.string.ipc_ptz_set_position_tips)
        // The positive slot carries the cancel label and a no-op listener. The negative slot
        // carries the confirm label and the send.
        builder.setPositiveButton(R.string.ipc_cancel, listener = PtzNoOpClick.INSTANCE)
        builder.setNegativeButton(R.string.ipc_confirm, listener = { viewModel.sendKeepWatch("set_position", 0) })
        // Back and outside taps cannot dismiss the dialog, so one of the two buttons must be
        // chosen.
        builder.setCancelable(false)
        builder.show()
    }
}
