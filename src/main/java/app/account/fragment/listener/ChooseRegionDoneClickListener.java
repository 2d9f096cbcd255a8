package app.account.fragment.listener;

import android.content.Intent;
import android.view.View;

import com.module.usermanager.register.ui.ChooseRegionFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Finishes the region choice with an empty result intent.
 */
public final class ChooseRegionDoneClickListener implements View.OnClickListener {

    public final ChooseRegionFragment fragment;

    public ChooseRegionDoneClickListener(ChooseRegionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ChooseRegionFragment this$0 = this.fragment;
        int defaultValue = ChooseRegionFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The result intent has no extras, so the receiver gets no region data.
        this$0.finishWithResult(new Intent());
    }
}
