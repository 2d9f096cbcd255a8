/*
 * Click listener that sends every click to the region fragment's show-region navigation and
 * ignores which view was tapped.
 */
package app.account.fragment.listener;

import android.view.View;

import com.module.usermanager.register.ui.ChooseRegionFragment;

public final class ChooseRegionSubmitClick implements View.OnClickListener {

    private final ChooseRegionFragment fragment;

    @Override
    public final void onClick(View v) {
        fragment.navigateToShowRegion();
    }

    public ChooseRegionSubmitClick(ChooseRegionFragment fragment) {
        this.fragment = fragment;
    }
}
