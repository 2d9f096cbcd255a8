/*
 * Click handler that sends the search-device screen to the change-AP-mode destination by calling
 * the fragment's navigate method with no arguments bundle.
 */
package adddevice.wificonfig;

import android.view.View;

import com.module.base.BaseViewBindingFragment;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.setup.SearchDeviceFragment;

public final class SearchDeviceApModeListener implements View.OnClickListener {
    public final SearchDeviceFragment fragment;

    public SearchDeviceApModeListener(SearchDeviceFragment searchDeviceFragment) {
        this.fragment = searchDeviceFragment;
    }

    @Override
    public final void onClick(View view) {
        SearchDeviceFragment searchDeviceFragment = this.fragment;
        // The clicked view is not read, so every click makes the same navigate call, and repeated
        // taps call it again.
        searchDeviceFragment.navigate(R.id.action_SearchDevice_to_ChangeApMode, null);
    }
}
