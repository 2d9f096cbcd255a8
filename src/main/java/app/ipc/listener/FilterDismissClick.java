/*
 * Click handler that dismisses the dialog it was built with; the clicked view is ignored.
 */
package app.ipc.listener;

import android.app.Dialog;
import android.view.View;


import kotlin.jvm.internal.Intrinsics;

public final class FilterDismissClick implements View.OnClickListener {
    public final Dialog dialog;

    public FilterDismissClick(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // A null dialog throws here rather than at dismiss.
        Intrinsics.checkNotNullParameter(dialog, "$filterDialog");
        dialog.dismiss();
    }
}
