/*
 * Click handler on the PTZ control screen that sends a keep-watch command named go_to_position
 * with argument 0 through the PTZ view model. Any reply is left to the view model.
 */
package app.ipc.listener;

import android.view.View;

import com.client.ipc.fragment.BaseLiveFragment;
import com.client.ipc.fragment.PTZCtrlFragment;
import com.client.ipc.viewmodel.PTZCtrlViewModel;

public final class PtzGoToPositionClick implements View.OnClickListener {
    public final PTZCtrlFragment fragment;

    public PtzGoToPositionClick(PTZCtrlFragment pTZCtrlFragment) {
        this.fragment = pTZCtrlFragment;
    }

    @Override
    public final void onClick(View view) {
        BaseLiveFragment fragment = this.fragment;
        ((PTZCtrlViewModel) fragment.getViewModel()).sendKeepWatch("go_to_position", 0);
    }
}
