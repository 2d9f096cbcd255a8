/*
 * Click handler that dismisses the given dialog, then calls next on the chain task so the request
 * flow moves on to its following step.
 */
package app.permission3;

import android.view.View;

import app.permission2.dialog.BaseDialog;

public final class ContinueClickListener implements View.OnClickListener {
    public final BaseDialog dialog;
    public final ChainTask chainTask;

    public ContinueClickListener(BaseDialog dialog, ChainTask chainTask) {
        this.dialog = dialog;
        this.chainTask = chainTask;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        chainTask.next();
    }
}
