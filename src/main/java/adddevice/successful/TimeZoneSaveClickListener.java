package adddevice.successful;

import android.view.View;

import adddevice.timezone.model.TimeZoneItem;

import app.core.manager.CoreManager;
import app.device.settings2.SystemTimeApi;

import com.blankj.utilcode.util.ToastUtils;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.data.TimeZoneInfo;
import com.selmelin.adddevice.successful.DevInitViewModel;
import com.selmelin.adddevice.successful.SetTimeZoneFragment;

import io.reactivex.disposables.Disposable;

import java.util.Iterator;

/**
 * Saves the selected time zone to the device. It runs only when the list has a selected item.
 */
public final class TimeZoneSaveClickListener implements View.OnClickListener {
    public final SetTimeZoneFragment fragment;

    @Override
    public final void onClick(View view) {
        SetTimeZoneFragment setTimeZoneFragment = this.fragment;
        int i = SetTimeZoneFragment.INITIAL_STATE;
        j.y.c.j_2.e(setTimeZoneFragment, "this$0");
        // The first selected item wins. If none is selected, a tip is shown and no request is
        // sent.
        Iterator<TimeZoneItem> it = setTimeZoneFragment.getAdapter().b_4.iterator();
        TimeZoneInfo timeZoneInfo = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            TimeZoneItem next = it.next();
            if (next.selected) {
                timeZoneInfo = next.timeZoneInfo;
                break;
            }
        }
        if (timeZoneInfo == null) {
            ToastUtils.c(R.string.add_device_time_zone_selected_tips);
            return;
        }
        // Loading is shown before the request. The device's system time is fetched first, and its
        // result goes to TimeZoneRequestFunction along with the chosen zone.
        setTimeZoneFragment.showLoading();
        CoreManager coreManager = CoreManager.instance;
        j.y.c.j_2.c(coreManager);
        // Success goes to TimeZoneNextConsumer and failure goes to SetTimeZoneFailConsumer.
        Disposable p = SystemTimeApi.getSystemTime(coreManager.getPlaybackManager(), ((DevInitViewModel) setTimeZoneFragment.viewModel.getValue()).getDeviceId(), null, 2).h(new TimeZoneRequestFunction(timeZoneInfo, setTimeZoneFragment)).r(h.a.b0.a.c).n(h.a.v.a.a.a()).p(new TimeZoneNextConsumer(setTimeZoneFragment), new SetTimeZoneFailConsumer(setTimeZoneFragment), h.a.z.b.a.b, h.a.z.b.a.c);
        // Kept in the fragment's disposables rather than dropped.
        setTimeZoneFragment.getDisposables().b(p);
    }

    public TimeZoneSaveClickListener(SetTimeZoneFragment setTimeZoneFragment) {
        this.fragment = setTimeZoneFragment;
    }
}
