/*
 * Checked-change listener for the LanraRa switch: on a user press it shows or hides the content,
 * writes the new state into the view model's page channel and republishes through changedEvent
 * whether the page now differs.
 */
package app.lanrara.ui;

import android.widget.CompoundButton;

import com.module.core.bean.param.LanraRaData;
import com.module.fenvatec.alertdetection.lanrara.LanraRaFragment;
import com.module.fenvatec.alertdetection.lanrara.LanraRaViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class LanraRaSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final LanraRaFragment fragment;

    public LanraRaSwitchListener(LanraRaFragment lanraRaFragment) {
        this.fragment = lanraRaFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        LanraRaFragment lanraRaFragment = this.fragment;
        Intrinsics.checkNotNullParameter(lanraRaFragment, "this$0");
        // isPressed filters out changes made by code, such as a programmatic setChecked, so only
        // touch input edits the data.
        if (compoundButton.isPressed()) {
            lanraRaFragment.setContentVisible(isChecked);
            LanraRaViewModel viewModel = lanraRaFragment.getViewModel();
            LanraRaData.ChannelBean channelBean = viewModel.getPageData();
            // With no page data the content visibility still changes, but nothing is stored or
            // published.
            if (channelBean != null) {
                if (channelBean.getLanraRaEnable() != isChecked) {
                    channelBean.setLanraRaEnable(isChecked);
                }
                // Published even when the enable value was already equal, so observers get a fresh
                // changed flag after every press.
                viewModel.getChangedEvent().setValue(viewModel.isDataChanged());
            }
        }
    }
}
