/*
 * Click handler that asks the PTZ control fragment to show its set-position dialog; it holds no
 * state beyond the fragment reference.
 */
package app.ipc.listener;

import android.view.View;

import com.client.ipc.fragment.PTZCtrlFragment;

public final class PtzActionClick implements View.OnClickListener {
    public final PTZCtrlFragment fragment;

    public PtzActionClick(PTZCtrlFragment pTZCtrlFragment) {
        this.fragment = pTZCtrlFragment;
    }

    @Override
    public final void onClick(View view) {
        PTZCtrlFragment fragment = this.fragment;
        fragment.showSetPositionDialog();
    }
}
