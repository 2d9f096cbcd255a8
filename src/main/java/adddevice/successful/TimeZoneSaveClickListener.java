/*
 * Click handler that applies the chosen time zone on the device. It scans the adapter's items for
 * the first one marked selected; if none is found, it shows a tip toast and stops. Otherwise it
 * shows loading, requests the device's system time for the view model's did, and flatMaps that
 * reply into TimeZoneRequestFunction with the chosen zone. The result reaches TimeZoneNextConsumer
 * or SetTimeZoneFailConsumer on the main thread.
 */
package adddevice.successful;

import android.view.View;

import app.adddevice.guide.model.item.TimeZoneItem;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.core.manager.CoreManager;
import app.device.settings2.SystemTimeApi;

import com.blankj.utilcode.util.ToastUtils;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.data.TimeZoneInfo;
import com.selmelin.adddevice.successful.DevInitViewModel;
import com.selmelin.adddevice.successful.SetTimeZoneFragment;

import io.reactivex.disposables.Disposable;

import java.util.Iterator;

public final class TimeZoneSaveClickListener implements View.OnClickListener {
    public final SetTimeZoneFragment fragment;

    @Override
    public final void onClick(View view) {
        SetTimeZoneFragment setTimeZoneFragment = this.fragment;
        Iterator<TimeZoneItem> it = setTimeZoneFragment.getAdapter().getData().iterator();
        TimeZoneInfo timeZoneInfo = null;
        // The scan stops at the first selected item, so if several are selected, the earliest in
        // adapter order wins. An empty list leaves timeZoneInfo null.
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            TimeZoneItem next = it.next();
            if (next.selected) {
                timeZoneInfo = next.info;
                break;
            }
        }
        if (timeZoneInfo == null) {
            ToastUtils.showShort(R.string.add_device_time_zone_selected_tips);
            return;
        }
        // Loading is shown only once a zone is known, so the no-selection path never needs to
        // dismiss it.
        setTimeZoneFragment.showLoading();
        CoreManager coreManager = CoreManager.instance;
        Disposable p = coreManager.getSystemTimeApi().getSystemTime(setTimeZoneFragment.getViewModel().did, "").flatMap(new TimeZoneRequestFunction(timeZoneInfo, setTimeZoneFragment)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TimeZoneNextConsumer(setTimeZoneFragment), new SetTimeZoneFailConsumer(setTimeZoneFragment));
        // Adding the subscription to the fragment's disposables lets it be cancelled together with
        // the fragment's other requests.
        setTimeZoneFragment.getDisposables().add(p);
    }

    public TimeZoneSaveClickListener(SetTimeZoneFragment setTimeZoneFragment) {
        this.fragment = setTimeZoneFragment;
    }
}
