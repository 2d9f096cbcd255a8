/*
 * Turns DirectionControlView events into PTZCtrlViewModel.sendControl commands. Each direction
 * goes through a lookup table to a case that sends a step turn or a continued turn command. Touch
 * start stops the fragment's repeating timer and posts true on the ptz_operation_start bus, and
 * finish starts that timer again.
 */
package app.ipc.listener

import app.livebus.BusFactory
import com.client.ipc.fragment.PTZCtrlFragment
import com.client.ipc.viewmodel.PTZCtrlViewModel
import com.obrora.uikit.ptzcontrol.DirectionControlView

class PtzDirectionListener(private val fragment: PTZCtrlFragment) : DirectionControlView.DirectionListener {
    class DirectionSwitchMap {
        companion object {
            /**
             * Indexed by Direction.ordinal; it has ten entries, so an ordinal above 9 would throw
             * ArrayIndexOutOfBoundsException.
             */
            val MAP = intArrayOf(3, 4, 1, 2, 7, 8, 5, 6, 0, 9)
        }
    }

    override fun onDirection(dir: DirectionControlView.Direction) {
        // Example: ordinal 0 reads 3 and sends specified_step_turn with −128, 0; ordinal 8 reads
        // 0, which matches no branch, so nothing is sent.
        when (DirectionSwitchMap.MAP[dir.ordinal]) {
            1 -> (fragment.viewModel as PTZCtrlViewModel).sendControl("specified_step_turn", 0, -128)
            2 -> (fragment.viewModel as PTZCtrlViewModel).sendControl("specified_step_turn", 0, 128)
            3 -> (fragment.viewModel as PTZCtrlViewModel).sendControl("specified_step_turn", -128, 0)
            4 -> (fragment.viewModel as PTZCtrlViewModel).sendControl("specified_step_turn", 128, 0)
            5 -> (fragment.viewModel as PTZCtrlViewModel).sendControl("continued_turn_up", 0, 0)
            6 -> (fragment.viewModel as PTZCtrlViewModel).sendControl("continued_turn_down", 0, 0)
            7 -> (fragment.viewModel as PTZCtrlViewModel).sendControl("continued_turn_left", 0, 0)
            8 -> (fragment.viewModel as PTZCtrlViewModel).sendControl("continued_turn_right", 0, 0)
            9 -> (fragment.viewModel as PTZCtrlViewModel).sendControl("continued_turn_stop", 0, 0)
        }
    }

    /**
     * 开始
     */
    override fun onStart() {
        fragment.repeatingTimer.stop()
        BusFactory.getBus("ptz_operation_start", Boolean::class.java).setValue(true)
    }

    /**
     * 结束
     */
    override fun onFinish() {
        // Runs again on each finish, with PtzStartRunnable and 2000L for both timing arguments.
        fragment.repeatingTimer.start(2000L, 2000L, PtzStartRunnable(fragment))
    }
}
