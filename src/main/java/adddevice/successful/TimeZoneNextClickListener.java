/*
 * Click handler for the time-zone step. It calls the fragment's navigate with
 * action_setTimeZone_to_formatStorage and a null arguments bundle, moving on without sending any
 * time-zone request itself.
 */
package adddevice.successful;

import android.view.View;

import com.module.base.BaseViewBindingFragment;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.successful.SetTimeZoneFragment;

public final class TimeZoneNextClickListener implements View.OnClickListener {
    public final SetTimeZoneFragment fragment;

    @Override
    public final void onClick(View view) {
        SetTimeZoneFragment setTimeZoneFragment = this.fragment;
        setTimeZoneFragment.navigate(R.id.action_setTimeZone_to_formatStorage, null);
    }

    public TimeZoneNextClickListener(SetTimeZoneFragment setTimeZoneFragment) {
        this.fragment = setTimeZoneFragment;
    }
}
