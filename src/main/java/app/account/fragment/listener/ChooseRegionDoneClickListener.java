/*
 * Click handler that ends the region chooser through the fragment's finishWithResult, passing a
 * fresh Intent with no extras.
 */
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
        ChooseRegionFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Because the intent carries no extras, a receiver that reads countryName from it gets
        // null.
        fragment.finishWithResult(new Intent());
    }
}
